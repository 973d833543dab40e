// Replacement for the app's backend, which can't be had (stubs/README.md): red packets, their shares and grabs, balances and transactions.
package com.symeza.server;

class RedPackets {
    private final Backend b;

    RedPackets(Backend b) {
        this.b = b;
    }
}
