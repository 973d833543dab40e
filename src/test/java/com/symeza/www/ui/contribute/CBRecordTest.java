/*
 * Follows reward records from the task-period list on the contribution home into the record
 * screen. It checks where each kind of record leads, filters the records by type tab and by
 * period, and then recreates the screen. shown() and item() use the pager tag lookup and looper
 * idling of the order tests. item() also scrolls to a row first, so rows below the visible area
 * get a view holder before they are read.
 */
package com.symeza.www.ui.contribute;

import static com.symeza.www.LocalBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.bean.WebData;
import com.symeza.www.ui.web.DYHWebViewActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.AutoWrapLevelView;
import com.symeza.www.widget.dialog.CommonDialogView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reward records: from the task period records, by type and period, with their use and rules. */
@RunWith(RobolectricTestRunner.class)
public class CBRecordTest {

    @Before
    public void setUp() {
        LocalBackend.get();
    }

    private static RecyclerView shown(CBRecordActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        int tab = ((ViewPager2) screen.findViewById(R.id.vp)).getCurrentItem();
        return screen.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView().findViewById(R.id.re);
    }

    private static View item(RecyclerView list, int position) {
        // Scrolling brings the row into the layout; without it, a row off screen has no holder and
        // the call below returns null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    @Test
    public void recordsByTypeAndPeriodLeadToVouchersOrdersAndRules() {
        // the task records tab of the contribution home: the periods; a row opens the reward records
        ContributeMainActivity home = ContributeMainTest.open("13800000001").get();
        // view_tab_right switches the home to its task-records tab, which reuses the same re list.
        // The wait therefore checks for a JobRecordAdapter as well as for 3 periods.
        home.findViewById(R.id.view_tab_right).performClick();
        RecyclerView periods = home.findViewById(R.id.re);
        idleUntil(() -> periods.getAdapter() instanceof com.symeza.www.ui.contribute.adapter.JobRecordAdapter
                && periods.getAdapter().getItemCount() == 3);
        assertEquals("第二期", text(item(periods, 1), R.id.tv_title));
        assertEquals("进行中", text(item(periods, 1), R.id.tv_status));
        assertEquals("活跃任务：1/2个", text(item(periods, 1), R.id.tv_job_2));
        // Row 1 is the second period, which is in progress; its intent is kept in next and reused
        // for the recreation at the end.
        item(periods, 1).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CBRecordActivity.class.getName(), next.getComponent().getClassName());
        CBRecordActivity screen = Robolectric.buildActivity(CBRecordActivity.class, next).setup().get();
        // The level bar holds three children for this period.
        assertEquals(3, ((AutoWrapLevelView) screen.findViewById(R.id.qq_level)).getChildCount());

        // all types, newest first
        RecyclerView list = shown(screen);
        // The first tab lists every record type for the period, 4 in all, with the newest first.
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("扫地机器人", text(item(list, 0), R.id.tv_title));
        assertEquals("抵用券:66.6", text(item(list, 1), R.id.tv_num));
        // The voucher record at row 1 opens the wallet's voucher page in the web screen. The
        // physical record at row 0 opens the order screen, and row 2 only shows the not-yet-open
        // toast.
        item(list, 1).findViewById(R.id.btn_title).performClick();
        Intent voucher = shadowOf(screen).getNextStartedActivity();
        assertEquals(DYHWebViewActivity.class.getName(), voucher.getComponent().getClassName());
        assertTrue(((WebData) voucher.getParcelableExtra(Constant.DATA)).getUrl().endsWith("/shopUserHome/views/wallet/voucherList"));
        item(list, 0).findViewById(R.id.btn_title).performClick();
        assertEquals(CBOrderActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        item(list, 2).findViewById(R.id.btn_title).performClick();
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
        // The rule button shows the record's rule text in a CommonDialogView.
        item(list, 2).findViewById(R.id.tv_rule).performClick();
        CommonDialogView rule = (CommonDialogView) ShadowDialog.getLatestDialog();
        assertEquals("联名券到合作影院使用", ((TextView) rule.findViewById(R.id.tv_dialog_content)).getText().toString());

        // physical ones only
        ((ViewPager2) screen.findViewById(R.id.vp)).setCurrentItem(1, false);
        // Tab 1 keeps only physical rewards, 2 for this period.
        RecyclerView physical = shown(screen);
        idleUntil(() -> physical.getAdapter().getItemCount() == 2);

        // the first period only
        screen.findViewById(R.id.re_sel).performClick();
        // The period picker is a PopupWindow that appears asynchronously, so the test waits until
        // Robolectric has recorded one.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView names = pop.getContentView().findViewById(R.id.re_area);
        assertEquals(2, names.getAdapter().getItemCount());
        // Index 1 of the two names is the first period; the pick also renames the label in
        // lin_tab.
        item(names, 1).performClick();
        assertEquals("第一期", text(screen.findViewById(R.id.lin_tab), R.id.tv_task_name));
        // The same physical list object is polled, because the current tab reloads in place with
        // the chosen period's single record.
        idleUntil(() -> physical.getAdapter().getItemCount() == 1);
        assertEquals("定制帆布袋", text(item(physical, 0), R.id.tv_title));

        // the screen made again by the system (turned, or back after the process was freed): its pages come back
        ActivityController<CBRecordActivity> again = Robolectric.buildActivity(CBRecordActivity.class, next).setup();
        again.recreate();
        RecyclerView restored = shown(again.get());
        // The rebuilt screen is built from the original intent and opens on its first tab, so it
        // shows the four records of the period from the intent, not the one picked in the popup.
        idleUntil(() -> restored.getAdapter().getItemCount() == 4);
    }
}
