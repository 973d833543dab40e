/*
 * A store payment of 20.00 is paid at the cashier, and the test follows each result page to where
 * its buttons lead. payAtStore fills the amount, taps pay, pays with the given option and returns
 * the intent the cashier started for the expected page. The success page is reached with option 2,
 * whose balance covers the sum; the failure page with option 4, whose balance does not.
 */
package com.symeza.www.ui.me.pay;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.life.preferentialpayment.StorePaymentTest.scanStoreQr;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.cashier;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.next;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.payWith;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.bean.WebData;
import com.symeza.www.ui.life.preferentialpayment.PaymentActivity;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.shop.checkstand.CheckStandActivity;
import com.symeza.www.ui.web.DYHWebViewActivity;
import com.symeza.www.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pay results of a store payment: success (the store, its orders, home, Mine) and failure (back, home). */
@RunWith(RobolectricTestRunner.class)
public class PayResultsTest {

    /** pays 20.00 at the store from the balance of that row: the result page the cashier opens */
    private static Intent payAtStore(PaymentActivity screen, int method, Class<?> result) {
        ((EditText) screen.findViewById(R.id.edt_money)).setText("20");
        // The cashier is opened only after the payment screen has started it, so the test waits
        // for that intent.
        screen.findViewById(R.id.btn_pay).performClick();
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        CheckStandActivity cashier = cashier(next(screen, CheckStandActivity.class));
        payWith(cashier, method, "123456");
        idleUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        // The cashier is waited on in the same way; the intent it starts is handed to the caller
        // to build the result page.
        return next(cashier, result);
    }

    @Test
    public void successAndFailurePagesLeadHomeMineAndTheOrders() {
        LocalBackend.login("13918000006");
        // The store screen of store 1, the one scanStoreQr opens; both payments below start from
        // it.
        PaymentActivity store = scanStoreQr(1);
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class,
                payAtStore(store, 2, PaySuccessActivity.class)).setup().get();
        assertEquals("老街火锅", text(success, R.id.tv_name));
        success.findViewById(R.id.btn_order).performClick();
        // The orders button opens the web view on the store-order list for all types.
        WebData orders = next(success, DYHWebViewActivity.class).getExtras().getParcelable(Constant.DATA);
        assertEquals("https://app.mall.example/life/shopUserHome/views/storeOrder/storeOrderList?type=all", orders.getUrl());
        success.findViewById(R.id.btn_mine).performClick();
        // The Mine button opens the main screen with Constant.ID 4.
        assertEquals(4, next(success, MainFragment.class).getExtras().getInt(Constant.ID));
        success.findViewById(R.id.lin_back).performClick();
        // Back opens the main screen with no extras at all.
        assertNull(next(success, MainFragment.class).getExtras());

        // the red-packet balance (1.00) is short of 20.00
        PayFailActivity fail = Robolectric.buildActivity(PayFailActivity.class,
                payAtStore(store, 4, PayFailActivity.class)).setup().get();
        fail.findViewById(R.id.lin_back).performClick();
        // On the failure page, back also leads to the main screen, while btn_return only closes
        // the page.
        next(fail, MainFragment.class);
        fail.findViewById(R.id.btn_return).performClick();
        assertTrue(fail.isFinishing());
    }
}
