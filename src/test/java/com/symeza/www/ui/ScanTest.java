package com.symeza.www.ui;

import static com.symeza.www.LocalBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.im.newui.IMMainActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.life.preferentialpayment.PaymentActivity;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.register.RegisterActivity;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckDialogView;

import io.rong.imkit.usermanage.friend.user.profile.UserProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Scanning a code from the Life tab and from the IM "+" menu: each payload goes where the screen's code sends it. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * Reassigned in each setUp, so no test sees another's Application.
     */
    private Application app;

    @Before
    public void setUp() {
        // Touch the local backend before anything logs in, so every login and scan below is
        // answered by it.
        LocalBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /** logs in (out first when another user is in) and answers the user's id */
    private String user(String phone) {
        // Log out first when a session is live, so a second call in the same test starts a new
        // user's session.
        if (PreferencesUtils.getBoolean(app, Constant.ISLOGIN)) {
            AppUtils.ImLogout();
        }
        LocalBackend.login(phone);
        // The id is read back from the preferences the login just wrote.
        return PreferencesUtils.getString(app, Constant.USERID);
    }

    /** the capture screen the opener started, built as the system would: the camera view with the opener's prompt */
    private static IntentForResult capture(Activity from) {
        IntentForResult scan = shadowOf(from).getNextStartedActivityForResult();
        // Starts with no component, like the Life tab's permission request, are skipped; an empty
        // queue ends in a NullPointerException, not an endless loop.
        while (scan.intent.getComponent() == null) {   // the Life tab's location permission request
            scan = shadowOf(from).getNextStartedActivityForResult();
        }
        assertEquals(MyCaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode);
        // Built from the very intent the opener started, so the prompt checked is the one the
        // opener passed.
        ActivityController<MyCaptureActivity> screen = Robolectric.buildActivity(MyCaptureActivity.class, scan.intent).setup();
        DecoratedBarcodeView camera = screen.get().findViewById(R.id.dbv_custom);
        assertEquals("请将摄像头对准", camera.getStatusView().getText().toString());
        // Torn down at once: the camera never reads anything, and read() delivers the result
        // instead.
        screen.pause().stop().destroy();
        return scan;
    }

    /** the camera reads the text: the capture screen's result Intent goes back to the opener */
    private static void read(Activity from, IntentForResult scan, String text) {
        // Builds the same extras the scanner library returns for a decoded QR code; the raw bytes
        // and points stay null.
        Intent result = CaptureManager.resultIntent(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null), null);
        // The result is matched to the opener by the intent it started, so it must be the one
        // capture() returned.
        shadowOf(from).receiveResult(scan.intent, Activity.RESULT_OK, result);
    }

    private static Intent next(Activity from, Class<?> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Component-less starts are skipped here too; running out of starts throws instead of
        // looping.
        while (next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** the confirm dialog the referrer code raises: its question, then "sure" */
    private static void confirmBind(String id) {
        CheckDialogView dialog = (CheckDialogView) ShadowDialog.getLatestDialog();
        assertEquals("您将绑定" + id + "为您的推荐人，是否确认?", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        // Clearing toasts before "sure" keeps the first bind's toast from answering the check
        // after a second bind.
        ShadowToast.reset();
        dialog.getBtnSure().performClick();
    }

    private void expectToast(String text) {
        // The backend answers asynchronously; the reset keeps this toast from matching a later
        // check.
        idleUntil(() -> ShadowToast.showedToast(text));
        ShadowToast.reset();
    }

    /** the profile the user code opens: the IM stand-in's user */
    private static void profileOf(Intent open, String name) {
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, open).setup().get();
        assertEquals(name, ((TextView) profile.findViewById(io.rong.imkit.R.id.rc_name)).getText().toString());
    }

    /** the store-pay screen the store code opens, with the store's name from the backend */
    private static void payAt(Intent open, int shopId, String shopName) {
        // The default 0 makes a missing extra fail, since every store id used here is above 0.
        assertEquals(shopId, open.getIntExtra(Constant.ID, 0));
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, open).setup().get();
        TextView name = pay.findViewById(R.id.tv_shop_name);
        // The store's name arrives from the backend after the screen is up.
        idleUntil(() -> shopName.equals(name.getText().toString()));
    }

    @Test
    public void theLifeTabsScanBindsAReferrerOpensAProfileAndPaysAtAStore() {
        String referrer = user("13924000001");
        // Logged out so the next login is a different user, who can take the first as referrer.
        AppUtils.ImLogout();
        // login() answers the register screen; the home is the activity it started.
        Intent home = shadowOf(LocalBackend.login("13924000002")).getNextStartedActivity();
        MainFragment main = Robolectric.buildActivity(MainFragment.class, home).setup().get();

        // the invite poster's code (ShareActivity): bind its user as my referrer, once
        main.findViewById(R.id.iv_scan).performClick();
        read(main, capture(main), "https://cdn.example/mini/share-app/#/?parentId=" + referrer);
        confirmBind(referrer);
        expectToast("绑定成功");
        main.findViewById(R.id.iv_scan).performClick();
        // The same code a second time: the bind is refused, not repeated.
        read(main, capture(main), "https://cdn.example/mini/share-app/#/?parentId=" + referrer);
        confirmBind(referrer);
        expectToast("您已绑定推荐人");

        // a user's IM code (MyQrActivity): the profile
        main.findViewById(R.id.iv_scan).performClick();
        read(main, capture(main), "DYH.USER=" + referrer);
        profileOf(next(main, UserProfileActivity.class), "用户0001");

        // a store's pay code, both forms: pay at that store
        main.findViewById(R.id.iv_scan).performClick();
        read(main, capture(main), "https://ypt.app.example/shop_league/web/index.php?m=preferential_order&a=order_confirm&store_id=1&from=qr");
        payAt(next(main, PaymentActivity.class), 1, "老街火锅");
        main.findViewById(R.id.iv_scan).performClick();
        // The store_id is 0 and shopId is 2; the screen must open store 2.
        read(main, capture(main), "https://cdn.app.example/mini/new-app-h5/#/pages/views/checkIndex?store_id=0&shopId=2");
        payAt(next(main, PaymentActivity.class), 2, "一杯茶");

        // a voucher code: the backend's check answers (a code it doesn't know; the store's owner checking one: GroupBuyVoucherTest)
        main.findViewById(R.id.iv_scan).performClick();
        read(main, capture(main), "DYH.GROUPCHECK=000000000000");
        expectToast("券码不存在");

        // another text: not ours; the camera closed without a code: nothing
        main.findViewById(R.id.iv_scan).performClick();
        read(main, capture(main), "https://www.example.com/hello");
        expectToast("识别错误");
        main.findViewById(R.id.iv_scan).performClick();
        IntentForResult closed = capture(main);
        // Drains what the screen started so far, so the final null check sees only what the cancel
        // starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the screen started so far
        }
        shadowOf(main).receiveResult(closed.intent, Activity.RESULT_CANCELED, null);
        // Toasts were reset by the last expectToast, so any toast here came from the cancel.
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // a guest's store code: log in first
        AppUtils.ImLogout();
        // Built with no intent, after logging out: a guest's home.
        MainFragment guest = Robolectric.buildActivity(MainFragment.class).setup().get();
        guest.findViewById(R.id.iv_scan).performClick();
        read(guest, capture(guest), "https://ypt.app.example/shop_league/web/index.php?m=preferential_order&a=order_confirm&store_id=1");
        next(guest, RegisterActivity.class);
    }

    @Test
    public void theImMenusScanOpensAProfileBindsAReferrerAndPaysAtAStore() {
        String referrer = user("13924000003");
        AppUtils.ImLogout();
        Intent home = shadowOf(LocalBackend.login("13924000004")).getNextStartedActivity();
        MainFragment main = Robolectric.buildActivity(MainFragment.class, home).setup().get();
        main.findViewById(R.id.lin_msg).performClick();
        IMMainActivity im = Robolectric.buildActivity(IMMainActivity.class, next(main, IMMainActivity.class)).setup().get();

        // "+" → 扫一扫
        Runnable scan = () -> {
            im.findViewById(R.id.lin_add).performClick();
            // The popup's third entry is the scan.
            shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_im_3).performClick();
        };
        scan.run();
        read(im, capture(im), "DYH.USER=" + referrer);
        profileOf(next(im, UserProfileActivity.class), "用户0003");

        scan.run();
        read(im, capture(im), "https://cdn.example/mini/share-app/#/?parentId=" + referrer);
        confirmBind(referrer);
        expectToast("绑定成功");
        scan.run();
        read(im, capture(im), "https://cdn.example/mini/share-app/#/?parentId=" + referrer);
        confirmBind(referrer);
        expectToast("您已绑定推荐人");

        scan.run();
        read(im, capture(im), "https://cdn.vendor.example/mini/new-app-h5/#/pages/views/checkIndex?shopId=3");
        payAt(next(im, PaymentActivity.class), 3, "星光影城");

        // no voucher check here, nor other text
        scan.run();
        // The IM menu has no voucher check, so a voucher code gets the same error as text it
        // doesn't know.
        read(im, capture(im), "DYH.GROUPCHECK=000000000000");
        expectToast("识别错误");
        scan.run();
        read(im, capture(im), "12345678");
        expectToast("识别错误");
        // Nothing scanned here logs the user out.
        assertTrue(PreferencesUtils.getBoolean(app, Constant.ISLOGIN));
    }
}
