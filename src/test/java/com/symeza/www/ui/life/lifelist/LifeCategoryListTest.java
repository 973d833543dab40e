/*
 * Builds V2LifeListActivity, LifeThirdActivity and LifeListActivity from a menu entry's extras and
 * checks their sub-category tabs, shop rows, filters and the links between them. menuEntry
 * supplies the id, the category name and the position as string extras. page reads the shop names
 * of the pager's current page, and tabs lists the tab texts. scrolled and popup advance the paused
 * main looper so pager scrolls and popups finish. A row of the second-level menu starts
 * LifeThirdActivity, and the tests build that started intent into the third-level screen.
 */
package com.symeza.www.ui.life.lifelist;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.life.LifeViews.names;
import static com.symeza.www.ui.life.LifeViews.row;
import static com.symeza.www.ui.life.LifeViews.laidOut;
import static com.symeza.www.ui.life.LifeViews.text;
import static com.symeza.www.ui.life.LifeViews.texts;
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

import com.google.android.material.tabs.TabLayout;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.ui.life.lifedetail.LifeDetailActivity;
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

/** A menu entry's shops: sub-category pages, their filters, the third level and the simple list. */
@RunWith(RobolectricTestRunner.class)
public class LifeCategoryListTest {

    @Before
    public void setUp() {
        // No position goes to preferences here; these screens get it from the intent's lat and lng
        // extras.
        LocalBackend.get();
    }

    /** the extras the life home's menu entry gives */
    private static Intent menuEntry(Class<?> screen, int id, String name) {
        // Each call makes a fresh intent aimed at the given class, so the same extras serve all
        // three screens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra(Constant.ID, id);
        intent.putExtra(Constant.DATA, name);
        // The position travels as strings, not as doubles.
        intent.putExtra("lat", "22.54");
        intent.putExtra("lng", "113.95");
        intent.putExtra("addr", "科技园");
        return intent;
    }

    /** the shop names of the page shown */
    private static List<String> page(androidx.fragment.app.FragmentActivity screen) {
        // Same tag rule as the pager elsewhere: FragmentStateAdapter names page fragments "f" plus
        // the position, so the fourth tab's page is f3.
        int current = ((ViewPager2) screen.findViewById(R.id.vp)).getCurrentItem();
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag("f" + current);
        return names(f.requireView().findViewById(R.id.re_shop));
    }

    private static List<String> tabs(TabLayout tabs) {
        String[] names = new String[tabs.getTabCount()];
        for (int i = 0; i < names.length; i++) {
            // String.valueOf turns a tab with no text into the word null instead of failing.
            names[i] = String.valueOf(tabs.getTabAt(i).getText());
        }
        return Arrays.asList(names);
    }

