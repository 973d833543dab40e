// Replacement for the app's backend, which can't be had (stubs/README.md): the county centre — roles, team, the development fund, bank cards and withdrawals.
package com.symeza.server;

class County {
    private final Backend b;

    County(Backend b) {
        this.b = b;
    }
}
