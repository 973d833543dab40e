/*
 * Opens the fans screen for a logged-in seeded user and checks the six summary figures. It then
 * checks a name search, the found row's fields and the detail screen that row opens. Finally it
 * switches to another date range, where every figure is zero, and confirms the custom-time picker
 * appears. The figures are read by position in the layout through stats(), and each wait on
 * backend data goes through LocalBackend.idleUntil.
 */
package com.symeza.www.ui.me.fans;

import static com.symeza.www.ui.me.MeScreens.items;
import static com.symeza.www.ui.me.MeScreens.next;
import static com.symeza.www.ui.me.MeScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.widget.dialog.TimeBottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** My fans: the seeded 张三's fans (李四, 王五; 赵六 below 李四), the stats by date range, search and a fan's detail. */
@RunWith(RobolectricTestRunner.class)
public class MyFansTest {

    @Test
    public void fansStatsByDateRangeSearchAndDetail() {
        LocalBackend.login("13800000001");
        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFansActivity.class)).setup().get();
        // fans / their stores / those stores' sales, then the same for the whole team: 王五 owns 一杯茶 (460 sold)
        LocalBackend.idleUntil(() -> "460".equals(stats(fans)[2]));
        assertEquals("1", stats(fans)[1]);
        assertEquals("1", stats(fans)[4]);
        assertEquals("460", stats(fans)[5]);
        // The team count must exceed the fan count, because the team also holds a member below a
        // fan who is not a direct fan.
        assertTrue("赵六 is in the team, not a fan", Integer.parseInt(stats(fans)[3]) > Integer.parseInt(stats(fans)[0]));

        RecyclerView list = fans.findViewById(R.id.re);
        ((EditText) fans.findViewById(R.id.edt_search)).setText("李四");
        fans.findViewById(R.id.btn_search).performClick();
        // The check covers the name as well as the count, because the list shows every fan until
        // the search result replaces it.
        LocalBackend.idleUntil(() -> items(list) == 1 && "李四".equals(text(row(list, 0), R.id.tv_name)));
        View li = row(list, 0);
        assertEquals("手机号：13800000002", text(li, R.id.tv_money));
        assertEquals("消费金额：356.0元", text(li, R.id.tv_order));
        assertEquals("2024-03-01 10:00:00", text(li, R.id.tv_time));
        li.performClick();
        // The detail screen is built from the intent the row tap started.
        FansDetailsActivity detail = Robolectric.buildActivity(FansDetailsActivity.class, next(fans)).setup().get();
        assertEquals("李四", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("ID：2", ((TextView) detail.findViewById(R.id.tv_id)).getText().toString());
        assertEquals("消费积分：120.0元", ((TextView) detail.findViewById(R.id.tv_jf)).getText().toString());

        fans.findViewById(R.id.tv_sel_3).performClick();
        // The range chosen by tv_sel_3 empties the stats, and the wait on index 2 shows the new
        // answer has landed.
        LocalBackend.idleUntil(() -> "0".equals(stats(fans)[2]));
        assertEquals("none joined yesterday", "[0, 0, 0, 0, 0, 0]", Arrays.toString(stats(fans)));
        fans.findViewById(R.id.lin_time).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TimeBottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** the six figures under the title: fans, their stores, sales; team, its stores, sales */
    private static String[] stats(MyFansActivity fans) {
        // Depends on the layout: the content's first child is the screen root, and that root's
        // second child holds three groups of two figures each.
        ViewGroup root = (ViewGroup) ((ViewGroup) fans.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup figures = (ViewGroup) root.getChildAt(1);
        String[] out = new String[6];
        for (int i = 0; i < 6; i++) {
            // Figure i sits in group i/2 at slot i%2. For example, i=3 gives group 1, slot 1 (the
            // team count), and i=5 gives group 2, slot 1 (the team's sales).
            out[i] = ((TextView) ((ViewGroup) figures.getChildAt(i / 2)).getChildAt(i % 2)).getText().toString();
        }
        return out;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
