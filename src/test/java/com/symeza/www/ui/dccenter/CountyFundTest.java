/*
 * Runs a county's development-fund screen and its withdrawal log against the seeded data. fund()
 * opens the fund from the county dashboard's menu through helpers borrowed from CountyCentreTest
 * and MineHubTest, and waits for the balance to load. The tests check the extras each entry puts
 * on its intent. In the log they check the per-status summary, the status tabs, the month picker
 * and recreation. Withdrawals are seeded relative to today, so the month shown by default and the
 * one picked both come from LocalDate.now().
 */
package com.symeza.www.ui.dccenter;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.dccenter.CountyCentreTest.dashboard;
import static com.symeza.www.ui.dccenter.CountyCentreTest.next;
import static com.symeza.www.ui.dccenter.CountyCentreTest.row;
import static com.symeza.www.ui.dccenter.CountyCentreTest.rows;
import static com.symeza.www.ui.dccenter.CountyCentreTest.text;
import static com.symeza.www.ui.main.fragment.MineHubTest.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.contrarywind.view.WheelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.bean.WebData;
import com.symeza.www.ui.me.withdraw.MyBankCardActivity;
import com.symeza.www.ui.me.withdraw.WithdrawActivity;
import com.symeza.www.ui.web.DYHWebViewActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.TimeBottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;

/** The development fund of a county and its withdrawal records (the seeded 南山区 county, read only). */
@RunWith(RobolectricTestRunner.class)
public class CountyFundTest {

    @Before
    public void setUp() {
        LocalBackend.get();
    }

    /** the fund of the first county of the user (its general manager), from the dashboard's menu */
    public static FundActivity fund(String phone) {
        DCMainActivity dc = dashboard(phone);
        // Row 1 of the dashboard's menu is the fund entry.
        row(dc.findViewById(R.id.re_menu), 1).performClick();
        FundActivity fund = follow(dc, FundActivity.class);
        // The balance view holds placeholder text until the answer arrives, so the wait accepts
        // only digits and dots.
        idleUntil(() -> text(fund, R.id.tv_m).matches("[0-9.]+"));
        return fund;
    }

    private static RecyclerView shown(DcWithdrawLogActivity log) {
        shadowOf(Looper.getMainLooper()).idle();
        int tab = ((ViewPager2) log.findViewById(R.id.vp)).getCurrentItem();
        // Pages are found as "f" plus the current position, the tag ViewPager2's fragment adapter
        // gives by default.
        return log.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView().findViewById(R.id.re);
    }

    @Test
    public void fundShowsBalanceAndOpensItsEntries() {
        FundActivity fund = fund("13800000001");
        assertEquals("12800.50", text(fund, R.id.tv_m));
        assertEquals("5%", text(fund, R.id.tv_scale));
        assertEquals(View.VISIBLE, fund.findViewById(R.id.btn_withdraw).getVisibility());

        fund.findViewById(R.id.re_bank).performClick();
        // The bank card, withdraw and log screens each get the county's area code, 440305. The
        // withdraw screen gets the balance under Constant.ID, so there the area code travels under
        // its own "areaCode" key.
        assertEquals("440305", next(fund, MyBankCardActivity.class).getStringExtra(Constant.ID));
        fund.findViewById(R.id.btn_withdraw).performClick();
        Intent withdraw = next(fund, WithdrawActivity.class);
        assertEquals("12800.50", withdraw.getStringExtra(Constant.ID));
        assertEquals("440305", withdraw.getStringExtra("areaCode"));
        fund.findViewById(R.id.re_withdraw_log).performClick();
        assertEquals("440305", next(fund, DcWithdrawLogActivity.class).getStringExtra(Constant.ID));
        fund.findViewById(R.id.re_info).performClick();
        WebData web = next(fund, DYHWebViewActivity.class).getExtras().getParcelable(Constant.DATA);
        assertTrue(web.getUrl().endsWith("/wallet/voucherList"));
    }

