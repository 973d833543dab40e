package com.symeza.www;

import com.symeza.server.Backend;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.register.RegisterActivity;
import com.symeza.www.utils.Constant;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

/**
 * The backend replacement (stubs/server), started once per test JVM and shared by the tests: symeza.api.url is set to it
 * here, so call {@link #get()} before any Api class is touched (Api reads the base URL once).
 */
public final class LocalBackend {
    /**
     * Started on the first get only; every later call returns this same instance.
     */
    private static Backend backend;
    /** the application (one per test) of the test that last settled */
    private static Application settled;

    private LocalBackend() {
    }

    public static synchronized Backend get() {
        if (backend == null) {
            try {
                backend = Backend.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Must be set before any Api class is first used, because Api reads this property only
            // once.
            System.setProperty("symeza.api.url", backend.url());
            // The first test has nothing earlier to settle, so its application is only recorded.
            settled = RuntimeEnvironment.getApplication();
        } else if (settled != RuntimeEnvironment.getApplication() && Looper.myLooper() == Looper.getMainLooper()) {
            settled = RuntimeEnvironment.getApplication();
            settle();
        }
        return backend;
    }

    /**
     * once a test (its first call here): lets the answers an earlier test left on the way land now, before it begins
     * (they would land on the same main looper, in this test's application)
     */
    private static void settle() {
        quiet();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowToast.reset();
    }

    /** idles the main looper until no call is on the way: the backend idle and the main looper quiet for 100 ms */
    public static void quiet() {
        // Any pending work restarts the 100 ms window, so this returns only after 100 ms in a row
        // with nothing pending. There is no time limit.
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 100) {
            if (backend.busy() || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = System.currentTimeMillis();
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * logs in through RegisterActivity as the user does: the backend's SMS code for the phone (a new phone makes a new
     * user), the login, the IM token and connection; RegisterActivity saves the token, user id and login flag
     */
    public static RegisterActivity login(String phone) {
        Backend server = get();
        Application app = RuntimeEnvironment.getApplication();
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_mobile)).setText(phone);
        screen.findViewById(R.id.tv_get_code).performClick();
        // The code is read from the backend rather than the screen, so this waits until the
        // backend holds one for this phone.
        idleUntil(() -> server.smsCode(phone) != null);
        ((EditText) screen.findViewById(R.id.edt_code)).setText(server.smsCode(phone));
        ((CheckBox) screen.findViewById(R.id.ck_login)).setChecked(true);
        screen.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> PreferencesUtils.getBoolean(app, Constant.ISLOGIN));
        assertNotEquals("", PreferencesUtils.getString(app, Constant.TOKEN));
        // Lets the work queued after the login flag is saved run before the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** idles the main looper while the calls run on the backend, until the condition holds (10 s at most) */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked once more after the loop, so one that turns true at the
        // deadline still passes.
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
