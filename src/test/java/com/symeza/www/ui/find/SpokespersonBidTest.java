/*
 * Robolectric tests for the city spokesperson district flow. `ApplyActivity` lists a city's
 * districts with their holders. `BidRecordsActivity` shows one district and takes bids through a
 * sheet dialog. `CheckStandFindActivity` pays an accepted bid from the user's spokesperson funds
 * behind a payment password. Steps must run in order: `bid()` fills and submits the sheet,
 * `cashierOf()` consumes the cashier request the page started, `cashier()` builds that cashier,
 * and its result code goes back to the page with `receiveResult`. `LocalBackend` keeps bids across
 * logins within a test, so a reopened page or another user sees the pending bid. `loginAs` and
 * `text` are also used by `SpokespersonTest`.
 */
package com.symeza.www.ui.find;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.me.MeScreens.items;
import static com.symeza.www.ui.me.MeScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.me.pay.PayFailActivity;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.MNPasswordEditText;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.symeza.www.widget.dialog.PasswordDialogView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Applying for a district, bidding on it and paying the bid from the spokesperson funds. */
@RunWith(RobolectricTestRunner.class)
public class SpokespersonBidTest {

    /**
     * Logs out through `AppUtils.ImLogout` only when the login preference says someone is logged
     * in, then logs the new phone in. It also discards activities started so far, so later checks
     * only see intents started after this login.
     */
    static void loginAs(String phone) {
        if (PreferencesUtils.getBoolean(RuntimeEnvironment.getApplication(), Constant.ISLOGIN)) {
            AppUtils.ImLogout();
        }
        LocalBackend.login(phone);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * Returns the displayed text of a `TextView` on a screen; it fails with a cast error if the id
     * is not a `TextView`.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** the district page as ApplyActivity and MyOccupyActivity open it, once its detail is shown */
    static BidRecordsActivity district(String areaCode) {
        // The district's 12-digit area code travels under `Constant.ID`, as the apply list passes
        // it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BidRecordsActivity.class).putExtra(Constant.ID, areaCode);
        BidRecordsActivity screen = Robolectric.buildActivity(BidRecordsActivity.class, intent).setup().get();
        // The page counts as loaded once the title ends with "代言人", for example "宝安区代言人".
        idleUntil(() -> text(screen, R.id.tv_name).endsWith("代言人"));
        return screen;
    }

    /** the bid sheet: the amount, the agreement, "出价"; answers the sheet */
    static Dialog bid(BidRecordsActivity screen, String amount, boolean agreed) {
        // The page's `btn_add` opens the sheet. The sheet has its own `btn_add` for submitting,
        // and each call opens a new sheet.
        screen.findViewById(R.id.btn_add).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edt_price)).setText(amount);
        ((CheckBox) sheet.findViewById(R.id.ck_login)).setChecked(agreed);
        sheet.findViewById(R.id.btn_add).performClick();
        // The sheet is returned so callers can check its fields and dismiss it after a refused
        // bid.
        return sheet;
    }

    /** the cashier the district page opened for the bid (request 1009) */
    static ShadowActivity.IntentForResult cashierOf(BidRecordsActivity screen) {
        // Peeking does not consume the request, but getting it does, so each call needs a fresh
        // start of the cashier.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CheckStandFindActivity.class.getName(), next.intent.getComponent().getClassName());
        // The district page asks for the cashier with request code 1009; a successful payment
        // later answers with result code 1008.
        assertEquals(1009, next.requestCode);
        return next;
    }

    static CheckStandFindActivity cashier(Intent intent) {
        CheckStandFindActivity screen = Robolectric.buildActivity(CheckStandFindActivity.class, intent).setup().get();
        // The cashier counts as ready once the available-funds line, which starts "可用", is filled
        // in.
        idleUntil(() -> text(screen, R.id.tv_dy_sub).startsWith("可用"));
        return screen;
    }

    @Test
    public void applyListsTheCitysDistrictsWithTheirSeatsAndOpensOne() {
        // This user holds 南山区, which marks the first row as the current district.
        loginAs("13922000021");
        // the extras the Find tab gives for a fix in 南山区
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyActivity.class)
                .putExtra(Constant.ID, "440000000000").putExtra("cityCode", "440300000000").putExtra("areaCode", "440305000000")
                .putExtra(Constant.DATA, "广东省").putExtra("areaName", "南山区").putExtra("status", 1);
        ApplyActivity screen = Robolectric.buildActivity(ApplyActivity.class, intent).setup().get();
        // The city has seven districts and two of them are unoccupied, as the two filter labels
        // count them.
        idleUntil(() -> text(screen, R.id.tv_s1).equals("全部区县(7个)"));
        assertEquals("未占领区县(2/7个)", text(screen, R.id.tv_s2));
        idleUntil(() -> text(screen, R.id.tv_area).equals("广东省-深圳市"));
        View first = row(screen.findViewById(R.id.re), 0);
        assertEquals("南山区", ((TextView) first.findViewById(R.id.tv_area)).getText().toString());
        // The current district's row shows the `tv_cur_city` marker.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_cur_city).getVisibility());
        assertEquals("当前代言价1200.0元", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("近三个月补贴：206.5(抵用券）", ((TextView) first.findViewById(R.id.tv_info)).getText().toString());
        // An occupied district offers "我要抢代言人", while the free ones below offer "立即申请".
        assertEquals("我要抢代言人", ((TextView) first.findViewById(R.id.btn_info)).getText().toString());

        // the free ones, then a name searched among them
        screen.findViewById(R.id.tv_s2).performClick();
        // The second filter keeps only the two unoccupied districts.
        idleUntil(() -> items(screen.findViewById(R.id.re)) == 2);
        assertEquals("立即申请", ((TextView) row(screen.findViewById(R.id.re), 0).findViewById(R.id.btn_info)).getText().toString());
        EditText search = screen.findViewById(R.id.edt_search);
        search.setText("龙华");
        // The search runs on the IME search action and narrows the free list to the one matching
        // name.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, items(screen.findViewById(R.id.re)));
        row(screen.findViewById(R.id.re), 0).findViewById(R.id.btn_info).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BidRecordsActivity.class.getName(), next.getComponent().getClassName());
        // Opening a row starts the district page with that row's area code.
        assertEquals("440309000000", next.getStringExtra(Constant.ID));
    }

    @Test
    public void aBidMustBeTheStepAboveThePriceAndWaitsForItsPayment() {
        loginAs("13922000022");
        BidRecordsActivity screen = district("440306000000");
        assertEquals("宝安区代言人", text(screen, R.id.tv_name));
        // The current price is 500.0, and the newest bid record shows the same amount.
        assertEquals("500.0", text(screen, R.id.tv_price));
        View last = row(screen.findViewById(R.id.re), 0);
        assertEquals("周八", ((TextView) last.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("出价500.0元", ((TextView) last.findViewById(R.id.tv_price)).getText().toString());
        // The second selector on the page has no records for this district, so its list empties.
        screen.findViewById(R.id.tv_sel_2).performClick();
        idleUntil(() -> items(screen.findViewById(R.id.re)) == 0);

        // refused: no amount, under the price plus the step (100), the agreement not accepted
        Dialog sheet = bid(screen, "", true);
        assertEquals("500.0元", ((TextView) sheet.findViewById(R.id.tv_cur_price)).getText().toString());
        assertEquals("请填写出价金额最低600.0元", ((EditText) sheet.findViewById(R.id.edt_price)).getHint().toString());
        assertEquals("请输入出价金额", ShadowToast.getTextOfLatestToast());
        sheet.dismiss();
        // 550 is under the 600 minimum and is refused.
        bid(screen, "550", true).dismiss();
        assertEquals("不能低于出价金额", ShadowToast.getTextOfLatestToast());
        // A lone "." is no number and gets the same toast as an empty amount.
        bid(screen, ".", true).dismiss();
        assertEquals("请输入出价金额", ShadowToast.getTextOfLatestToast());
        // 600 meets the minimum, but the unchecked agreement blocks the bid.
        bid(screen, "600", false).dismiss();
        assertEquals("请先阅读并同意《城市代言人出价协议》", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts started the cashier.
        assertFalse(shadowOf(screen).peekNextStartedActivityForResult() != null);

        // This sheet is left open because the bid goes through to the cashier.
        bid(screen, "600", true);
        // The bid's number, prefixed "BD", is passed to the cashier under `Constant.ID`.
        String bidNo = cashierOf(screen).intent.getStringExtra(Constant.ID);
        assertTrue(bidNo.startsWith("BD"));

        // back on the page later: the bid waits for its payment, "出价" continues it
        BidRecordsActivity again = district("440306000000");
        again.findViewById(R.id.btn_add).performClick();
        assertEquals(bidNo, cashierOf(again).intent.getStringExtra(Constant.ID));

        // meanwhile no one else may bid there
        loginAs("13922000025");
        // The other user's page shows a countdown in place of "出价" while the first bid awaits
        // payment.
        BidRecordsActivity other = district("440306000000");
        idleUntil(() -> text(other, R.id.btn_add).startsWith("倒计时00:1"));
        // The disabled button keeps this user from starting a second bid.
        assertFalse(other.findViewById(R.id.btn_add).isEnabled());
    }

    @Test
    public void aPaidBidTakesTheDistrictAndTheOutbidGetsTheDepositBack() {
        loginAs("13922000003");
        BidRecordsActivity screen = district("440304000000");
        // The price is 1500.0, so 1600 is exactly one step above it.
        assertEquals("1500.0", text(screen, R.id.tv_price));
        bid(screen, "1600", true);
        ShadowActivity.IntentForResult request = cashierOf(screen);
        CheckStandFindActivity cashier = cashier(request.intent);
        assertEquals("1600.0", text(cashier, R.id.tv_total_price));
        // The cashier shows the bid amount and this user's available funds, 3000.0.
        assertEquals("可用3000.0", text(cashier, R.id.tv_dy_sub));

        // a wrong payment password is refused, the right one pays
        cashier.findViewById(R.id.btn_pay).performClick();
        // Paying opens the password dialog; the wait also requires the dialog to be showing, not
        // just created.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PasswordDialogView && ShadowDialog.getLatestDialog().isShowing());
        ((MNPasswordEditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_pwd)).setText("111111");
        // Typing six digits submits the password, and the wrong one is refused with a toast.
        idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        cashier.findViewById(R.id.btn_pay).performClick();
        // A new tap opens a new password dialog for the second try.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PasswordDialogView && ShadowDialog.getLatestDialog().isShowing());
        ((MNPasswordEditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_pwd)).setText("123456");
        // A correct password pays the bid, and the cashier finishes with result 1008.
        idleUntil(cashier::isFinishing);
        assertEquals(1008, shadowOf(cashier).getResultCode());

        // the district is the user's now; with no promo set yet, the page offers to set it
        shadowOf(screen).receiveResult(request.intent, 1008, null);
        // Sending 1008 back under the original request makes the page show the success dialog
        // naming the full province, city and district.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CheckDialogView && ShadowDialog.getLatestDialog().isShowing());
        CheckDialogView done = (CheckDialogView) ShadowDialog.getLatestDialog();
        assertEquals("恭喜您已成为“广东省深圳市福田区”城市代言人，您可以在发现页查看自己的代言信息。",
                ((TextView) done.findViewById(R.id.msg)).getText().toString());
        // Confirming leads to the promo info screen, because this user has not set up a promo yet.
        done.getBtnSure().performClick();
        assertEquals(MyOccupyInfoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        BidRecordsActivity after = district("440304000000");
        // A fresh page shows the paid amount as the new price and hides "出价" for the new holder.
        idleUntil(() -> text(after, R.id.tv_price).equals("1600.0"));
        assertEquals(View.GONE, after.findViewById(R.id.btn_add).getVisibility());

        // 周八, outbid, has the 1500 back in the funds
        loginAs("13922000002");
        // The outbid previous holder's funds balance is read right after the refund.
        MySpokeActivity funds = Robolectric.buildActivity(MySpokeActivity.class).setup().get();
        idleUntil(() -> text(funds, R.id.tv_price).equals("1800.0"));
        View line = row(funds.findViewById(R.id.re), 0);
        // The newest funds line is the outbid refund, with the district named in its remark.
        assertEquals("城市代言人出局", ((TextView) line.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("备注：福田区", ((TextView) line.findViewById(R.id.tv_remark)).getText().toString());
    }

    @Test
    public void tooLittleFundsCantPayAndTheBidFailsWhenItsTimeRunsOut() {
        loginAs("13922000023");
        BidRecordsActivity screen = district("440307000000");
        assertEquals("1000.0", text(screen, R.id.tv_price));
        bid(screen, "1000", true);
        CheckStandFindActivity cashier = cashier(cashierOf(screen).intent);
        // This user has no spokesperson funds available.
        assertEquals("可用0.0", text(cashier, R.id.tv_dy_sub));
        cashier.findViewById(R.id.btn_pay).performClick();
        // Paying with too little funds only shows a toast and never opens the password dialog.
        assertEquals("您的代言金不足，请联系客服", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof PasswordDialogView);

        // the pay time (15 minutes) runs out
        ShadowSystemClock.advanceBy(Duration.ofMinutes(15));
        // Advancing the clock by the 15-minute pay window and idling the looper runs the cashier's
        // delayed timeout.
        shadowOf(Looper.getMainLooper()).idle();
        // The timeout opens the pay-failure screen and closes the cashier.
        assertEquals(PayFailActivity.class.getName(), shadowOf(cashier).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cashier.isFinishing());
    }
}
