// Replacement for the app's backend, which can't be had (stubs/README.md): the share domain and each user's fans (users whose referrer is the user).
package com.symeza.server;

class Fans {
    private final Backend b;

    Fans(Backend b) {
        this.b = b;
    }
}
