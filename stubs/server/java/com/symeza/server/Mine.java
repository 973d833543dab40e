// Replacement for the app's backend, which can't be had (stubs/README.md): the Mine hub and the account settings — referrer, real name, phone change, account deletion, notices.
package com.symeza.server;

class Mine {
    private final Backend b;

    Mine(Backend b) {
        this.b = b;
    }
}
