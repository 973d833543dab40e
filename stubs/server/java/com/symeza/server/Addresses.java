// Replacement for the app's backend, which can't be had (stubs/README.md): the users' shipping addresses.
package com.symeza.server;

class Addresses {
    private final Backend b;

    Addresses(Backend b) {
        this.b = b;
    }
}
