/*
 * Robolectric tests that drive the app's web containers the way their pages would, checking the
 * screens, extras, toasts, preferences and cookies that each call leaves behind. js() finds the
 * object a screen registered as "android" on the system WebView under the X5 view and calls its
 * JsFun on a separate thread, then drains the main looper so any started activity or toast is
 * ready to check. next() and read() pull started Intents and feed scan results back, and
 * sharedTypesLead walks the message types the three bridge containers have in common. Asynchronous
 * backend answers are awaited with idleUntil, usually on a peeked Intent or a toast.
 */
package com.symeza.www.ui.web;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.life.LifeViews.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.bean.WebData;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.AliWebViewActivity;
import com.symeza.www.ui.MyCaptureActivity;
import com.symeza.www.ui.life.lifedetail.LifeDetailActivity;
import com.symeza.www.ui.life.lifelist.GroupBuyLifeListActivity;
import com.symeza.www.ui.life.preferentialpayment.PaymentActivity;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.main.fragment.MineHubTest;
import com.symeza.www.ui.redpackage.MyRedPackageActivity2;
import com.symeza.www.ui.redpackage.RPGetListActivity;
import com.symeza.www.ui.me.MeScreens;
import com.symeza.www.ui.register.RegisterActivity;
import com.symeza.www.ui.me.pay.PaySuccessActivity;
import com.symeza.www.ui.shop.checkstand.CashierScreens;
import com.symeza.www.ui.shop.checkstand.CheckStandActivity;
import com.symeza.www.ui.shop.shopdetail.GroupBuyBuyTest;
import com.symeza.www.ui.shop.shopdetail.GroupGoodDetailActivity;
import com.symeza.www.utils.Constant;

