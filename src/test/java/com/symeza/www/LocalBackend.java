package com.symeza.www;

import com.symeza.server.Backend;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The backend replacement (stubs/server), started once per test JVM and shared by the tests: symeza.api.url is set to it
 * here, so call {@link #get()} before any Api class is touched (Api reads the base URL once).
 */
public final class LocalBackend {
    private static Backend backend;

    private LocalBackend() {
    }

    public static synchronized Backend get() {
        if (backend == null) {
            try {
                backend = Backend.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("symeza.api.url", backend.url());
        }
        return backend;
    }
}
