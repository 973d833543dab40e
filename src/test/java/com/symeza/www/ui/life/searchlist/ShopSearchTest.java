/*
 * Tests SearchListActivity, reached by tapping MainFragment's search box, for searching nearby
 * shops by name from a saved location, for the history kept on the device, and for clearing that
 * history. A search sets the box text and clicks the search button; results are read from re_shop
 * and history from the flowlayout's tags. Setup saves the location before any screen opens, and
 * each test opens its own search screen through the launch flow.
 */
package com.symeza.www.ui.life.searchlist;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.life.LifeViews.laidOut;
import static com.symeza.www.ui.life.LifeViews.names;
import static com.symeza.www.ui.life.LifeViews.row;
import static com.symeza.www.ui.life.LifeViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.LaunchActivity;
import com.symeza.www.ui.life.lifedetail.LifeDetailActivity;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** Searching the nearby shops by name, the local search history and clearing it. */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchTest {

    /**
     * The application context, set in setUp and used for the preference writes.
     */
    private Application app;

    @Before
    public void setUp() {
        LocalBackend.get();
        app = RuntimeEnvironment.getApplication();
        // where the last fix put the user (MainFragment saves it)
        PreferencesUtils.putString(app, Constant.LAT, "22.54");
        // Both coordinates are saved as strings before open() builds any screen.
        PreferencesUtils.putString(app, Constant.LON, "113.95");
    }

    private SearchListActivity open() {
        // LaunchActivity's started intent builds MainFragment; the looper is idled so its startup
        // work is done before the search box is tapped.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        MainFragment main = Robolectric.buildActivity(MainFragment.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.edt_search).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Checks that the box opens SearchListActivity before building the screen from that same
        // intent.
        assertEquals(SearchListActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SearchListActivity.class, next).setup().get();
    }

    /**
     * Sets the text and then clicks, so an empty keyword also reaches the button's check.
     */
    private static void search(SearchListActivity screen, String keyword) {
        ((EditText) screen.findViewById(R.id.edt_search)).setText(keyword);
        screen.findViewById(R.id.btn_search).performClick();
    }

    @Test
    public void aKeywordFindsTheShopsNearestFirstAndIsKeptInTheHistoryUntilCleared() {
        SearchListActivity screen = open();
        RecyclerView rows = screen.findViewById(R.id.re_shop);
        assertEquals(View.GONE, screen.findViewById(R.id.con_his).getVisibility());

        search(screen, "火锅");
        // Four shops hold 火锅, listed nearest first from the saved point; 蜀香川味火锅's row shows 757m.
        idleUntil(() -> names(rows).size() == 4);
        assertEquals(Arrays.asList("老街火锅", "蜀香川味火锅", "潮汕牛肉火锅", "花城火锅"), names(rows));
        assertTrue(texts(row(rows, "蜀香川味火锅")).contains("757m"));
        row(rows, "潮汕牛肉火锅").performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(LifeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 潮汕牛肉火锅 opens LifeDetailActivity with id 1402.
        assertEquals(1402, detail.getIntExtra(Constant.ID, 0));

        // the history: shown again once the box is emptied, a tag searches again
        search(screen, "茶");
        idleUntil(() -> names(rows).equals(Collections.singletonList("一杯茶")));
        ((EditText) screen.findViewById(R.id.edt_search)).setText("");
        // Emptying the box shows the history again with no click, newest first: 茶 then 火锅.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.con_his).getVisibility());
        ViewGroup history = screen.findViewById(R.id.flowlayout);
        assertEquals(Arrays.asList("茶", "火锅"), texts(history));
        // Child 1 is 火锅; tapping it fills the box and runs the search again, giving the same four
        // shops.
        history.getChildAt(1).performClick();
        assertEquals("火锅", ((EditText) screen.findViewById(R.id.edt_search)).getText().toString());
        idleUntil(() -> names(rows).size() == 4);

        // cleared after the confirmation
        screen.findViewById(R.id.iv_del).performClick();
        // The confirmation dialog's btn_sure clears the history; the checks run right after the
        // click, with no looper wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.con_his).getVisibility());
        assertEquals(0, history.getChildCount());
    }

    @Test
    public void anEmptyKeywordIsRefusedAndANameNoShopHasShowsTheEmptyList() {
        SearchListActivity screen = open();
        // The empty keyword is refused with a toast, and lin_shop stays hidden.
        search(screen, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.lin_shop).getVisibility());

        search(screen, "咖啡");
        RecyclerView rows = screen.findViewById(R.id.re_shop);
        // A word no shop holds shows the 暂无数据 row, while names() finds no shop rows.
        idleUntil(() -> texts(laidOut(rows)).contains("暂无数据"));
        assertEquals(Collections.emptyList(), names(rows));
    }
}
