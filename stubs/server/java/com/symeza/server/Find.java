// Replacement for the app's backend, which can't be had (stubs/README.md): the city spokesperson — areas, bids, occupation, deposits and funds, promo uploads and their review.
package com.symeza.server;

class Find {
    private final Backend b;

    Find(Backend b) {
        this.b = b;
    }
}
