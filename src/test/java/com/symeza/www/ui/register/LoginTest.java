/*
 * Drives RegisterActivity and SettingActivity under Robolectric against the LocalBackend server,
 * then checks what a login leaves in the app's preferences and in the IM store. One test completes
 * an SMS login and checks the stored ids and the main screen it opens. Another is refused for
 * empty fields and for a wrong code. A third expires tokens on the server so that
 * SettingActivity's calls get 401: first a renewal succeeds, then the refresh token is refused too
 * and the user is logged out. The tests share the server and the application's preferences, so
 * each waits for its late asynchronous results before it ends.
 */
package com.symeza.www.ui.register;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.LocalBackend.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.symeza.server.Backend;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.me.setting.SettingActivity;
import com.symeza.www.utils.Constant;

import io.rong.imlib.IMStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logging in with an SMS code from the backend, the refusals, and the token refresh a 401 starts. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Handle on the backend, used to read the SMS code it recorded for a phone and to expire
     * tokens on the server side.
     */
    private Backend server;
    private Application app;

    @Before
    public void setUp() {
        // Both are taken again before each test, and every preference the tests read goes through
        // the application.
        server = LocalBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void smsCodeLogsInConnectsImAndOpensMain() {
        // The login helper returns the RegisterActivity once the SMS login has gone through.
        RegisterActivity screen = login("13900000021");

        // A successful login starts MainFragment (compared by class name) and finishes the login
        // screen.
        assertEquals(MainFragment.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The IM store must be connected as the stored user id, and the IM token must begin with
        // "rcim1.", then that id and a dot: for user id 42, "rcim1.42.".
        String userId = PreferencesUtils.getString(app, Constant.USERID);
        assertEquals(userId, IMStore.currentUserId());
        assertTrue(PreferencesUtils.getString(app, Constant.IMTOKEN).startsWith("rcim1." + userId + "."));
    }

    @Test
    public void emptyFieldsAndAWrongCodeAreRefused() {
        // A fresh screen with nothing typed: the mobile number is the first thing checked.
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals(app.getString(R.string.input_mobile), ShadowToast.getTextOfLatestToast());

        String phone = "13900000022";
        ((EditText) screen.findViewById(R.id.edt_mobile)).setText(phone);
        // With a phone but no code, the refusal moves on to the code.
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals(app.getString(R.string.input_code), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.tv_get_code).performClick();
        // Requesting a code makes the backend record one for this phone, and the wait polls until
        // it is there.
        idleUntil(() -> server.smsCode(phone) != null);
        // Picks a code that is sure to differ from the real one: "111111" if the sent code is
        // "000000", otherwise "000000".
        String wrong = server.smsCode(phone).equals("000000") ? "111111" : "000000";
        ((EditText) screen.findViewById(R.id.edt_code)).setText(wrong);
        ((CheckBox) screen.findViewById(R.id.ck_login)).setChecked(true);
        screen.findViewById(R.id.btn_login).performClick();
        // The backend's refusal arrives asynchronously as the toast 验证码错误. After it, the login
        // flag stays false and no activity starts.
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PreferencesUtils.getBoolean(app, Constant.ISLOGIN));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anExpiredTokenIsRenewedAndAFailedRenewalEndsTheLogin() {
        login("13900000023");
        String token = PreferencesUtils.getString(app, Constant.TOKEN);
        // Only the access token is expired, so the refresh token can still renew it.
        server.expireToken(token);

        // On setup the settings screen's calls get 401. The waits check that the stored token was
        // replaced by a renewal and that the screen then finishes and restarts itself.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idleUntil(() -> !token.equals(PreferencesUtils.getString(app, Constant.TOKEN)));
        idleUntil(setting::isFinishing);
        Intent again = shadowOf(setting).getNextStartedActivity();
        // The restart reopens SettingActivity itself, and the login flag is still true.
        assertEquals(SettingActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(PreferencesUtils.getBoolean(app, Constant.ISLOGIN));
        // its two calls got 401 and each renewed: the second renewal lands too
        idleUntil(() -> shadowOf(setting).peekNextStartedActivity() != null);

        // the refresh token is refused too: logged out, back to the login screen
        server.expireToken(PreferencesUtils.getString(app, Constant.TOKEN));
        // Both tokens are now expired, so the renewal a 401 starts is refused as well.
        server.expireToken(PreferencesUtils.getString(app, Constant.REFRESHTOKEN));
        // A new settings screen triggers the 401 again. The refused renewal clears ISLOGIN,
        // empties TOKEN and opens the login screen.
        Robolectric.buildActivity(SettingActivity.class).setup();
        idleUntil(() -> !PreferencesUtils.getBoolean(app, Constant.ISLOGIN));
        assertEquals("", PreferencesUtils.getString(app, Constant.TOKEN));
        // The login screen is started from the application rather than from an activity, so it is
        // read from the application's shadow.
        assertEquals(RegisterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // and the second call's refused renewal too, before the next test
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
    }
}
