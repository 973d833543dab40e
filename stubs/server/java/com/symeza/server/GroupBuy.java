// Replacement for the app's backend, which can't be had (stubs/README.md): group-buy items, their eligibility rules, reviews and vouchers.
package com.symeza.server;

class GroupBuy {
    private final Backend b;

    GroupBuy(Backend b) {
        this.b = b;
    }
}