    @Test
    public void withdrawRecordsBySummaryStatusAndMonth() {
        FundActivity fund = fund("13800000001");
        fund.findViewById(R.id.re_withdraw_log).performClick();
        DcWithdrawLogActivity log = follow(fund, DcWithdrawLogActivity.class);
        // The log opens on the current month; LocalDate.toString gives the ISO yyyy-MM-dd form
        // shown, for example 2024-03-01.
        assertEquals(LocalDate.now().withDayOfMonth(1).toString(), text(log, R.id.tv_s_time));
        // The summary arrives asynchronously, so the test waits for the pending line and then
        // reads the other three directly.
        idleUntil(() -> "待处理：200.0".equals(text(log, R.id.tv_p1)));
        assertEquals("打款中：300.0", text(log, R.id.tv_p2));
        assertEquals("提现成功：500.0", text(log, R.id.tv_p3));
        assertEquals("提现失败：100.0", text(log, R.id.tv_p4));
        RecyclerView all = shown(log);
        // The all tab lists the four withdrawals of this month, newest first; 1004 failed, with
        // its reason in the second status line.
        idleUntil(() -> rows(all) == 4);
        View newest = row(all, 0);
        assertEquals("1004", text(newest, R.id.tv_no));
        assertEquals("提现失败", text(newest, R.id.tv_status));
        assertEquals("发票抬头有误", text(newest, R.id.tv_status_2));

        ((ViewPager2) log.findViewById(R.id.vp)).setCurrentItem(3, false);
        // Tab 3 is the success status, which this month holds only 1003, shown with its fee and an
        // arrived status.
        RecyclerView succ = shown(log);
        idleUntil(() -> rows(succ) == 1 && "1003".equals(text(row(succ, 0), R.id.tv_no)));
        assertEquals("手续费：￥2.5", text(row(succ, 0), R.id.tv_handling_price));
        assertEquals("已到账", text(row(succ, 0), R.id.tv_status_2));

        // the user pulls up for more (there is none), then picks the month of an older withdrawal: its summary and the
        // tab's list, from its first page
        ((SmartRefreshLayout) log.getSupportFragmentManager().findFragmentByTag("f3").requireView().findViewById(R.id.refreshLayout)).autoLoadMore();
        // Advancing the clock by one second lets the load-more request go out before the backend
        // is made quiet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // its answer (an empty page) lands before the next step
        LocalBackend.quiet();
        // 35 days back is always in an earlier calendar month, because no month is longer than 31
        // days; from 10 March it lands on 3 February, or on 4 February in a leap year.
        LocalDate older = LocalDate.now().minusDays(35);
        log.findViewById(R.id.lin_time).performClick();
        Dialog months = ShadowDialog.getLatestDialog();
        assertTrue(months instanceof TimeBottomSheetDialog);
        ((WheelView) months.findViewById(R.id.wheelViewYear)).setCurrentItem(older.getYear() - 2022);
        ((WheelView) months.findViewById(R.id.wheelViewMonth)).setCurrentItem(older.getMonthValue() - 1);
        // The month wheel index is zero-based, so March is index 2, and the year index is the year
        // minus 2022; confirming sets the start label at once.
        months.findViewById(R.id.btn_sure).performClick();
        assertEquals(older.withDayOfMonth(1).toString(), text(log, R.id.tv_s_time));
        // The summary reloads for the picked month: 800.0 succeeded and nothing is pending.
        idleUntil(() -> "提现成功：800.0".equals(text(log, R.id.tv_p3)));
        assertEquals("待处理：0.0", text(log, R.id.tv_p1));
        // succ is the same tab-3 list, reloaded from its first page for the picked month, so its
        // only row is now 1005.
        idleUntil(() -> rows(succ) == 1 && "1005".equals(text(row(succ, 0), R.id.tv_no)));

        // the screen made again by the system (turned, or back after the process was freed): its pages come back
        ActivityController<DcWithdrawLogActivity> again = Robolectric.buildActivity(DcWithdrawLogActivity.class, log.getIntent()).setup();
        again.recreate();
        RecyclerView restored = shown(again.get());
        // The rebuilt screen starts from its intent again, back on the current month and the all
        // tab, so it shows four rows.
        idleUntil(() -> rows(restored) == 4);
    }
}
