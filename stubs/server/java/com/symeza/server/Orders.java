// Replacement for the app's backend, which can't be had (stubs/README.md): carts, trades, the cashier and payment.
package com.symeza.server;

class Orders {
    private final Backend b;

    Orders(Backend b) {
        this.b = b;
    }
}
