/*
 * Drives the confirm-order screen against LocalBackend in one Robolectric test, step by step, with
 * each step using the screens the step before left open. A buy-now lands on the confirm screen,
 * whose item line and totals are checked first. The address row starts the address book for a
 * result, the test builds that book from the captured intent, clicks a row, and feeds the book's
 * result back into the confirm screen. Submitting then opens the cashier for the new trade. Its
 * status is read from the backend, and a pay attempt is followed into the payment-password flow.
 */
package com.symeza.www.ui.shop.reparepay;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.buyNow;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.next;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.status;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.submit;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.text;
import static com.symeza.www.ui.me.MeScreens.items;
import static com.symeza.www.ui.me.MeScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.ui.me.myaddress.MyAddressActivity;
import com.symeza.www.ui.me.setpwd.SetPwdActivity;
import com.symeza.www.ui.shop.checkstand.CheckStandActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckDialogView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Confirm order: the cart's line and totals, the shipping address picked from the address book, the trade, the cashier (which asks a user without a payment password to set one). */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Test
    public void confirmOrderPicksAnAddressAndOpensTheCashierOnTheTrade() {
        // Logging in comes first because buyNow(9) builds the confirm screen right away, and the
        // backend answers its calls for this session.
        LocalBackend.login("13918000001");
        ReparePayActivity confirm = buyNow(9);
        assertEquals("运动短裤", text(confirm, R.id.tv_order_name));
        assertEquals("49.0", text(confirm, R.id.tv_order_price));
        assertEquals("x1", text(confirm, R.id.tv_num));
        assertEquals("共1件商品", text(confirm, R.id.tv_total_num));
        assertEquals("包邮", text(confirm, R.id.tv_freight_price));
        assertEquals("49.0", text(confirm, R.id.tv_sure_price));
        // the default address first
        assertEquals("广东省深圳市南山区科技园南路1号B座808", text(confirm, R.id.tv_user_address));

        confirm.findViewById(R.id.con_address).performClick();
        // The click must start the picker with startActivityForResult; capturing it here lets the
        // test check request code 1001 and keep the intent the book is built from.
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(1001, pick.requestCode);
        next(confirm, MyAddressActivity.class);
        assertEquals(1801, pick.intent.getExtras().getInt(Constant.ID));
        // Robolectric records a started activity but never launches it, so the address book is
        // built by hand from the very intent the confirm screen sent.
        MyAddressActivity book = Robolectric.buildActivity(MyAddressActivity.class, pick.intent).setup().get();
        RecyclerView rows = book.findViewById(R.id.re_address);
        // The book's rows arrive asynchronously; without this wait, row(rows, 1) could index an
        // empty list.
        idleUntil(() -> items(rows) == 2);
        row(rows, 1).performClick();
        // Delivers the book's result code and intent to the confirm screen as the system would
        // after the book finishes; the address label is refreshed later, so the next line polls
        // instead of asserting at once.
        shadowOf(confirm).receiveResult(pick.intent, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        idleUntil(() -> text(confirm, R.id.tv_user_address).equals("广东省深圳市福田区福华路20号5楼"));

        ((EditText) confirm.findViewById(R.id.edt_remark)).setText("周末送货");
        CheckStandActivity cashier = submit(confirm);
        String tradeNo = cashier.getIntent().getStringExtra("tradeNo");
        // The cashier's extras carry the trade number read above and an ID of 2; status(tradeNo)
        // asks the backend, so "PAYING" shows the trade exists and is still unpaid.
        assertEquals(2, cashier.getIntent().getIntExtra(Constant.ID, 0));
        assertEquals("49.0", text(cashier, R.id.tv_total_price));
        assertEquals("PAYING", status(tradeNo));

        // 抵用券 without a payment password: the cashier leads to setting one
        row(cashier.findViewById(R.id.re), 3).performClick();
        cashier.findViewById(R.id.btn_pay).performClick();
        // The dialog appears after an asynchronous step, hence the wait on the latest dialog's
        // type rather than a direct cast.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CheckDialogView);
        CheckDialogView ask = (CheckDialogView) ShadowDialog.getLatestDialog();
        // Confirming must both close the dialog and start SetPwdActivity, which next checks as the
        // cashier's next started activity.
        ask.getBtnSure().performClick();
        assertFalse(ask.isShowing());
        next(cashier, SetPwdActivity.class);
    }
}