    /** lets the pager's smooth scroll run its frames */
    private static void scrolled() {
        // One second of looper time covers the smooth scroll that follows a tab change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View popup() {
        // Advances 300 ms so the popup shows, then reads only Robolectric's newest popup window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    @Test
    public void aMenuEntryShowsItsSubCategoriesAndTheThirdLevel() {
        V2LifeListActivity screen = Robolectric.buildActivity(V2LifeListActivity.class, menuEntry(V2LifeListActivity.class, 10, "美食")).setup().get();
        TabLayout tabMenu = screen.findViewById(R.id.tab_menu);
        // The tab names are read only after all four tabs exist.
        idleUntil(() -> tabMenu.getTabCount() == 4);
        assertEquals(Arrays.asList("全部", "火锅", "奶茶饮品", "烧烤"), tabs(tabMenu));
        idleUntil(() -> page(screen).size() == 5);
        assertEquals(Arrays.asList("老街火锅", "蜀香川味火锅", "炭火烧烤", "一杯茶", "潮汕牛肉火锅"), page(screen));
        // laidOut lays out the second-level menu before its texts are read; only two of the three
        // sub-categories have an entry there.
        assertEquals(Arrays.asList("火锅", "奶茶饮品"), texts(laidOut(screen.findViewById(R.id.re_menu))));

        // f0 is the first page, the one shown at start.
        RecyclerView rows = screen.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.re_shop);
        row(rows, "蜀香川味火锅").performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(LifeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The shop detail gets the shop's id, 1401, under Constant.ID.
        assertEquals(1401, detail.getIntExtra(Constant.ID, 0));

        // the second level's entry opens its third level
        row(screen.findViewById(R.id.re_menu), "火锅").performClick();
        // The third-level screen is built from exactly the intent the menu row started.
        Intent third = shadowOf(screen).getNextStartedActivity();
        assertEquals(LifeThirdActivity.class.getName(), third.getComponent().getClassName());
        LifeThirdActivity thirdScreen = Robolectric.buildActivity(LifeThirdActivity.class, third).setup().get();
        TabLayout thirdTabs = thirdScreen.findViewById(R.id.tab_menu);
        // Its tabs are read straight after setup, with no wait.
        assertEquals(Arrays.asList("全部", "川味火锅", "潮汕牛肉火锅"), tabs(thirdTabs));
        idleUntil(() -> page(thirdScreen).size() == 3);
        assertEquals(Arrays.asList("老街火锅", "蜀香川味火锅", "潮汕牛肉火锅"), page(thirdScreen));
        // Tab index 2 is the second third-level kind, which leaves one shop.
        thirdTabs.getTabAt(2).select();
        scrolled();
        idleUntil(() -> page(thirdScreen).size() == 1);
        assertEquals("潮汕牛肉火锅", page(thirdScreen).get(0));

        // both screens made again by the system (turned, or back after the process was freed): their pages come back
        ActivityController<V2LifeListActivity> again = Robolectric.buildActivity(V2LifeListActivity.class, screen.getIntent()).setup();
        again.recreate();
        idleUntil(() -> page(again.get()).size() == 5);
        ActivityController<LifeThirdActivity> thirdAgain = Robolectric.buildActivity(LifeThirdActivity.class, third).setup();
        thirdAgain.recreate();
        idleUntil(() -> page(thirdAgain.get()).size() == 3);
    }

    @Test
    public void theFiltersTheCategoryDialogAndTheKindsReloadThePageShown() {
        V2LifeListActivity screen = Robolectric.buildActivity(V2LifeListActivity.class, menuEntry(V2LifeListActivity.class, 10, "美食")).setup().get();
        // Waiting for the first page's five shops gives the sort change below a known starting
        // order.
        idleUntil(() -> page(screen).size() == 5);

        screen.findViewById(R.id.lin_sort).performClick();
        // Child index 1 of flowlayout2 is the sales-first sort.
        View filters = popup();
        ((ViewGroup) filters.findViewById(R.id.flowlayout2)).getChildAt(1).performClick();
        assertEquals("销量优先", text(screen, R.id.tv_sel_2));
        // A re-sort keeps the count at five, so the wait watches the first name instead.
        idleUntil(() -> page(screen).get(0).equals("一杯茶"));
        assertEquals(Arrays.asList("一杯茶", "蜀香川味火锅", "炭火烧烤", "老街火锅", "潮汕牛肉火锅"), page(screen));

        // Child index 2 of the distance choices is 1 km, which leaves two shops.
        screen.findViewById(R.id.lin_near).performClick();
        ((ViewGroup) popup().findViewById(R.id.flowlayout)).getChildAt(2).performClick();
        assertEquals("1KM", text(screen, R.id.tv_sel_1));
        idleUntil(() -> page(screen).size() == 2);
        assertEquals(Arrays.asList("蜀香川味火锅", "老街火锅"), page(screen));

        // the category dialog picks a tab, whose page loads its own shops
        screen.findViewById(R.id.lin_menu).performClick();
        ((ViewGroup) popup().findViewById(R.id.flowlayout)).getChildAt(3).performClick();
        scrolled();
        // The dialog's child index maps to the tab index: child 3 moves the pager to item 3, the
        // fourth tab; the wait needs both the pager move and the new page's single row.
        idleUntil(() -> ((ViewPager2) screen.findViewById(R.id.vp)).getCurrentItem() == 3 && page(screen).size() == 1);
        assertEquals("炭火烧烤", page(screen).get(0));

        // a kind of the second level's third level
        ((TabLayout) screen.findViewById(R.id.tab_menu)).getTabAt(1).select();
        // Tab 1 is the sub-category that has a third level, so the kind header shows on it.
        scrolled();
        idleUntil(() -> page(screen).size() == 3);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_kind).getVisibility());
        screen.findViewById(R.id.lin_kind).performClick();
        row(popup().findViewById(R.id.re_kind), "川味火锅").performClick();
        idleUntil(() -> page(screen).size() == 1);
        assertEquals("蜀香川味火锅", page(screen).get(0));
    }

    @Test
    public void theThirdLevelsFiltersAndTheSimpleList() {
        V2LifeListActivity list = Robolectric.buildActivity(V2LifeListActivity.class, menuEntry(V2LifeListActivity.class, 10, "美食")).setup().get();
        // Waits for both menu entries to be laid out so the row click below finds its row.
        idleUntil(() -> texts(laidOut(list.findViewById(R.id.re_menu))).size() == 2);
        row(list.findViewById(R.id.re_menu), "火锅").performClick();
        // The third-level screen is built from the intent the list screen started.
        LifeThirdActivity screen = Robolectric.buildActivity(LifeThirdActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idleUntil(() -> page(screen).size() == 3);
        // Child index 2 of flowlayout2 is the third sort option.
        screen.findViewById(R.id.lin_sort).performClick();
        ((ViewGroup) popup().findViewById(R.id.flowlayout2)).getChildAt(2).performClick();
        // The three rows stay three after the re-sort, so the first name is watched.
        idleUntil(() -> page(screen).get(0).equals("潮汕牛肉火锅"));
        assertEquals(Arrays.asList("潮汕牛肉火锅", "老街火锅", "蜀香川味火锅"), page(screen));

        // the simple list of a first level
        LifeListActivity simple = Robolectric.buildActivity(LifeListActivity.class, menuEntry(LifeListActivity.class, 20, "休闲娱乐")).setup().get();
        // LifeListActivity has no pager; its one list is read straight from the activity.
        idleUntil(() -> names(simple.findViewById(R.id.re_shop)).size() == 2);
        assertEquals(Arrays.asList("好声音KTV", "星光影城"), names(simple.findViewById(R.id.re_shop)));
        // The title matches the name passed as Constant.DATA.
        assertEquals("休闲娱乐", text(simple, R.id.tv_title));
    }
}
