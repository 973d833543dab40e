/*
 * Follows a buyer from the group-buy detail screen to the cashier. Small helpers save the phone's
 * coordinates in preferences, grant the location permissions, press the item's and the sheet's buy
 * buttons, wait for the cashier to start, and scroll the red-packet rules to their end before
 * agreeing. The first test pays for a plain item and then a red-packet item, checking the
 * cashier's extras, the success screen and the trade's final status. The second walks the
 * red-packet checks in turn: no permission, a city other than the item's, then a user short of
 * points and orders, each ending in its own result dialog. Preferences and granted permissions
 * persist within a test, so later steps depend on earlier helper calls.
 */
package com.symeza.www.ui.shop.shopdetail;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.life.LifeViews.text;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.cashier;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.next;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.payWith;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.me.pay.PayRPSuccessActivity;
import com.symeza.www.ui.me.pay.PaySuccessActivity;
import com.symeza.www.ui.shop.checkstand.CheckStandActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckResultDialog1;
import com.symeza.www.widget.dialog.CheckResultDialog2;
import com.symeza.www.widget.dialog.CheckResultDialog3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Buying a group-buy item: straight to the cashier, or for a red-packet item through its rules and checks. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyBuyTest {

    @Before
    public void setUp() {
        // Touching the backend before each test makes sure it exists before any screen issues a
        // call.
        LocalBackend.get();
    }

    /** the phone's fix the main host saved */
    static void at(double lat, double lon) {
        // Both coordinates are stored as strings under the keys the screens read; calling this
        // again between opens moves the user.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), Constant.LAT, String.valueOf(lat));
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), Constant.LON, String.valueOf(lon));
    }

    static void allowLocation() {
        // Grants fine and coarse location on the application shadow; without it the red-packet
        // check stops at CheckResultDialog1, as the second test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** the item's buy button and the sheet's 立即抢购: what the sheet's button led to is up to the caller */
    public static Dialog buy(GroupGoodDetailActivity screen) {
        // Clearing first means any later peek or pop sees only what this buy started, not an
        // activity left over from an earlier step.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        screen.findViewById(R.id.btn_buy).performClick();
        // The item's buy button shows the sheet, so the latest dialog is that sheet; its own
        // btn_buy is a different view inside the dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btn_buy).performClick();
        return sheet;
    }

    /** the cashier the detail opened once its trade was made */
    public static Intent toCashier(GroupGoodDetailActivity screen) {
        // The trade is created asynchronously, so the cashier starts some time after the click;
        // the detail screen must also be finishing once it has handed over.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent cashier = next(screen, CheckStandActivity.class);
        assertTrue(screen.isFinishing());
        return cashier;
    }

    /** the red-packet rules: read to the end (the rules page, loaded, is long), then agreed */
    static void agree(Dialog rules) {
        // The first agree press, made before any scrolling, must be refused with a toast asking
        // the user to read the rules.
        rules.findViewById(R.id.btn_agree).performClick();
        assertEquals("请滑动并阅读红包商品买卖须知", ShadowToast.getTextOfLatestToast());
        View page = rules.findViewById(R.id.tv_info);
        ViewGroup.LayoutParams params = page.getLayoutParams();
        // Forcing the rules text to 5000 px makes the page taller than the scroll view; idling the
        // main looper lets layout run so the measured heights below are current.
        params.height = 5000;
        page.setLayoutParams(params);
        shadowOf(Looper.getMainLooper()).idle();
        NestedScrollView scroll = rules.findViewById(R.id.nes);
        // The target is the child's height minus the viewport's: a 5200 px child in a 1200 px view
        // scrolls to 4000, the very bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // The second press, made at the end of the page, is the one that counts as agreeing.
        rules.findViewById(R.id.btn_agree).performClick();
    }

    @Test
    public void aPlainItemGoesStraightToTheCashierARedPacketOneThroughItsRulesAndChecks() {
        LocalBackend.login("13919000001");
        // Location and permission are set before any screen opens, so the red-packet item later in
        // this test passes its location checks.
        at(22.54, 113.95);
        allowLocation();
        GroupGoodDetailActivity plain = GroupBuyDetailTest.open(1);
        buy(plain);
        Intent first = toCashier(plain);
        // getBooleanExtra defaults to true here, so the assertion fails if the rpGroup extra is
        // missing as well as if it is true.
        assertEquals(3, first.getIntExtra(Constant.ID, 0));
        assertFalse(first.getBooleanExtra("rpGroup", true));
        // paid from 零钱 with the payment password: the user's first paid order
        CheckStandActivity pay = cashier(first);
        assertEquals("128.0", text(pay, R.id.tv_total_price));
        // Pays with the option at position 2 and the six-digit password; the success screen starts
        // asynchronously, hence the wait on the next started activity.
        payWith(pay, 2, "123456");
        idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        next(pay, PaySuccessActivity.class);

        // a red-packet item: the rules, then the checks pass (600 contribution points, one paid order)
        GroupGoodDetailActivity redPacket = GroupBuyDetailTest.open(1401);
        Dialog sheet = buy(redPacket);
        // A visible lin_xy marks this as the red-packet variant of the sheet, and the rules dialog
        // opens on top of it as the latest dialog.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.lin_xy).getVisibility());
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        agree(rules);
        // Agreeing closes the sheet and lets the flow reach the cashier, with rpGroup now true
        // (its default false guards against a missing extra).
        assertFalse(sheet.isShowing());
        Intent second = toCashier(redPacket);
        assertTrue(second.getBooleanExtra("rpGroup", false));
        CheckStandActivity payRp = cashier(second);
        assertEquals("68.0", text(payRp, R.id.tv_total_price));
        payWith(payRp, 2, "123456");
        idleUntil(() -> shadowOf(payRp).peekNextStartedActivity() != null);
        // its red packet is one to be given at the store's check (rule 2)
        Intent done = next(payRp, PayRPSuccessActivity.class);
        // The success screen gets redPacketRule 2, and the backend now reports the trade as PAID.
        assertEquals(2, done.getIntExtra("redPacketRule", 0));
        assertEquals("PAID", status(second.getStringExtra("tradeNo")));
    }

    @Test
    public void aRedPacketItemAsksForTheLocationTheSameCityAndTheUsersPointsAndOrders() {
        // A user who has not been granted location permission, placed at Guangzhou coordinates in
        // the next step.
        LocalBackend.login("13919000013");
        // no location permission
        at(23.125, 113.36);
        GroupGoodDetailActivity screen = GroupBuyDetailTest.open(1401);
        buy(screen);
        agree(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog() instanceof CheckResultDialog1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // allowed, but in Guangzhou: not the item's city
        allowLocation();
        // The same screen is reused; buy clears started activities again so each round starts
        // fresh.
        buy(screen);
        agree(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog() instanceof CheckResultDialog2);

        // in Shenzhen: no contribution points, no paid order yet
        at(22.54, 113.95);
        // A new detail screen is opened once the Shenzhen coordinates are saved; this user then
        // fails only on points and orders.
        GroupGoodDetailActivity here = GroupBuyDetailTest.open(1401);
        buy(here);
        agree(ShadowDialog.getLatestDialog());
        // The third dialog depends on a backend answer, so the test polls until it appears.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CheckResultDialog3);
        Dialog refused = ShadowDialog.getLatestDialog();
        // The six fields are read from the dialog's decor view, since a Dialog has no findViewById
        // scope beyond its window.
        assertEquals("500.0", text(refused.getWindow().getDecorView(), R.id.tv_1));
        assertEquals("1", text(refused.getWindow().getDecorView(), R.id.tv_2));
        assertEquals("0.0", text(refused.getWindow().getDecorView(), R.id.tv_3));
        assertEquals("500.0", text(refused.getWindow().getDecorView(), R.id.tv_4));
        assertEquals("0", text(refused.getWindow().getDecorView(), R.id.tv_5));
        assertEquals("1", text(refused.getWindow().getDecorView(), R.id.tv_6));
        assertFalse(here.isFinishing());
        // Idling one more second and finding no started activity shows the refusal did not go on
        // to the cashier.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, shadowOf(here).getNextStartedActivity());
    }
}
