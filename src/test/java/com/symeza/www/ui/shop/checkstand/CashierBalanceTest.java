/*
 * Logs in one user and buys three goods through the CashierScreens helpers, each opening a
 * CheckStandActivity for a new trade. The first is paid from pay-method row 2 with a password,
 * then checked against the red-packet success page, the backend's trade status and the user's
 * remaining money. The second is paid from row 3 and reaches the plain success page. The third is
 * left unpaid until its countdown closes the cashier. All three share one user, so each balance
 * check sees what the earlier payments took.
 */
package com.symeza.www.ui.shop.checkstand;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.me.MeScreens.row;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.buyNow;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.me;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.next;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.payWith;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.status;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.submit;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.bean.CheckPayBean;
import com.symeza.www.ui.me.pay.PayRPSuccessActivity;
import com.symeza.www.ui.me.pay.PaySuccessActivity;
import com.symeza.www.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The cashier's balance pay: the pay methods with the user's balances, the password, the success pages; the countdown. */
@RunWith(RobolectricTestRunner.class)
public class CashierBalanceTest {

    @Test
    public void balancesPayWithThePasswordAndOpenTheSuccessPages() {
        LocalBackend.login("13918000002");
        // a red-packet good, paid from 零钱
        CheckStandActivity cashier = submit(buyNow(1));
        // The trade number from the cashier's Intent is the key for the backend's status check.
        String tradeNo = cashier.getIntent().getStringExtra("tradeNo");
        assertEquals("29.9", text(cashier, R.id.tv_total_price));
        RecyclerView methods = cashier.findViewById(R.id.re);
        // Five pay methods are listed, and the pay button names WeChat before any row is picked.
        // Rows 2 and 3 show the user's balances.
        assertEquals(5, methods.getAdapter().getItemCount());
        assertEquals("微信支付", text(cashier, R.id.btn_pay));
        assertEquals("零钱支付", ((android.widget.TextView) row(methods, 2).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("余额200.00", ((android.widget.TextView) row(methods, 2).findViewById(R.id.tv_dy_sub)).getText().toString());
        assertEquals("余额100.00", ((android.widget.TextView) row(methods, 3).findViewById(R.id.tv_dy_sub)).getText().toString());
        // The combine link stays hidden on row 2 because its 200.00 covers the 29.9 total.
        assertEquals(View.GONE, row(methods, 2).findViewById(R.id.tv_comb_pay).getVisibility());
        // The countdown starts just under fifteen minutes, hence the "14:" prefix.
        assertTrue(text(cashier, R.id.tv_remain_time).startsWith("支付剩余时间 14:"));

        // payWith clicks the row and the pay button, waits for the password dialog and types the
        // password into it, which submits the payment.
        payWith(cashier, 2, "123456");
        idleUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent rp = next(cashier, PayRPSuccessActivity.class);
        assertEquals(tradeNo, rp.getStringExtra("tradeNo"));
        // The red-packet rule and amount reach the success page through the Intent extras.
        assertEquals(1, rp.getIntExtra("redPacketRule", 0));
        assertEquals(Double.valueOf(1.5), ((CheckPayBean.ResultDTO) rp.getSerializableExtra(Constant.DATA)).getRedPacketAmt());
        assertEquals("PAID", status(tradeNo));
        // 200.00 minus the 29.9 total leaves 170.1.
        assertEquals(170.1, me().get("userMoney").getAsDouble(), 0.001);

        // an item without a red packet, paid with 抵用券
        CheckStandActivity second = submit(buyNow(4));
        payWith(second, 3, "123456");
        idleUntil(() -> shadowOf(second).peekNextStartedActivity() != null);
        Intent done = next(second, PaySuccessActivity.class);
        assertEquals(2, done.getIntExtra(Constant.ID, 0));
        assertEquals("电影周边抱枕", ((CheckPayBean.ResultDTO) done.getSerializableExtra(Constant.DATA)).getItemDesc());
        // After the row-3 payment, userCurrency reads 41.0.
        assertEquals(41.0, me().get("userCurrency").getAsDouble(), 0.001);

        // an unpaid trade: its cashier ends with its countdown
        CheckStandActivity third = submit(buyNow(9));
        // Advancing the main looper fifteen minutes runs past the time left (under 15:00), so the
        // cashier finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertTrue(third.isFinishing());
    }
}