import com.contrarywind.view.WheelView;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The H5 containers: the page, its token cookie, and the bridge android.JsFun(json) called as a page calls it. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Set afresh before every test. It is used for starting Intents, reading string resources and
     * preferences, and for the shadow's queue of started activities.
     */
    private Application app;

    @Before
    public void setUp() {
        // The LocalBackend instance is fetched before the application is read or any screen is
        // built in a test.
        LocalBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /** the web view the X5 view stands on (no X5 core offline: the system one) */
    static android.webkit.WebView page(Activity screen) {
        // The cast holds only when getView() yields a system WebView. shadowOf on that view then
        // exposes the loaded URL, the clients and the registered script interfaces.
        return (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) screen.findViewById(R.id.webView)).getView();
    }

    /**
     * the page calls android.JsFun(json): only a @JavascriptInterface method, on the web view's JavaBridge thread;
     * answers what it returns, or the exception the page gets
     */
    static Object js(Activity screen, String json) throws Exception {
        // Robolectric's WebView shadow keeps every object passed to addJavascriptInterface by its
        // name. A screen that registered no "android" bridge gives null here, and the next line
        // fails.
        Object bridge = shadowOf(page(screen)).getJavascriptInterface("android");
        Method fun = bridge.getClass().getMethod("JsFun", String.class);
        // Scripts in a platform WebView can only reach methods marked @JavascriptInterface. A
        // bridge method without the mark would pass a plain reflective call yet be invisible to a
        // real page.
        assertTrue(fun.isAnnotationPresent(JavascriptInterface.class));
        // Single-slot array so the lambda, which may only capture effectively final locals, can
        // hand back either the return value or the exception.
        Object[] answer = new Object[1];
        Thread javaBridge = new Thread(() -> {
            try {
                answer[0] = fun.invoke(bridge, json);
            } catch (InvocationTargetException e) {
                // The reflective wrapper is peeled off, so callers compare against the bridge's
                // own exception, such as a RuntimeException around a JSONException or a
                // NumberFormatException.
                answer[0] = e.getCause();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }, "JavaBridge");
        // start() followed by join() runs the call off the main thread, as a real page call runs,
        // while the test still waits for it to finish.
        javaBridge.start();
        javaBridge.join();
        // Work the bridge posted to the main thread, such as starting a screen, showing a toast or
        // finishing, runs here. Callers can therefore assert on it straight after js() returns.
        shadowOf(Looper.getMainLooper()).idle();
        return answer[0];
    }

    /** the camera reads the text: the capture screen's result Intent goes back to the page */
    static void read(Activity screen, IntentForResult scan, String text) {
        // The scan must have been started toward the capture screen before a result is delivered
        // for it.
        assertEquals(MyCaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // CaptureManager.resultIntent packs the text of a QR_CODE result into the Intent that a
        // scan returns. Delivering it with RESULT_OK reaches the screen's onActivityResult exactly
        // as a finished scan would.
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, CaptureManager.resultIntent(
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null), null));
    }

    /** what the screen started last, of that class */
    static Intent next(Activity from, Class<?> cls) {
        // Each call takes one Intent off the shadow's queue of started activities. Intents with no
        // component, such as implicit ones, are skipped. If none with a component is left, the
        // loop meets null and the test fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        // The first Intent with a component must name the expected class; it is not searched for
        // further down the queue.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    static String cookie(String url) {
        // This is the X5 cookie store, the one the screens write to. The tests expect the whole
        // cookie string for a base URL to equal the stored token.
        return com.tencent.smtt.sdk.CookieManager.getInstance().getCookie(url);
    }

    /**
     * the types the three bridges share: red-packet record, store, group-buy item, my red packets, group buys, and paying
     * a trade (1001 the cashier with ID 2, 2001 with ID 1); answers the two cashier Intents
     */
    private static Intent[] sharedTypesLead(Activity screen, String tradeNo) throws Exception {
        // Type 101 answers the page with an empty string and opens the record screen, carrying the
        // order number in DATA and an extra f of 1.
        assertEquals("", js(screen, "{\"type\":101,\"orderNo\":\"RP20240001\"}"));
        Intent record = next(screen, RPGetListActivity.class);
        assertEquals("RP20240001", record.getStringExtra(Constant.DATA));
        assertEquals(1, record.getIntExtra("f", 0));
        // The store id arrives as the JSON string "2" yet lands as int extra 2, so the bridge
        // parses it. The malformed-message test shows "abc" failing that parse.
        js(screen, "{\"type\":102,\"shopId\":\"2\"}");
        assertEquals(2, next(screen, LifeDetailActivity.class).getIntExtra(Constant.ID, 0));
        js(screen, "{\"type\":103,\"goodId\":\"1401\"}");
        assertEquals(1401, next(screen, GroupGoodDetailActivity.class).getIntExtra(Constant.ID, 0));
        js(screen, "{\"type\":104}");
        next(screen, MyRedPackageActivity2.class);
        js(screen, "{\"type\":105}");
        // the group-buy list opens (on all its items) and stays open
        assertFalse(Robolectric.buildActivity(GroupBuyLifeListActivity.class, next(screen, GroupBuyLifeListActivity.class))
                .setup().get().isFinishing());
        // The two cashier Intents are kept so callers can open whichever cashier their case needs.
        Intent[] cashiers = new Intent[2];
        js(screen, "{\"type\":1001,\"tradeNo\":\"" + tradeNo + "\"}");
        cashiers[0] = next(screen, CheckStandActivity.class);
        js(screen, "{\"type\":2001,\"tradeNo\":\"" + tradeNo + "\"}");
        cashiers[1] = next(screen, CheckStandActivity.class);
        // For i = 0, the type 1001 cashier expects ID 2 - 0 = 2. For i = 1, the type 2001 cashier
        // expects ID 2 - 1 = 1. Both carry the same trade number.
        for (int i = 0; i < 2; i++) {
            assertEquals(tradeNo, cashiers[i].getStringExtra("tradeNo"));
            assertEquals(2 - i, cashiers[i].getIntExtra(Constant.ID, 0));
        }
        return cashiers;
    }

    /** an unpaid store payment (a store page's pay button: the amount at store 1, the cashier left): its trade */
    private String unpaid(String amount) {
        // The store payment screen is opened for store id 1.
        Intent store = new Intent(app, PaymentActivity.class).putExtra(Constant.ID, 1);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, store).setup().get();
        ((EditText) payment.findViewById(R.id.edt_money)).setText(amount);
        payment.findViewById(R.id.btn_pay).performClick();
        // Waiting on peekNextStartedActivity leaves the Intent queued, so next() below can still
        // take it once the order request has answered.
        idleUntil(() -> shadowOf(payment).peekNextStartedActivity() != null);
        // Only the cashier's Intent is read for its trade number and the cashier is never built,
        // so the trade stays unpaid for the page to pay later.
        return next(payment, CheckStandActivity.class).getStringExtra("tradeNo");
    }

    /** the cashier a pay type opened, with the trade's amount the backend answered */
    private static CheckStandActivity cashier(Intent intent, String amount) {
        CheckStandActivity cashier = Robolectric.buildActivity(CheckStandActivity.class, intent).setup().get();
        TextView total = cashier.findViewById(R.id.tv_total_price);
        // The total text is filled in only after the backend answers, so the wait compares the
        // exact string. The mall test shows that an entry of 49 is displayed as "49.0".
        idleUntil(() -> amount.equals(total.getText().toString()));
        return cashier;
    }

    /** type 0: the page logs the user out — the login screen, the token gone */
    private void logsOut(Activity screen) throws Exception {
        // Earlier starts are dropped so that next() below reaches the Intent started by type 0,
        // not one left over from before.
        shadowOf(app).clearNextStartedActivities();
        js(screen, "{\"type\":0}");
        // After type 0, ISLOGIN must read false and TOKEN must be the empty string.
        assertFalse(PreferencesUtils.getBoolean(app, Constant.ISLOGIN));
        assertEquals("", PreferencesUtils.getString(app, Constant.TOKEN));
        next(screen, RegisterActivity.class);
    }

    @Test
    public void theLifePagesBridgeAndFileInputAndAlipay() throws Exception {
        MainFragment main = MineHubTest.mine("13924000011");
        // The unpaid trade is created before the orders page opens. Its amount of 25.5 is checked
        // again at the cashier and in the payment URL.
        String tradeNo = unpaid("25.5");

        // Mine → the store orders page
        main.findViewById(R.id.tv_d_all).performClick();
        // The screen is built from the Intent that the Mine tab started, so its title and URL come
        // from that Intent's extras.
        DYHWebViewActivity screen = Robolectric.buildActivity(DYHWebViewActivity.class, next(main, DYHWebViewActivity.class)).setup().get();
        assertEquals("全部订单", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(app.getString(R.string.commonLife) + "/shopUserHome/views/storeOrder/storeOrderList?type=all",
                shadowOf(page(screen)).getLastLoadedUrl());
        // The login token is set as the cookie for the life site's base URL before the page loads.
        assertEquals(PreferencesUtils.getString(app, Constant.TOKEN), cookie(app.getString(R.string.commonLife)));

        // cashiers[0] is the type 1001 cashier, carrying ID 2.
        Intent[] cashiers = sharedTypesLead(screen, tradeNo);
        // the order's pay button: the cashier with its amount; Alipay: its page, whose alipays:// links go to the Alipay app
        CheckStandActivity cashier = cashier(cashiers[0], "25.5");
        // Row 1 of the pay-method list is the one that leads to AliWebViewActivity, as the started
        // screen below shows.
        MeScreens.row(cashier.findViewById(R.id.re), 1).performClick();
        cashier.findViewById(R.id.btn_pay).performClick();
        idleUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        AliWebViewActivity alipay = Robolectric.buildActivity(AliWebViewActivity.class, next(cashier, AliWebViewActivity.class)).setup().get();
        assertEquals("支付宝支付", ((TextView) alipay.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shadowOf(page(alipay)).getLastLoadedUrl().startsWith("https://openapi.alipay.com/gateway.do?"));
        // The entered 25.5 reaches the gateway URL with two decimals, as total_amount=25.50.
        assertTrue(shadowOf(page(alipay)).getLastLoadedUrl().endsWith("&total_amount=25.50"));
        android.webkit.WebViewClient client = shadowOf(page(alipay)).getWebViewClient();
        // Returning false for an https cashier page keeps it loading inside the web view.
        assertFalse(client.shouldOverrideUrlLoading(page(alipay), "https://mclient.alipay.com/cashier/mobilepay.htm"));
        String app2app = "alipays://platformapi/startApp?appId=20000067&url=x";
        assertTrue(client.shouldOverrideUrlLoading(page(alipay), app2app));
        Intent view = shadowOf(alipay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(app2app, view.getDataString());
        // With checkActivities on, Robolectric refuses implicit Intents that no activity resolves.
        // The client must still claim the URL and only show its toast.
        shadowOf(app).checkActivities(true);   // a phone without Alipay
        assertTrue(client.shouldOverrideUrlLoading(page(alipay), app2app));
        assertEquals("未安装支付宝", ShadowToast.getTextOfLatestToast());
        // Turned off again so that later implicit starts in this test are not refused.
        shadowOf(app).checkActivities(false);

        // 106: scan a voucher code; another code is refused
        js(screen, "{\"type\":106}");
        // Type 106 starts the scan for a result, and the request code must be IntentIntegrator's
        // so that the result reaches the screen's scan handling.
        IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MyCaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode);
        // A code with the "DYH.USER=" prefix is refused with "识别错误". Only the "DYH.GROUPCHECK="
        // prefix is accepted in the other tests.
        read(screen, scan, "DYH.USER=1");
        assertEquals("识别错误", ShadowToast.getTextOfLatestToast());
        // no type 1 here: the page stays
        assertEquals("", js(screen, "{\"type\":1}"));
        assertFalse(screen.isFinishing());

        // the page's file input: 拍照 / 选择相册 → the gallery
        android.webkit.WebChromeClient chrome = shadowOf(page(screen)).getWebChromeClient();
        Picked picked = new Picked();
        // Returning true means the screen keeps the callback. Here it shows its own picker dialog
        // instead of starting an Intent straight away.
        assertTrue(chrome.onShowFileChooser(page(screen), picked, accepting("image/*")));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertTrue(texts(picker.getWindow().getDecorView()).contains("选择打开方式"));
        WheelView wheel = find(picker.getWindow().getDecorView(), WheelView.class);
        assertEquals(Arrays.asList("拍照", "选择相册"), items(wheel));
        // a finger drags the wheel one row up
        wheel.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The row height is the measured height divided by 5. Dragging by one row from y = 300 to
        // y = 300 - row moves the selection from "拍照" to "选择相册".
        float row = wheel.getMeasuredHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 300 - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, 300 - row, 0));
        // Confirming with "选择相册" selected starts ACTION_PICK for the accepted image type.
        button(picker, "确定").performClick();
        IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The picked Uri is handed to the page as a one-element array.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[]{photo}, picked.files);

        // a video, then the picker cancelled: the page gets nothing
        Picked none = new Picked();
        // A video type switches the wheel to its own two entries.
        chrome.onShowFileChooser(page(screen), none, accepting("video/*"));
        Dialog videos = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("录像", "选择视频"), items(find(videos.getWindow().getDecorView(), WheelView.class)));
        // Cancelling answers the callback with null rather than leaving it pending, which the
        // answered flag tells apart from no answer at all.
        button(videos, "取消").performClick();
        assertTrue(none.answered);
        assertNull(none.files);
        logsOut(screen);
    }

    @Test
    public void aStoreOwnerChecksAVoucherFromTheMerchantPage() throws Exception {
        // a customer opens a group buy of 老街火锅 from a life page (103), buys and pays it: a voucher
        MainFragment main = MineHubTest.mine("13924000021");
        main.findViewById(R.id.tv_d_all).performClick();
        DYHWebViewActivity orders = Robolectric.buildActivity(DYHWebViewActivity.class, next(main, DYHWebViewActivity.class)).setup().get();
        // Type 103 with goodId "1" opens that item's detail screen, from which the customer buys.
        js(orders, "{\"type\":103,\"goodId\":\"1\"}");
        GroupGoodDetailActivity item = Robolectric.buildActivity(GroupGoodDetailActivity.class, next(orders, GroupGoodDetailActivity.class)).setup().get();
        // The name fills in only after the item loads, and buying before then would act on an
        // empty screen.
        idleUntil(() -> ((TextView) item.findViewById(R.id.tv_name)).getText().length() > 0);
        GroupBuyBuyTest.buy(item);
        CheckStandActivity pay = CashierScreens.cashier(GroupBuyBuyTest.toCashier(item));
        CashierScreens.payWith(pay, 2, "123456");
        idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        CashierScreens.next(pay, PaySuccessActivity.class);
        // The voucher issued by the paid purchase, which the owner scans below.
        String code = LocalBackend.get().voucherCodes("13924000021").get(0);

        // the store's owner: Mine → 商家管理 (the merchant home page) → its scan button (106)
        MainFragment owner = MineHubTest.mine("13800000001");
        // Row 0 of the owner's app list opens the merchant page after a request, hence the wait on
        // a peeked start.
        MeScreens.row(owner.findViewById(R.id.re_order_app), 0).performClick();
        idleUntil(() -> shadowOf(owner).peekNextStartedActivity() != null);
        DYHWebViewActivity merchant = Robolectric.buildActivity(DYHWebViewActivity.class, next(owner, DYHWebViewActivity.class)).setup().get();
        assertTrue(shadowOf(page(merchant)).getLastLoadedUrl().endsWith("/shopManage/views/settle/merchantHome"));
        js(merchant, "{\"type\":106}");
        read(merchant, shadowOf(merchant).getNextStartedActivityForResult(), "DYH.GROUPCHECK=" + code);
        idleUntil(() -> ShadowToast.showedToast("核销成功"));
        // Clearing the toasts makes the answer to the second scan the latest one.
        ShadowToast.reset();
        js(merchant, "{\"type\":106}");
        read(merchant, shadowOf(merchant).getNextStartedActivityForResult(), "DYH.GROUPCHECK=" + code);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // Checking the same code a second time is refused with a message beginning "券码已于".
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("券码已于"));
    }

    @Test
    public void theMallPagesBridge() throws Exception {
        MainFragment main = MineHubTest.mine("13924000012");
        String tradeNo = unpaid("49");
        main.findViewById(R.id.tv_s_all).performClick();
        DYHWebView2Activity screen = Robolectric.buildActivity(DYHWebView2Activity.class, next(main, DYHWebView2Activity.class)).setup().get();
        assertEquals("全部订单", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(app.getString(R.string.commonMall) + "/shopUserHome/views/shopOrder/shopOrderList?tabIndex=all",
                shadowOf(page(screen)).getLastLoadedUrl());
        assertEquals(PreferencesUtils.getString(app, Constant.TOKEN), cookie(app.getString(R.string.commonMall)));

        // Index 1 is the type 2001 cashier with ID 1. The entered 49 is shown there as "49.0".
        cashier(sharedTypesLead(screen, tradeNo)[1], "49.0");
        // a page that brings its own bar hides the app's
        shadowOf(page(screen)).getWebViewClient().onPageFinished(page(screen), app.getString(R.string.commonMall) + "/shopUserHome/views/x?showToolbar=0");
        assertEquals(View.GONE, screen.findViewById(R.id.re_top).getVisibility());
        js(screen, "{\"type\":106}");
        // Text without the voucher prefix is refused locally with the same toast as on the life
        // pages.
        read(screen, shadowOf(screen).getNextStartedActivityForResult(), "hello");
        assertEquals("识别错误", ShadowToast.getTextOfLatestToast());
        // a voucher code the backend doesn't know: its answer
        js(screen, "{\"type\":106}");
        // A well-formed code that the backend does not know is sent to it, and the backend's
        // message is shown.
        read(screen, shadowOf(screen).getNextStartedActivityForResult(), "DYH.GROUPCHECK=000000000000");
        idleUntil(() -> ShadowToast.showedToast("券码不存在"));
        logsOut(screen);
        // 1: the page closes itself
        assertEquals("", js(screen, "{\"type\":1}"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theCountyPagesBridge() throws Exception {
        // a seeded county partner: Mine → 区县中心 → 排行榜
        MainFragment main = MineHubTest.mine("13800000001");
        androidx.recyclerview.widget.RecyclerView apps = main.findViewById(R.id.re_order_app);
        // Row 2 of this user's app list opens the county screen after a request.
        MeScreens.row(apps, 2).performClick();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity county = Robolectric.buildActivity(com.symeza.www.ui.dccenter.DCMainActivity.class,
                next(main, com.symeza.www.ui.dccenter.DCMainActivity.class)).setup().get();
        // Row 3 of the county menu opens the web container, with a WebData titled "排行榜".
        MeScreens.row(county.findViewById(R.id.re_menu), 3).performClick();
        Intent opened = next(county, DCWebViewActivity.class);
        assertEquals("排行榜", ((WebData) opened.getParcelableExtra(Constant.DATA)).getTitle());
        DCWebViewActivity screen = Robolectric.buildActivity(DCWebViewActivity.class, opened).setup().get();
        assertEquals("https://cdn.portal.example/mini/new-dyh-h5/#/pages/views/theCharts/theChartsList", shadowOf(page(screen)).getLastLoadedUrl());
        // The token cookie is checked on a different host from the page that was loaded.
        assertEquals(PreferencesUtils.getString(app, Constant.TOKEN), cookie("https://cdn.shop.example/mini/new-h5"));

        // a trade that is not the user's: the cashier says so
        Intent cashier = sharedTypesLead(screen, "T20240001")[0];
        Robolectric.buildActivity(CheckStandActivity.class, cashier).setup();
        idleUntil(() -> ShadowToast.showedToast("订单不存在"));
        // no scan here
        shadowOf(app).clearNextStartedActivities();
        // Type 106 answers an empty string and starts no scan in this container.
        assertEquals("", js(screen, "{\"type\":106}"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        logsOut(screen);
        js(screen, "{\"type\":1}");
        assertTrue(screen.isFinishing());
    }

    /** the page's file input: the web view asks the chrome client for files of these types */
    static android.webkit.WebChromeClient.FileChooserParams accepting(String... types) {
        // Minimal chooser parameters for a single-file open. Only the accept types vary, and
        // createIntent returns null, so the screens' own Intents are the ones checked.
        return new android.webkit.WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return types;
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        };
    }

    /** what the page's file input gets back */
    static class Picked implements android.webkit.ValueCallback<Uri[]> {
        /**
         * Set on any answer, so a null answer can be told apart from a callback never called.
         */
        boolean answered;
        Uri[] files;

        @Override
        public void onReceiveValue(Uri[] value) {
            answered = true;
            files = value;
        }
    }

    @Test
    public void thePlainPagesShowTheirTitleAndPassAFileToThePage() throws Exception {
        // the login screen's user agreement link
        RegisterActivity login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The first clickable span in this text opens the user agreement.
        TextView links = login.findViewById(R.id.tv_select);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.getText().length(), ClickableSpan.class);
        spans[0].onClick(links);
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, next(login, WebViewActivity.class)).setup().get();
        TextView title = screen.findViewById(R.id.tv_title);
        assertEquals("Symeza用户协议", title.getText().toString());
        assertEquals(app.getString(R.string.user_url), shadowOf(page(screen)).getLastLoadedUrl());
        // A title reported by the page does not replace the title the screen was opened with.
        shadowOf(page(screen)).getWebChromeClient().onReceivedTitle(page(screen), "user.html");
        assertEquals("Symeza用户协议", title.getText().toString());

        // the page asks for a file: the system's chooser; the gallery hands back a picture; then one closed without
        Picked picked = new Picked();
        // This container starts the system chooser at once, wrapping ACTION_GET_CONTENT in
        // EXTRA_INTENT, and shows no dialog.
        assertTrue(shadowOf(page(screen)).getWebChromeClient().onShowFileChooser(page(screen), picked, accepting("image/*")));
        IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent content = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/24");
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[]{photo}, picked.files);
        Picked none = new Picked();
        shadowOf(page(screen)).getWebChromeClient().onShowFileChooser(page(screen), none, accepting("image/*"));
        // A cancelled chooser with no data answers the callback with null.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(none.answered);
        assertNull(none.files);

        // the Mine tab's customer service
        MainFragment main = MineHubTest.mine("13924000013");
        // Row 6 of the Mine tab's app list opens the customer service chat in the plain web
        // container.
        MeScreens.row(main.findViewById(R.id.re_order_app), 6).performClick();
        Intent service = next(main, WebViewActivity.class);
        WebViewActivity chat = Robolectric.buildActivity(WebViewActivity.class, service).setup().get();
        assertEquals("在线客服", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shadowOf(page(chat)).getLastLoadedUrl().startsWith("https://ykf-webchat03.7moor.com/wapchat.html?accessId="));
    }

    @Test
    public void malformedMessagesFromThePages() throws Exception {
        LocalBackend.login("13924000014");
        // The three bridge containers, each opened on a URL under the life site's base.
        Class<?>[] pages = {DYHWebViewActivity.class, DYHWebView2Activity.class, DCWebViewActivity.class};
        for (Class<?> cls : pages) {
            Intent open = new Intent(app, cls).putExtra(Constant.DATA, new WebData("", app.getString(R.string.commonLife) + "/x"));
            // The unchecked cast is needed because the array element type is only Class<?>.
            Activity screen = (Activity) Robolectric.buildActivity((Class<? extends Activity>) cls, open).setup().get();
            shadowOf(app).clearNextStartedActivities();
            // nothing said, a type no bridge knows: nothing happens
            assertEquals("", js(screen, ""));
            assertEquals("", js(screen, "{\"type\":7}"));
            // not JSON, no type, a pay without its trade: the page gets the bridge's exception
            Object notJson = js(screen, "{type:");
            assertTrue(notJson instanceof RuntimeException && ((RuntimeException) notJson).getCause() instanceof JSONException);
            // A missing type fails the same way as bad JSON rather than falling back to some
            // default type.
            Object noType = js(screen, "{\"shopId\":\"1\"}");
            assertTrue(((RuntimeException) noType).getCause() instanceof JSONException);
            Object noTrade = js(screen, "{\"type\":2001}");
            assertTrue(((RuntimeException) noTrade).getCause() instanceof JSONException);
            // a store id that is no number
            assertTrue(js(screen, "{\"type\":102,\"shopId\":\"abc\"}") instanceof NumberFormatException);
            // None of the bad messages above started any screen or closed the page.
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void aPageOfAnotherSiteGetsNoAnswerFromTheBridge() throws Exception {
        LocalBackend.login("13924000014");
        Class<?>[] pages = {DYHWebViewActivity.class, DYHWebView2Activity.class, DCWebViewActivity.class};
        for (Class<?> cls : pages) {
            String own = app.getString(R.string.commonLife) + "/x";
            Intent open = new Intent(app, cls).putExtra(Constant.DATA, new WebData("", own));
            Activity screen = (Activity) Robolectric.buildActivity((Class<? extends Activity>) cls, open).setup().get();
            shadowOf(app).clearNextStartedActivities();
            // a link takes the page to another site: its script opens nothing
            shadowOf(page(screen)).getWebViewClient().onPageStarted(page(screen), "https://other.example/pay", null);
            assertEquals("", js(screen, "{\"type\":104}"));
            assertNull(shadowOf(screen).getNextStartedActivity());
            // back on the site the screen opened, it does
            shadowOf(page(screen)).getWebViewClient().onPageStarted(page(screen), own + "#/y", null);
            js(screen, "{\"type\":104}");
            next(screen, MyRedPackageActivity2.class);
        }
    }

    /**
     * Depth-first search in pre-order that checks the root itself first and answers the first view
     * of the class, or null.
     */
    static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The wheel's adapter items, listed in adapter order.
     */
    static List<Object> items(WheelView wheel) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < wheel.getAdapter().getItemsCount(); i++) {
            items.add(wheel.getAdapter().getItem(i));
        }
        return items;
    }

    /**
     * The first view in the dialog that findViewsWithText matches for the text. With no match,
     * get(0) throws and the test fails.
     */
    static View button(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
