// Replacement for the app's backend, which can't be had (stubs/README.md): local life — the category tree, shops by category, distance and sort, hot shops, address history, store detail and reviews.
package com.symeza.server;

class Life {
    private final Backend b;

    Life(Backend b) {
        this.b = b;
    }
}
