/*
 * Checks what the cashier does when a payment is refused. The redPackets helper reads the
 * red-packet balance from the backend to show that nothing was taken. A wrong password cancels the
 * trade; after that, both the open cashier and a fresh one built from the same Intent are refused.
 * A red-packet balance of 5.00 against a 49.0 total opens the failure page but leaves the trade
 * payable and the cashier open.
 */
package com.symeza.www.ui.shop.checkstand;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.buyNow;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.call;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.next;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.pay;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.payWith;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.status;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.submit;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.ui.me.pay.PayFailActivity;
import com.symeza.www.ui.me.setpwd.SetPwdActivity;
import com.symeza.www.widget.dialog.PasswordDialogView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The cashier's refusals: a wrong password cancels the trade, which is then no longer payable; a balance short of the amount. */
@RunWith(RobolectricTestRunner.class)
public class CashierRefusalsTest {

    /**
     * Asks the backend, with the stored token, for the logged-in user's red-packet balance.
     */
    private static double redPackets() {
        return call("POST", "pc/asset/red/balance").getAsJsonObject("result").get("balance").getAsDouble();
    }

    @Test
    public void aWrongPasswordCancelsTheTradeWhichCanNoLongerBePaid() {
        LocalBackend.login("13918000003");
        CheckStandActivity cashier = submit(buyNow(9));
        String tradeNo = cashier.getIntent().getStringExtra("tradeNo");
        // the red-packet balance (5.00) is short of 49.0 and can't be combined
        PasswordDialogView password = pay(cashier, 4);
        // "forgot" leads to setting the password
        password.findViewById(R.id.tv_forget_pwd).performClick();
        // The forgot-password link starts SetPwdActivity from the application and leaves the
        // dialog open for the password typed next.
        assertEquals(SetPwdActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Typing a wrong password submits it: the backend cancels the trade, and the toast says
        // the password is incorrect.
        password.getEdt_pwd().setText("654321");
        idleUntil(() -> "CANCELLED".equals(status(tradeNo)));
        assertEquals("支付密码不正确", ShadowToast.getTextOfLatestToast());

        // Paying again on the same cashier is refused with the cancelled-order toast.
        cashier.findViewById(R.id.btn_pay).performClick();
        idleUntil(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the toast so the next wait can only succeed on a new one.
        ShadowToast.reset();
        CheckStandActivity again = Robolectric.buildActivity(CheckStandActivity.class, cashier.getIntent()).setup().get();
        idleUntil(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh cashier for the cancelled trade loads no total.
        assertEquals("", text(again, R.id.tv_total_price));
        // The red-packet balance is still 5.00.
        assertEquals(5.0, redPackets(), 0.001);
    }

    @Test
    public void aBalanceShortOfTheAmountFails() {
        LocalBackend.login("13918000003");
        CheckStandActivity cashier = submit(buyNow(9));
        String tradeNo = cashier.getIntent().getStringExtra("tradeNo");
        // Row 4 is the red-packet balance, paid with the right password.
        payWith(cashier, 4, "123456");
        idleUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        next(cashier, PayFailActivity.class);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // The shortfall opens the failure page with the 余额不足 toast, but the trade stays PAYING and
        // the balance keeps its 5.00.
        assertEquals("PAYING", status(tradeNo));
        assertEquals(5.0, redPackets(), 0.001);
        // Runs the remaining main-thread work first, so the check sees anything that would close
        // the cashier.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cashier.isFinishing());
    }
}
