/*
 * Checks account changes against the local backend, each one starting from a freshly logged-in
 * user who opens Mine and then settings. The flows are: a rename and an avatar pick, which must
 * reach both the account and the IM user store; real-name verification with its form checks; a
 * phone change guarded by an SMS code; and account deletion with its code and revoked token. Each
 * test logs in its own phone number, so the accounts it changes stay apart from the others.
 * settings() and signout() walk the menus, and the MineHubTest helpers turn each started intent
 * into a built activity. A logout is recognised by the cleared login flag plus a started register
 * screen.
 */
package com.symeza.www.ui.me;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.main.fragment.MineHubTest.follow;
import static com.symeza.www.ui.main.fragment.MineHubTest.mine;
import static com.symeza.www.ui.main.fragment.MineHubTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.symeza.server.Backend;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.me.realname.RealNameActivity;
import com.symeza.www.ui.me.realname.RealNameSuccessActivity;
import com.symeza.www.ui.me.setting.SettingActivity;
import com.symeza.www.ui.me.signout.SignoutActivity;
import com.symeza.www.ui.me.updatemobile.UpdateMobile1Activity;
import com.symeza.www.ui.me.updatemobile.UpdateMobile2Activity;
import com.symeza.www.ui.me.userinfo.UserinfoActivity;
import com.symeza.www.ui.register.RegisterActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.SignOutDialogView;

import io.rong.imlib.IMStore;
import io.rong.imlib.model.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;

