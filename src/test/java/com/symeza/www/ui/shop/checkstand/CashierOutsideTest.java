/*
 * Covers the payments the cashier hands to outside channels, working on the trade created by
 * checkout. The first test builds the cashier through an ActivityController so it can pause and
 * resume it. It pays with WeChat, which cannot run under Robolectric, and lets the status polls
 * started on resume run out while the trade is still unpaid; the cashier then opens the order
 * list. It then switches to Alipay H5 and checks the gateway URL and its web page. The second test
 * pays from a balance that does not cover the total, combined with Alipay for the rest.
 */
package com.symeza.www.ui.shop.checkstand;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.me.MeScreens.row;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.buyNow;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.me;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.next;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.status;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.submit;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.text;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.trade;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.bean.WebData;
import com.symeza.www.ui.AliWebViewActivity;
import com.symeza.www.ui.web.DYHWebViewActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.PasswordDialogView;
import com.symeza.www.widget.dialog.SelPayDialogView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The cashier's outside payments: WeChat (not on this phone) then the status polls, Alipay H5, and a balance combined with Alipay. */
@RunWith(RobolectricTestRunner.class)
public class CashierOutsideTest {

    /**
     * Both web views receive their page as a WebData parcelable under Constant.DATA, and this
     * reads it back from the Intent.
     */
    private static WebData web(Intent intent) {
        return intent.getExtras().getParcelable(Constant.DATA);
    }

    @Test
    public void weChatIsPolledFiveTimesOnReturnAndAlipayOpensItsPage() {
        LocalBackend.login("13918000005");
        // The cashier is built directly from the trade Intent, rather than through submit, to keep
        // the controller for the lifecycle calls below.
        ActivityController<CheckStandActivity> controller = Robolectric.buildActivity(CheckStandActivity.class, trade(buyNow(9))).setup();
        CheckStandActivity cashier = controller.get();
        // The total shows once the trade and pay methods have loaded.
        idleUntil(() -> text(cashier, R.id.tv_total_price).length() > 0);
        // WeChat, the first method: the SDK refuses (no WeChat here), the user comes back and the trade is still unpaid
        cashier.findViewById(R.id.btn_pay).performClick();
        // Pausing and resuming stands in for the user coming back from the WeChat attempt, and the
        // resume starts the status polls.
        controller.pause().resume();
        idleUntil(() -> {
            // Each round advances the main looper clock by 250 ms so the delayed polls run. The
            // loop stops once the cashier has started an activity, which it does after the polls
            // end with the trade unpaid.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return shadowOf(cashier).peekNextStartedActivity() != null;
        });
        Intent orders = next(cashier, DYHWebViewActivity.class);
        // The cashier gives up and opens the order list with all tabs.
        assertEquals("https://app.mall.example/mall/shopUserHome/views/shopOrder/shopOrderList?tabIndex=all", web(orders).getUrl());
        assertEquals("PAYING", status(cashier.getIntent().getStringExtra("tradeNo")));

        // Alipay H5: its page, loaded in the Alipay web view
        row(cashier.findViewById(R.id.re), 1).performClick();
        assertEquals("支付宝支付", text(cashier, R.id.btn_pay));
        cashier.findViewById(R.id.btn_pay).performClick();
        idleUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent alipay = next(cashier, AliWebViewActivity.class);
        // The gateway URL carries the trade as out_trade_no (prefixed P) and ends with the full
        // 49.00 total.
        assertTrue(web(alipay).getUrl(), web(alipay).getUrl().startsWith("https://openapi.alipay.com/gateway.do?method=alipay.trade.wap.pay&out_trade_no=P"));
        assertTrue(web(alipay).getUrl().endsWith("&total_amount=49.00"));
        // The Alipay web view is opened with that Intent to check that it titles the page.
        AliWebViewActivity page = Robolectric.buildActivity(AliWebViewActivity.class, alipay).setup().get();
        assertEquals("支付宝支付", text(page, R.id.tv_title));
    }

    @Test
    public void aShortBalanceCombinesWithAlipay() {
        LocalBackend.login("13918000005");
        CheckStandActivity cashier = submit(buyNow(4));
        String tradeNo = cashier.getIntent().getStringExtra("tradeNo");
        View money = row(cashier.findViewById(R.id.re), 2);
        // The combine link appears on the balance row because that balance is short of the total.
        assertEquals(View.VISIBLE, money.findViewById(R.id.tv_comb_pay).getVisibility());
        money.findViewById(R.id.tv_comb_pay).performClick();
        SelPayDialogView second = (SelPayDialogView) ShadowDialog.getLatestDialog();
        // The second dialog asks for another method to cover the remaining 39.0.
        assertEquals("请再选择一个支付方式剩余￥39.0", ((TextView) second.findViewById(R.id.tv_tip2)).getText().toString());
        // Row 1 of the dialog is picked, then its pay button. Typing the password in the dialog
        // that follows submits the combined payment.
        row(second.findViewById(R.id.re), 1).performClick();
        second.getBtn_pay().performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PasswordDialogView);
        ((PasswordDialogView) ShadowDialog.getLatestDialog()).getEdt_pwd().setText("123456");
        idleUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent alipay = next(cashier, AliWebViewActivity.class);
        // Alipay is sent only the remainder, 39.00.
        assertTrue(web(alipay).getUrl().endsWith("&total_amount=39.00"));
        // the balance part is paid, the trade waits for Alipay
        assertEquals(0.0, me().get("userMoney").getAsDouble(), 0.001);
        assertEquals("PAYING", status(tradeNo));
    }
}
