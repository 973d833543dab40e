/*
 * A payment password is set the way a user reaches it: the Mine tab, the settings, a confirm
 * dialog, then SetPwdActivity. The screen requests an SMS code, which the test reads from the
 * backend. type fills the code and both passwords and taps submit. Three bad submissions are
 * refused by toast, and the server is checked to still have no password before the valid one is
 * sent. Afterwards the settings row reads as set once the settings screen resumes.
 */
package com.symeza.www.ui.me.setpwd;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.main.fragment.MineHubTest.mine;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.call;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.symeza.server.Backend;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.me.setting.SettingActivity;
import com.symeza.www.widget.dialog.SetPwdDialogView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Payment password: settings → 支付密码 → the SMS code and the password twice; a mismatch, a short one, a wrong code refused. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    /**
     * Each call overwrites all three fields, so each attempt is judged on its own values.
     */
    private static void type(SetPwdActivity screen, String code, String pwd, String pwd2) {
        ((EditText) screen.findViewById(R.id.edt_code)).setText(code);
        ((EditText) screen.findViewById(R.id.edt_pwd)).setText(pwd);
        ((EditText) screen.findViewById(R.id.edt_pwd2)).setText(pwd2);
        screen.findViewById(R.id.btn_update).performClick();
    }

    @Test
    public void aPasswordIsSetWithTheSmsCodeTypedTwiceAlike() {
        // The backend is kept so the test can read the SMS code it sent.
        Backend server = LocalBackend.get();
        MainFragment main = mine("13918000004");
        main.findViewById(R.id.lin_set).performClick();
        ActivityController<SettingActivity> settingsController = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        SettingActivity settings = settingsController.get();
        // The row's status is loaded after the settings open; it must read 未设置 before the password
        // is set.
        idleUntil(() -> "未设置".equals(text(settings, R.id.tv_pwd_set)));
        settings.findViewById(R.id.re_set).performClick();
        ((SetPwdDialogView) ShadowDialog.getLatestDialog()).getBtnSure().performClick();
        // The dialog starts the password screen from the application context, so the intent is
        // taken from the application's shadow.
        SetPwdActivity screen = Robolectric.buildActivity(SetPwdActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("原绑定的手机号：13918000004", text(screen, R.id.tv_mobile_tip1));

        screen.findViewById(R.id.btn_get_code).performClick();
        // The code exists on the server only after the request, so the test waits for it.
        idleUntil(() -> server.smsCode("13918000004") != null);
        // The code button is disabled once a code has been requested.
        assertFalse(screen.findViewById(R.id.btn_get_code).isEnabled());
        String code = server.smsCode("13918000004");

        // Two different six-digit passwords are refused as a mismatch.
        type(screen, code, "135790", "135791");
        idleUntil(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        // Matching passwords of 4 digits are refused as too short.
        type(screen, code, "1357", "1357");
        idleUntil(() -> "支付密码为6位数字".equals(ShadowToast.getTextOfLatestToast()));
        // A code that surely differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(screen, code.equals("000000") ? "111111" : "000000", "135790", "135790");
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // None of the three refusals stored a password on the server.
        assertFalse(call("GET", "uc/checkExistPayPassword").get("result").getAsBoolean());

        type(screen, code, "135790", "135790");
        // The screen closes itself after the server accepts, and only then is the toast and the
        // server checked.
        idleUntil(screen::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(call("GET", "uc/checkExistPayPassword").get("result").getAsBoolean());
        // back in the settings
        settingsController.pause().resume();
        idleUntil(() -> "已设置".equals(text(settings, R.id.tv_pwd_set)));
    }
}
