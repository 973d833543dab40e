/*
 * Walks a county fund withdrawal end to end: the fund page opens WithdrawActivity, a card is
 * chosen from a sheet, the invoicing text is copied, an invoice picture is uploaded, and the
 * confirm sheet is submitted with the payment password. Three submits test the order of checks: an
 * amount above the balance, a wrong password, then success. The test then follows into the
 * withdrawal log, finds the pending record on the current pager page, and reopens the fund page to
 * see the lower balance. shown() and submit() locate dialogs by the views they hold, since several
 * can be open at once.
 */
package com.symeza.www.ui.me.withdraw;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.dccenter.CountyCentreTest.next;
import static com.symeza.www.ui.dccenter.CountyCentreTest.row;
import static com.symeza.www.ui.dccenter.CountyCentreTest.rows;
import static com.symeza.www.ui.dccenter.CountyCentreTest.text;
import static com.symeza.www.ui.dccenter.CountyFundTest.fund;
import static com.symeza.www.ui.me.withdraw.CountyBankCardTest.pick;
import static com.symeza.www.ui.main.fragment.MineHubTest.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.ui.dccenter.DcWithdrawLogActivity;
import com.symeza.www.ui.dccenter.FundActivity;
import com.symeza.www.ui.me.userinfo.UserinfoViewModel;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.InvoiceDialogView;
import com.symeza.www.widget.dialog.PasswordDialogView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Withdrawing from the county fund: card, invoice, payment password; the balance and the records after it. */
@RunWith(RobolectricTestRunner.class)
public class CountyWithdrawTest {

    @Before
    public void setUp() {
        LocalBackend.get();
    }

    /** the last shown dialog holding that view */
    private static Dialog shown(int id) {
        // Idling first lets dialogs posted by the last click appear before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans from the newest dialog back, skipping dismissed ones, so the topmost showing
        // dialog with that view wins. With none found it throws.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog shown");
    }

    /** 提交 in the confirm sheet, then the payment password (the user has one) */
    private static void submit(View sheet, String password) {
        sheet.findViewById(R.id.btn_submit).performClick();
        // No click follows the typed password. The toasts each caller waits for come from entering
        // the password alone.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PasswordDialogView && ShadowDialog.getLatestDialog().isShowing());
        ((PasswordDialogView) ShadowDialog.getLatestDialog()).getEdt_pwd().setText(password);
    }

    @Test
    public void withdrawLowersTheFundAndLeavesAPendingRecord() {
        FundActivity fund = fund("13921000001");
        assertEquals("5000.00", text(fund, R.id.tv_m));
        fund.findViewById(R.id.btn_withdraw).performClick();
        Intent opened = next(fund, WithdrawActivity.class);
        WithdrawActivity w = Robolectric.buildActivity(WithdrawActivity.class, opened).setup().get();
        assertEquals("可提现金额：5000", text(w, R.id.tv_can_withdraw));
        // The card block appears only after the default card has loaded.
        idleUntil(() -> w.findViewById(R.id.con_bank).getVisibility() == View.VISIBLE);
        assertEquals("招商银行", text(w, R.id.tv_bank));
        assertEquals("6225880212345678", text(w, R.id.tv_card));

        // the card from the sheet; the invoicing info copied
        w.findViewById(R.id.con_bank).performClick();
        Dialog banks = shown(R.id.re_bank);
        RecyclerView list = banks.findViewById(R.id.re_bank);
        assertEquals(1, rows(list));
        row(list, 0).performClick();
        banks.findViewById(R.id.btn_sure).performClick();
        // Confirming the card closes the sheet.
        assertTrue(!banks.isShowing());
        w.findViewById(R.id.tv_info).performClick();
        Dialog invoice = ShadowDialog.getLatestDialog();
        assertTrue(invoice instanceof InvoiceDialogView);
        String info = ((TextView) invoice.findViewById(R.id.tv_copy)).getText().toString();
        invoice.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clip = (ClipboardManager) w.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets exactly the invoicing text the dialog shows.
        assertEquals(info, clip.getPrimaryClip().getItemAt(0).getText().toString());

        w.findViewById(R.id.tv_withdraw_all).performClick();
        // "Withdraw all" fills the whole 5000 balance, without decimals.
        assertEquals("5000", text(w, R.id.edt_money_withdraw));
        ((EditText) w.findViewById(R.id.edt_money_withdraw)).setText("6000");
        w.findViewById(R.id.btn_withdraw).performClick();
        // getRootView climbs from the submit button to the sheet's top view, so later lookups stay
        // inside that sheet.
        View sheet = shown(R.id.btn_submit).findViewById(R.id.btn_submit).getRootView();
        assertEquals("提现金额：6000元", text(sheet, R.id.tv_w_money));
        pick(w, sheet.findViewById(R.id.iv_img), "invoice");
        // Built on the activity, the provider returns the activity's own UserinfoViewModel
        // instance, so its LiveData carries the upload result, code 200.
        UserinfoViewModel upload = new ViewModelProvider(w).get(UserinfoViewModel.class);
        idleUntil(() -> upload.UpdateHeadLiveData().getValue() != null);
        assertEquals(200, (int) upload.UpdateHeadLiveData().getValue().getCode());

        // above the balance; a wrong password; then the withdrawal
        submit(sheet, "123456");
        idleUntil(() -> ShadowToast.showedToast("提现金额不能大于可提现金额"));
        ((EditText) w.findViewById(R.id.edt_money_withdraw)).setText("1000");
        submit(sheet, "111111");
        idleUntil(() -> ShadowToast.showedToast("支付密码错误"));
        submit(sheet, "123456");
        idleUntil(() -> ShadowToast.showedToast("操作成功"));
        DcWithdrawLogActivity log = follow(w, DcWithdrawLogActivity.class);
        assertEquals("440306", log.getIntent().getStringExtra(Constant.ID));
        idleUntil(() -> "待处理：1000.0".equals(text(log, R.id.tv_p1)));
        // The pager's fragment must be attached before its view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentStateAdapter tags each page's fragment "f" plus its position, which finds the
        // fragment of the visible page.
        RecyclerView records = log.getSupportFragmentManager()
                .findFragmentByTag("f" + ((ViewPager2) log.findViewById(R.id.vp)).getCurrentItem()).requireView().findViewById(R.id.re);
        idleUntil(() -> rows(records) == 1);
        assertEquals("待处理", text(row(records, 0), R.id.tv_status));
        assertEquals("提现金额：￥1000", text(row(records, 0), R.id.tv_withdraw_price));

        FundActivity after = Robolectric.buildActivity(FundActivity.class, fund.getIntent()).setup().get();
        // A fresh fund page reloads the balance: 5000 minus the 1000 withdrawn gives 4000.00.
        idleUntil(() -> "4000.00".equals(text(after, R.id.tv_m)));
    }
}
