package com.symeza.www;

import com.symeza.server.Backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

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

    /** idles the main looper while the calls run on the backend, until the condition holds (10 s at most) */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for the backend", condition.getAsBoolean());
    }
}
