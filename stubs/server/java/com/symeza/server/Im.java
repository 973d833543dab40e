// Replacement for the app's backend, which can't be had (stubs/README.md): the calls that act on the IM (the IM stand-in's service side, io.rong.imlib.IMStore).
package com.symeza.server;

class Im {
    private final Backend b;

    Im(Backend b) {
        this.b = b;
    }
}
