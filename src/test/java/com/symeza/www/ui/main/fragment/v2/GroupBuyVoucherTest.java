/*
 * Follows a group-buy voucher from purchase to check. A buyer logs in, opens item 1 at a set
 * position, buys and pays through the cashier helpers, and the test then reads that buyer's
 * voucher codes from the local backend. The scan helper rebuilds the launcher and host for whoever
 * is logged in, clicks the scanner, answers the capture request with a code and returns the last
 * toast. The test scans once as the buyer, twice as the store owner and once with an unknown code,
 * then checks as the buyer that the item no longer shows a voucher to use.
 */
package com.symeza.www.ui.main.fragment.v2;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.life.LifeViews.text;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.cashier;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.next;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.payWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.zxing.client.android.Intents;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.LaunchActivity;
import com.symeza.www.ui.MyCaptureActivity;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.me.pay.PaySuccessActivity;
import com.symeza.www.ui.shop.checkstand.CheckStandActivity;
import com.symeza.www.ui.shop.shopdetail.GroupBuyBuyTest;
import com.symeza.www.ui.shop.shopdetail.GroupBuyDetailTest;
import com.symeza.www.ui.shop.shopdetail.GroupGoodDetailActivity;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A paid group buy's voucher, checked at the store by its owner scanning it on the Life tab: once, and only there. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyVoucherTest {

    /** the Life tab's scanner hands back a code (the scan screen's result): the toast the check ends with */
    private static String scan(String content) {
        // A new launcher and host are built for every scan, so each scan runs under the current
        // login.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        MainFragment main = Robolectric.buildActivity(MainFragment.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        // Clears the intents left by the launcher, so the next for-result intent is the capture
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Resets the toasts so that the wait ends on this check's toast and not on an earlier one.
        ShadowToast.reset();
        main.findViewById(R.id.iv_scan).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MyCaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
        // The result has the form the scanner returns: an Intents.Scan action with the code under
        // Intents.Scan.RESULT.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, content));
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static GroupGoodDetailActivity item() {
        // A position is stored before the item is opened, so the detail screen opens with it.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), Constant.LAT, "22.54");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), Constant.LON, "113.95");
        return GroupBuyDetailTest.open(1);
    }

    @Test
    public void aPaidItemsVoucherIsCheckedOnceByItsStoresOwner() {
        LocalBackend.login("13919000002");
        GroupGoodDetailActivity detail = item();
        // Before the purchase, the item shows no voucher row.
        assertEquals(View.GONE, detail.findViewById(R.id.lin_quan).getVisibility());
        GroupBuyBuyTest.buy(detail);
        CheckStandActivity pay = cashier(GroupBuyBuyTest.toCashier(detail));
        payWith(pay, 2, "123456");
        // Waits until the cashier has started a screen after the payment.
        idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        next(pay, PaySuccessActivity.class);

        // the paid order carries one voucher, shown on the item as one to use
        List<String> codes = LocalBackend.get().voucherCodes("13919000002");
        // Exactly one voucher, a twelve-digit code, exists for the buyer after paying.
        assertEquals(1, codes.size());
        assertTrue(codes.get(0).matches("\\d{12}"));
        GroupGoodDetailActivity mine = item();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.lin_quan).getVisibility());
        assertEquals("1", text(mine, R.id.tv_quan_num));

        // the buyer can't check it; the store's owner (张三, 老街火锅) can, once; an unknown code is none
        assertEquals("非本店券码，无法核销", scan("DYH.GROUPCHECK=" + codes.get(0)));
        // Logs out before switching users, as mine does in the other tests.
        AppUtils.ImLogout();
        LocalBackend.login("13800000001");
        assertEquals("核销成功", scan("DYH.GROUPCHECK=" + codes.get(0)));
        // Scanning the same code a second time is refused with a message beginning with the time
        // it was used.
        assertTrue(scan("DYH.GROUPCHECK=" + codes.get(0)).startsWith("券码已于"));
        // A code that the backend does not hold is reported as not existing.
        assertEquals("券码不存在", scan("DYH.GROUPCHECK=000000000000"));

        // used: no longer one to use
        AppUtils.ImLogout();
        LocalBackend.login("13919000002");
        // As the buyer again, the used voucher no longer shows on the item.
        assertEquals(View.GONE, item().findViewById(R.id.lin_quan).getVisibility());
    }
}
