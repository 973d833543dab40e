/*
 * Walks through paying at a store under Robolectric. LaunchActivity leads to MainFragment, where a
 * scan result carrying a store URL with a shopId opens PaymentActivity. On that screen the amount
 * check, the friend search and the payer choice are tried before CheckStandActivity is started.
 * The buyer of each trade created is then read back from LocalBackend's private fields by
 * reflection. The steps run in a fixed order on one screen, so later checks depend on the friend
 * and trade state that earlier steps left behind.
 */
package com.symeza.www.ui.life.preferentialpayment;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.call;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.cashier;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.next;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.zxing.client.android.Intents;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.LaunchActivity;
import com.symeza.www.ui.MyCaptureActivity;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.shop.checkstand.CheckStandActivity;
import com.symeza.www.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

/** Pay at a store: a store's pay QR scanned on the Life tab, an amount, paid for a friend found by phone, then for oneself; the refusals on the way. */
@RunWith(RobolectricTestRunner.class)
public class StorePaymentTest {

    /** the Life tab's scanner hands back a store's pay QR: the store-pay screen it opens */
    public static PaymentActivity scanStoreQr(int shopId) {
        // MainFragment is built as an activity from the intent that LaunchActivity started.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        MainFragment main = Robolectric.buildActivity(MainFragment.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        // Drops the intents queued so far, so the next ones read are those started by the scan
        // click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.iv_scan).performClick();
        // The scanner is started for a result; its request intent is kept so the result can be
        // handed back to it.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MyCaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        next(main, MyCaptureActivity.class);
        // Fakes the scanner's answer with a ZXing Scan.ACTION intent whose RESULT is a URL ending
        // in shopId; the screen then starts PaymentActivity with that id as Constant.ID.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, "https://cdn.app.example/mini/new-app-h5/#/pages/views/checkIndex?shopId=" + shopId));
        Intent pay = next(main, PaymentActivity.class);
        assertEquals(shopId, pay.getExtras().getInt(Constant.ID));
        return Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
    }

    @Test
    public void aStorePaymentForAFriendOpensTheCashier() throws ReflectiveOperationException {
        LocalBackend.login("13918000007");
        PaymentActivity screen = scanStoreQr(1);
        // The shop's name arrives from a load, so the test waits for 老街火锅 before typing.
        idleUntil(() -> "老街火锅".equals(text(screen, R.id.tv_shop_name)));
        EditText money = screen.findViewById(R.id.edt_money);
        // An amount of 0 is refused with a toast, and no trade is made.
        money.setText("0");
        screen.findViewById(R.id.btn_pay).performClick();
        idleUntil(() -> "请输入正确的金额".equals(ShadowToast.getTextOfLatestToast()));
        money.setText("12.5");
        // tv_ac_pay follows the typed amount with a ￥ prefix, with no click needed.
        assertEquals("￥12.5", text(screen, R.id.tv_ac_pay));

        // tv_pay_other shows the friend section; paying before a friend is found is refused with a
        // toast.
        screen.findViewById(R.id.tv_pay_other).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.con_other_info).getVisibility());
        screen.findViewById(R.id.btn_pay).performClick();
        assertEquals("请选择代付好友", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edt_search)).setText("13900000000");
        // A number with no account shows tv_no_user, then a known number shows re_user, hides
        // tv_no_user again and gives ID 1801.
        screen.findViewById(R.id.btn_search).performClick();
        idleUntil(() -> screen.findViewById(R.id.tv_no_user).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.edt_search)).setText("13918000001");
        screen.findViewById(R.id.btn_search).performClick();
        idleUntil(() -> screen.findViewById(R.id.re_user).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.tv_no_user).getVisibility());
        assertEquals("ID：1801", text(screen, R.id.tv_user_id));

        // With a friend picked, pay starts the cashier for shop 1 only after a request, hence the
        // wait for a started activity.
        screen.findViewById(R.id.btn_pay).performClick();
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent toCashier = next(screen, CheckStandActivity.class);
        assertEquals(1, toCashier.getIntExtra(Constant.ID, 0));
        CheckStandActivity cashier = cashier(toCashier);
        assertEquals("12.5", text(cashier, R.id.tv_total_price));
        // The cashier check endpoint, queried by the trade's tradeNo, reports the trade's shop
        // name.
        assertEquals("老街火锅", call("GET", "t/cashier/check/" + toCashier.getStringExtra("tradeNo"))
                .getAsJsonObject("result").get("shopName").getAsString());
        assertFalse(cashier.isFinishing());
        // The trade is bought for the friend, 1801, not for the logged-in payer.
        assertEquals(1801, buyer(toCashier.getStringExtra("tradeNo")));

        // back on the screen, 自己付款: the trade is the payer's own
        screen.findViewById(R.id.tv_pay_me).performClick();
        // After switching to tv_pay_me, the new trade's buyer equals the USERID saved in
        // preferences.
        screen.findViewById(R.id.btn_pay).performClick();
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        String me = PreferencesUtils.getString(RuntimeEnvironment.getApplication(), Constant.USERID);
        assertEquals(Integer.parseInt(me), buyer(next(screen, CheckStandActivity.class).getStringExtra("tradeNo")));

        // a later search that finds no one leaves no friend chosen
        screen.findViewById(R.id.tv_pay_other).performClick();
        ((EditText) screen.findViewById(R.id.edt_search)).setText("13900000000");
        // A search that finds no account must also drop the friend picked earlier.
        screen.findViewById(R.id.btn_search).performClick();
        idleUntil(() -> screen.findViewById(R.id.tv_no_user).getVisibility() == View.VISIBLE);
        // Toasts are reset so the check sees only the toast from this pay click.
        ShadowToast.reset();
        screen.findViewById(R.id.btn_pay).performClick();
        assertEquals("请选择代付好友", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the refusal came before any trade was made.
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    /** whose purchase a trade is, in the backend's state */
    private static int buyer(String tradeNo) throws ReflectiveOperationException {
        // Walks LocalBackend's private field orders, then its trades map keyed by tradeNo, then
        // that trade's buyerId.
        Object orders = field(LocalBackend.get(), "orders");
        // If tradeNo is not in the map, get returns null and field() throws a NullPointerException
        // on getClass.
        return (int) field(((Map<?, ?>) field(orders, "trades")).get(tradeNo), "buyerId");
    }

    private static Object field(Object of, String name) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on the object's own class, not inherited
        // ones; setAccessible lets a private field be read.
        Field f = of.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }
}
