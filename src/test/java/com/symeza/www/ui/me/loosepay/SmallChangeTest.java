/*
 * Exercises the small-change screens with no LocalBackend set up. It taps each of the menu's four
 * entries in turn and checks which screen each one starts. It then builds the income detail and
 * the withdrawal log from the captured intents and checks their tabs, rows, pickers and
 * copy-to-clipboard. The row counts asserted therefore come from data the screens show without any
 * backend.
 */
package com.symeza.www.ui.me.loosepay;

import static com.symeza.www.ui.me.MeScreens.items;
import static com.symeza.www.ui.me.MeScreens.next;
import static com.symeza.www.ui.me.MeScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.symeza.www.R;
import com.symeza.www.ui.me.incomedetail.IncomeDetailActivity;
import com.symeza.www.ui.me.realname.RealNameActivity;
import com.symeza.www.ui.me.withdraw.WithdrawActivity;
import com.symeza.www.ui.me.withdrawlog.WithdrawLogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The small-change screens (no calls): the menu, the income detail's pickers, the withdrawal log's copy. */
@RunWith(RobolectricTestRunner.class)
public class SmallChangeTest {

    @Test
    public void smallChangeMenuIncomeDetailAndWithdrawLog() {
        LoosePayActivity menu = Robolectric.buildActivity(LoosePayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoosePayActivity.class)).setup().get();
        assertEquals("我的零钱", title(menu));
        // The two arrays are parallel: buttons[i] must open screens[i], so they must keep the same
        // length and order.
        int[] buttons = {R.id.btn_withdraw, R.id.re_income_detail, R.id.re_withdraw_log, R.id.re_my_card};
        Class<?>[] screens = {WithdrawActivity.class, IncomeDetailActivity.class, WithdrawLogActivity.class, RealNameActivity.class};
        Intent[] opened = new Intent[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // next() both asserts and consumes the started intent, so each click is checked
            // against its own screen.
            opened[i] = next(menu);
            assertEquals(screens[i].getName(), opened[i].getComponent().getClassName());
        }

        // opened[1] is the income detail intent captured in the loop above.
        IncomeDetailActivity income = Robolectric.buildActivity(IncomeDetailActivity.class, opened[1]).setup().get();
        assertEquals("收益明细", title(income));
        assertEquals(6, ((TabLayout) income.findViewById(R.id.tab)).getTabCount());
        assertEquals(4, items(income.findViewById(R.id.re)));
        income.findViewById(R.id.lin_filtrate).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Accepts the filter picker without changing anything.
        confirm();
        income.findViewById(R.id.lin_month).performClick();
        confirm();
        // Confirming the month picker without a change leaves 1 in the month field.
        assertEquals("1", ((TextView) income.findViewById(R.id.tv_month)).getText().toString());

        WithdrawLogActivity log = Robolectric.buildActivity(WithdrawLogActivity.class, opened[2]).setup().get();
        assertEquals("提现记录", title(log));
        RecyclerView rows = log.findViewById(R.id.re);
        assertEquals(5, items(rows));
        // The copy button puts the row's withdrawal number on the clipboard and shows a toast.
        row(rows, 0).findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) log.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("提现编号已复制到粘贴板", ShadowToast.getTextOfLatestToast());
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    /** 确定 on the picker shown */
    private static void confirm() {
        // Drains the main looper so the latest dialog has built its views before they are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        // Finds the button by its visible label, so it depends on that text; found.get(0) throws
        // IndexOutOfBoundsException if no such view exists.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
