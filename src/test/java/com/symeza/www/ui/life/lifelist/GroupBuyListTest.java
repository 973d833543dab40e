/*
 * Drives GroupBuyLifeListActivity under Robolectric against LocalBackend, checking which rows each
 * category page, filter popup and toggle leaves, and which screens a row or the search box starts.
 * open builds the screen from a life-home entry's gId and rpGoods extras and returns once the tab
 * bar has tabs. rows finds the current page's fragment by its pager tag, and page turns that list
 * into its row texts. A filter is picked by clicking a header view, letting popup take the newest
 * popup window, then clicking one of its children by index.
 */
package com.symeza.www.ui.life.lifelist;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.life.LifeViews.names;
import static com.symeza.www.ui.life.LifeViews.row;
import static com.symeza.www.ui.life.LifeViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.life.searchlist.GroupBuySearchActivity;
import com.symeza.www.ui.shop.shopdetail.GroupGoodDetailActivity;
import com.symeza.www.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The group-buy list from the life home's entries: category pages, the filter dialog, the toggles, the red-packet mode. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyListTest {

    /**
     * Runs before each test, so every screen below is built after the position is in preferences.
     */
    @Before
    public void setUp() {
        LocalBackend.get();
        // the phone's fix the main host saved: 科技园, Shenzhen
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), Constant.LAT, "22.54");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), Constant.LON, "113.95");
    }

    /** the extras a group-buy entry of the life home gives (its item, red-packet or not) */
    static GroupBuyLifeListActivity open(int gId, boolean rpGoods) {
        // The extras use the literal keys gId and rpGoods.
        Intent entry = new Intent(RuntimeEnvironment.getApplication(), GroupBuyLifeListActivity.class)
                .putExtra("gId", gId).putExtra("rpGoods", rpGoods);
        // setup() takes the activity through create, start, resume and visible in one call.
        GroupBuyLifeListActivity screen = Robolectric.buildActivity(GroupBuyLifeListActivity.class, entry).setup().get();
        // Returning only once a tab exists lets callers index tabs at once, as the first test does
        // with getTabAt(1).
        idleUntil(() -> ((TabLayout) screen.findViewById(R.id.tab_menu)).getTabCount() > 0);
        return screen;
    }

    static RecyclerView rows(GroupBuyLifeListActivity screen) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default is the position, so current item 1 gives tag f1; if that fragment or its view is
        // not made yet, findFragmentByTag yields null or requireView throws.
        int current = ((ViewPager2) screen.findViewById(R.id.vp)).getCurrentItem();
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag("f" + current);
        return f.requireView().findViewById(R.id.re_shop);
    }

    /** the rows' "shop | item" texts of the page shown */
    static List<String> page(GroupBuyLifeListActivity screen) {
        return names(rows(screen));
    }

    private static View popup() {
        // Advancing 300 ms lets the popup that the preceding click asked for be shown before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Only the newest popup is read, so each call must follow the click that opens the wanted
        // one.
        return popup.getContentView();
    }

    @Test
    public void anEntryOpensTheCategoryPagesWithTheirFiltersAndToggles() {
        // the life home's first plain entry (2D电影单人票, 10 km away): it leads the items within 5 km, best sellers first
        GroupBuyLifeListActivity screen = open(3, false);
        TabLayout tabs = screen.findViewById(R.id.tab_menu);
        assertEquals(4, tabs.getTabCount());
        assertEquals("美食", String.valueOf(tabs.getTabAt(1).getText()));
        idleUntil(() -> page(screen).size() == 5);
        assertEquals(Arrays.asList("星光影城 | 2D电影单人票", "一杯茶 | 招牌奶茶两杯", "老街火锅 | 单人火锅套餐", "老街火锅 | 双人火锅套餐",
                "蜀香川味火锅 | 川味火锅四人餐"), page(screen));
        assertEquals("3.03km", text(row(rows(screen), "一杯茶 | 招牌奶茶两杯"), R.id.tv_distance));

        // 美食, best rated first, then its kind 火锅, within 500 m, red-packet items only
        tabs.getTabAt(1).select();
        // Selecting a tab starts a smooth pager scroll; a second of looper time lets it end so
        // rows() resolves the new current page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> page(screen).size() == 4);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_kind).getVisibility());
        // In the sort popup, child index 2 of flowlayout2 is the third option, whose label then
        // shows in tv_sel_2.
        screen.findViewById(R.id.lin_sort).performClick();
        ((ViewGroup) popup().findViewById(R.id.flowlayout2)).getChildAt(2).performClick();
        assertEquals("好评优先", text(screen, R.id.tv_sel_2));
        List<String> byRating = Arrays.asList("一杯茶 | 招牌奶茶两杯", "老街火锅 | 双人火锅套餐", "老街火锅 | 单人火锅套餐", "蜀香川味火锅 | 川味火锅四人餐");
        // The whole list is compared because re-sorting keeps the count at four; only the order
        // shows that the new answer arrived.
        idleUntil(() -> page(screen).equals(byRating));
        screen.findViewById(R.id.lin_kind).performClick();
        RecyclerView kinds = popup().findViewById(R.id.re_kind);
        row(kinds, "火锅").performClick();
        assertEquals("火锅", text(screen, R.id.tv_sel_3));
        idleUntil(() -> page(screen).size() == 3);
        assertEquals(Arrays.asList("老街火锅 | 双人火锅套餐", "老街火锅 | 单人火锅套餐", "蜀香川味火锅 | 川味火锅四人餐"), page(screen));
        // Child index 1 of the distance choices is the 500 m one.
        screen.findViewById(R.id.lin_near).performClick();
        ((ViewGroup) popup().findViewById(R.id.flowlayout)).getChildAt(1).performClick();
        assertEquals("500m", text(screen, R.id.tv_sel_1));
        idleUntil(() -> page(screen).size() == 2);
        // lin_gb is a toggle: one click narrows the page to the red-packet items.
        screen.findViewById(R.id.lin_gb).performClick();
        idleUntil(() -> page(screen).size() == 1);
        assertEquals("老街火锅 | 单人火锅套餐", page(screen).get(0));

        // 休闲娱乐 has nothing within 5 km; all categories, shops rated 4.5 and up
        tabs.getTabAt(2).select();
        // The page counts as loaded when its adapter holds exactly one item while page() finds no
        // row text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> rows(screen).getAdapter().getItemCount() == 1 && page(screen).isEmpty());
        // The item list object is kept so the reload below can be told apart by identity.
        List<?> before = ((BaseQuickAdapter<?, ?>) rows(screen).getAdapter()).getItems();
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the page reloads (the same five): its answers land before the toggle's
        idleUntil(() -> ((BaseQuickAdapter<?, ?>) rows(screen).getAdapter()).getItems() != before);
        LocalBackend.quiet();
        assertEquals(5, page(screen).size());
        screen.findViewById(R.id.lin_high).performClick();
        idleUntil(() -> page(screen).size() == 3);
        assertEquals(Arrays.asList("一杯茶 | 招牌奶茶两杯", "老街火锅 | 单人火锅套餐", "老街火锅 | 双人火锅套餐"), page(screen));

        row(rows(screen), "一杯茶 | 招牌奶茶两杯").performClick();
        // getNextStartedActivity hands out started intents in order and removes each one, so every
        // check reads the intent of the click just before it.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(GroupGoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra(Constant.ID, 0));
        screen.findViewById(R.id.edt_search).performClick();
        assertEquals(GroupBuySearchActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // the screen made again by the system (turned, or back after the process was freed): its pages come back
        ActivityController<GroupBuyLifeListActivity> again = Robolectric.buildActivity(GroupBuyLifeListActivity.class, screen.getIntent()).setup();
        again.recreate();
        idleUntil(() -> page(again.get()).size() == 5);
    }

    @Test
    public void aRedPacketEntryListsTheRedPacketItemsWithItsOwnFirst() {
        // gId 1401 with rpGoods true opens the red-packet mode.
        GroupBuyLifeListActivity screen = open(1401, true);
        idleUntil(() -> page(screen).size() == 2);
        assertEquals(Arrays.asList("老街火锅 | 单人火锅套餐", "一杯茶 | 招牌奶茶两杯"), page(screen));
        // 超值团购 off: every item near by
        screen.findViewById(R.id.lin_gb).performClick();
        // Turning the toggle off widens the list to four, with the entry's own item still first.
        idleUntil(() -> page(screen).size() == 4);
        assertEquals("老街火锅 | 单人火锅套餐", page(screen).get(0));
    }
}