/** The account: profile, real name, phone change and account deletion, each reached from Mine → settings. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {

    /**
     * The shared backend, read for the SMS codes it issued and for its base URL.
     */
    private Backend server;
    private Application app;

    @Before
    public void setUp() {
        server = LocalBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Logs the phone in through mine(), taps the settings row and builds the settings screen from
     * the intent that tap started.
     */
    private static SettingActivity settings(String phone) {
        MainFragment main = mine(phone);
        main.findViewById(R.id.lin_set).performClick();
        return follow(main, SettingActivity.class);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The started-activity check runs only when the login flag is already cleared, because of the
     * &&. It consumes the application's next started intent and throws NullPointerException if
     * none was started.
     */
    private boolean loggedOut() {
        return !PreferencesUtils.getBoolean(app, Constant.ISLOGIN)
                && RegisterActivity.class.getName().equals(shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nicknameAndAvatarChangeTheAccountAndTheImProfile() throws IOException {
        SettingActivity setting = settings("13916000005");
        // Read before any change, so the user can be looked up in the IM store afterwards.
        String userId = PreferencesUtils.getString(app, Constant.USERID);
        setting.findViewById(R.id.re_userinfo).performClick();
        UserinfoActivity profile = follow(setting, UserinfoActivity.class);

        profile.findViewById(R.id.re_nick).performClick();
        // The nickname sheet is the latest dialog; taking its root view keeps the field and the
        // button lookups inside the same window.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.edt_nick).getRootView();
        ((EditText) sheet.findViewById(R.id.edt_nick)).setText("小明");
        sheet.findViewById(R.id.btn_sure).performClick();
        // The rename is saved by a call, and the success toast shows it landed before the avatar
        // step begins.
        idleUntil(() -> ShadowToast.showedToast("修改成功"));

        // the gallery (the device) hands back a picked image
        profile.findViewById(R.id.iv_head).performClick();
        // Tapping the avatar starts a GET_CONTENT request for a result; the test plays the gallery
        // and answers that request.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File image = new File(profile.getCacheDir(), "avatar.png");
        // Writes the bytes decoded from the embedded Base64 text into the cache dir, as the file
        // the gallery hands back.
        Files.write(image.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        // Returns the file URI as an OK result, which starts the upload.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        String served = server.url() + "open/files/";
        // The upload is complete once the IM portrait points under the backend's file path. The
        // check also allows for a null user or URI while the call is still pending.
        idleUntil(() -> {
            UserInfo im = IMStore.user(userId);
            return im != null && im.getPortraitUri() != null && im.getPortraitUri().toString().startsWith(served);
        });
        assertEquals("小明", IMStore.user(userId).getName());

        // the account holds both: Mine shows them again
        MainFragment again = Robolectric.buildActivity(MainFragment.class).setup().get();
        again.findViewById(R.id.lin_mine).performClick();
        // A new MainFragment loads the profile from the backend again, so the name shown here
        // comes from the account and not from the earlier screen.
        idleUntil(() -> again.findViewById(R.id.tv_name) != null && "小明".equals(text(again, R.id.tv_name)));
        assertTrue(PreferencesUtils.getString(app, Constant.HEAD).startsWith(served));
    }

    @Test
    public void realNameIsCheckedAndShown() {
        SettingActivity setting = settings("13916000006");
        setting.findViewById(R.id.re_account_safe).performClick();
        Intent opened = shadowOf(setting).getNextStartedActivity();
        // Kept as a controller so it can be paused and resumed later to reload the verification
        // status.
        ActivityController<AccountSafeActivity> safe = Robolectric.buildActivity(AccountSafeActivity.class, opened).setup();
        idleUntil(() -> "未实名".equals(text(safe.get(), R.id.tv_real_set)));
        safe.get().findViewById(R.id.re_userinfo).performClick();
        RealNameActivity form = follow(safe.get(), RealNameActivity.class);
        assertEquals("13916000006", text(form, R.id.tv_mobile));

        // The form starts empty, and each tap shows the next missing requirement as a toast: name,
        // then ID number, then the privacy agreement.
        form.findViewById(R.id.btn_login).performClick();
        assertEquals(app.getString(R.string.please_input_user_info), ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_name, "王小明");
        form.findViewById(R.id.btn_login).performClick();
        assertEquals(app.getString(R.string.please_input_user_no), ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_no, "440305199506151230");
        form.findViewById(R.id.btn_login).performClick();
        assertEquals(app.getString(R.string.real_name_privacy_tip), ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.ck_agree)).setChecked(true);
        form.findViewById(R.id.btn_login).performClick();
        // With every field filled, the backend rejects this ID number and the form stays open.
        idleUntil(() -> ShadowToast.showedToast("身份证号码不正确"));
        assertFalse(form.isFinishing());

        // Only the final digit differs from the rejected number; this one is accepted and the form
        // finishes.
        type(form, R.id.edt_no, "440305199506151238");
        form.findViewById(R.id.btn_login).performClick();
        idleUntil(form::isFinishing);

        // Pausing and resuming makes the safety screen fetch the status again, which is now
        // verified.
        safe.pause().resume();
        idleUntil(() -> "已实名".equals(text(safe.get(), R.id.tv_real_set)));
        safe.get().findViewById(R.id.re_userinfo).performClick();
        RealNameSuccessActivity done = follow(safe.get(), RealNameSuccessActivity.class);
        assertEquals("王小明", text(done, R.id.tv_name));
        assertEquals("440305199506151238", text(done, R.id.tv_code));
    }

    @Test
    public void phoneChangesWithTheNewPhonesCodeAndEndsTheLogin() {
        SettingActivity setting = settings("13916000007");
        String userId = PreferencesUtils.getString(app, Constant.USERID);
        setting.findViewById(R.id.re_mobile).performClick();
        UpdateMobile1Activity current = follow(setting, UpdateMobile1Activity.class);
        assertEquals("13916000007", text(current, R.id.tv_mobile));
        current.findViewById(R.id.btn_update_mobile).performClick();
        UpdateMobile2Activity change = follow(current, UpdateMobile2Activity.class);

        // A number already used by another account is refused at this step.
        type(change, R.id.edt_mobile, "13800000001");
        type(change, R.id.edt_code, "123456");
        change.findViewById(R.id.btn_update_mobile).performClick();
        idleUntil(() -> ShadowToast.showedToast("该手机号已被使用"));

        String phone = "13916000008";
        type(change, R.id.edt_mobile, phone);
        change.findViewById(R.id.btn_get_code).performClick();
        // The code is read straight from the backend's record of the messages it sent.
        idleUntil(() -> server.smsCode(phone) != null);
        // Picks a code that always differs from the real one: 111111 when the real code is 000000,
        // and 000000 otherwise.
        type(change, R.id.edt_code, server.smsCode(phone).equals("000000") ? "111111" : "000000");
        change.findViewById(R.id.btn_update_mobile).performClick();
        idleUntil(() -> ShadowToast.showedToast("验证码错误"));
        // A wrong code leaves the user logged in.
        assertTrue(PreferencesUtils.getBoolean(app, Constant.ISLOGIN));

        type(change, R.id.edt_code, server.smsCode(phone));
        change.findViewById(R.id.btn_update_mobile).performClick();
        idleUntil(() -> ShadowToast.showedToast("更换成功，请重新登录"));
        // A successful change logs the user out and opens the register screen.
        assertTrue(loggedOut());
        LocalBackend.login(phone);
        // Logging in with the new phone reaches the same user id, so the account kept its identity
        // under the new number.
        assertEquals(userId, PreferencesUtils.getString(app, Constant.USERID));
    }

    /**
     * Walks settings, then account safety, then the deletion row, and builds the deletion screen.
     */
    private SignoutActivity signout(String phone) {
        SettingActivity setting = settings(phone);
        setting.findViewById(R.id.re_account_safe).performClick();
        AccountSafeActivity safe = follow(setting, AccountSafeActivity.class);
        safe.findViewById(R.id.re_sign_out).performClick();
        return follow(safe, SignoutActivity.class);
    }

    @Test
    public void deletingTheAccountNeedsItsCodeAndEndsItsTokens() throws IOException {
        // a seller sees the shop's assets first
        SignoutActivity seller = signout("13800000003");
        // A seller account shows the shop balance and the seller section once the assets call
        // answers.
        idleUntil(() -> "店铺余额：480".equals(text(seller, R.id.tv_y1)));
        assertEquals(View.VISIBLE, seller.findViewById(R.id.lin_seller).getVisibility());

        String phone = "13916000009";
        SignoutActivity screen = signout(phone);
        String userId = PreferencesUtils.getString(app, Constant.USERID);
        String token = PreferencesUtils.getString(app, Constant.TOKEN);
        // For an ordinary user the seller section stays hidden after the assets load.
        idleUntil(() -> "抵用券：0.00".equals(text(screen, R.id.tv_x1)));
        assertEquals(View.GONE, screen.findViewById(R.id.lin_seller).getVisibility());
        screen.findViewById(R.id.btn_sure).performClick();
        // Confirming without ticking the agreement only shows this toast.
        assertEquals("请确认阅读并同意《用户注销协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) screen.findViewById(R.id.ck_login)).setChecked(true);
        screen.findViewById(R.id.btn_sure).performClick();
        SignOutDialogView dialog = (SignOutDialogView) ShadowDialog.getLatestDialog();
        // The dialog's code button asks the backend to send the SMS code.
        dialog.getBtn_code().performClick();
        idleUntil(() -> server.smsCode(phone) != null);
        // Uses the same wrong-code choice as the phone change test.
        dialog.getEdt_code().setText(server.smsCode(phone).equals("000000") ? "111111" : "000000");
        dialog.getBtn_set().performClick();
        idleUntil(() -> ShadowToast.showedToast("验证码错误"));

        dialog.getEdt_code().setText(server.smsCode(phone));
        dialog.getBtn_set().performClick();
        idleUntil(() -> ShadowToast.showedToast("注销成功，请重新登录"));
        assertTrue(loggedOut());
        // Sends the old token straight to a backend endpoint; the 401 response shows the deletion
        // revoked it.
        HttpURLConnection old = (HttpURLConnection) new URL(server.url() + "uc/mineHomePage").openConnection();
        old.setRequestProperty("Authorization", token);
        assertEquals(401, old.getResponseCode());
        LocalBackend.login(phone);
        // The same phone now logs in as a new account with a different id.
        assertNotEquals(userId, PreferencesUtils.getString(app, Constant.USERID));
    }
}
