// Replacement for the app's backend, which can't be had (stubs/README.md): the mall — home sections, goods search, city cards, red-packet goods, product detail, SKUs and reviews.
package com.symeza.server;

class Mall {
    private final Backend b;

    Mall(Backend b) {
        this.b = b;
    }
}
