// Replacement for the app's backend, which can't be had (stubs/README.md): contribution points and levels, rewards and claims, tasks, reward orders and logistics.
package com.symeza.server;

class Contribution {
    private final Backend b;

    Contribution(Backend b) {
        this.b = b;
    }
}
