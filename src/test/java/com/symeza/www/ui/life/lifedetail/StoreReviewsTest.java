/*
 * Tests the store's reviews page, reached from the store detail screen: the counts on its five
 * type tabs and the reviews each tab filters to. reviews opens the store page with
 * StoreDetailTest.open, waits until the review header is enabled, clicks it and builds
 * LifeCommentActivity from the started intent. shown lays the review list out and takes the first
 * text under each row's tv_info, in row order.
 */
package com.symeza.www.ui.life.lifedetail;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.life.LifeViews.laidOut;
import static com.symeza.www.ui.life.LifeViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A store's reviews: the counts on the type tabs, and the reviews of each type. */
@RunWith(RobolectricTestRunner.class)
public class StoreReviewsTest {

    @Before
    public void setUp() {
        // Runs before each test, so every test starts with LocalBackend.get() already called.
        LocalBackend.get();
    }

    /** the reviews page as the store page's review header opens it */
    private static LifeCommentActivity reviews(int shopId) {
        LifeDetailActivity store = StoreDetailTest.open(shopId);
        // For a store without reviews, re_com stays disabled (see store 3 below), so this helper
        // suits only stores that have reviews.
        idleUntil(() -> store.findViewById(R.id.re_com).isEnabled());
        store.findViewById(R.id.re_com).performClick();
        Intent next = shadowOf(store).getNextStartedActivity();
        return Robolectric.buildActivity(LifeCommentActivity.class, next).setup().get();
    }

    /** each review shown: its text */
    private static List<String> shown(LifeCommentActivity screen) {
        RecyclerView rows = laidOut(screen.findViewById(R.id.re_shop));
        List<String> infos = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View info = rows.getChildAt(i).findViewById(R.id.tv_info);
            // A row without tv_info yields "", so the result keeps one entry per row.
            infos.add(info == null ? "" : texts(info).get(0));
        }
        return infos;
    }

    @Test
    public void theTabsCountTheReviewsAndShowEachType() {
        LifeCommentActivity screen = reviews(1);
        ViewGroup tabs = screen.findViewById(R.id.tab);
        // The tabs appear once the counts load; by index they are all, with pictures, good, medium
        // and bad.
        idleUntil(() -> tabs.getChildCount() == 5);
        // 4 in all = 2 good + 1 medium + 1 bad; the two with pictures overlap these, being the
        // first and last review.
        assertEquals(Arrays.asList("全部4", "有图2", "好评2", "中评1", "差评1"), texts(tabs));
        idleUntil(() -> shown(screen).size() == 4);
        assertEquals(Arrays.asList("锅底很香，肥牛新鲜，服务也热情", "味道不错，就是周末人有点多", "一般般，价格偏贵", "排队一个小时，体验很差"), shown(screen));

        tabs.getChildAt(1).performClick();
        idleUntil(() -> shown(screen).size() == 2);
        assertEquals(Arrays.asList("锅底很香，肥牛新鲜，服务也热情", "排队一个小时，体验很差"), shown(screen));
        tabs.getChildAt(3).performClick();
        idleUntil(() -> shown(screen).size() == 1);
        assertEquals("一般般，价格偏贵", shown(screen).get(0));
        tabs.getChildAt(4).performClick();
        // The bad tab is awaited by content, not by size, because the medium tab before it also
        // showed one row.
        idleUntil(() -> shown(screen).get(0).equals("排队一个小时，体验很差"));
        tabs.getChildAt(2).performClick();
        idleUntil(() -> shown(screen).size() == 2);
        assertEquals(Arrays.asList("锅底很香，肥牛新鲜，服务也热情", "味道不错，就是周末人有点多"), shown(screen));
    }

    @Test
    public void allGoodReviewsAndAStoreWithoutReviews() {
        LifeCommentActivity good = reviews(2);
        ViewGroup tabs = good.findViewById(R.id.tab);
        idleUntil(() -> tabs.getChildCount() == 5);
        // Store 2's reviews are all good, so the first tab shows a percentage instead of a count.
        assertEquals("全部100%好评", texts(tabs.getChildAt(0)).get(0));

        // no reviews: the store page says so and offers no reviews page
        LifeDetailActivity none = StoreDetailTest.open(3);
        idleUntil(() -> texts(laidOut(none.findViewById(R.id.re_comment))).contains("暂无评价"));
        assertEquals("用户评价(0)", texts(none.findViewById(R.id.tv_comment_num)).get(0));
        // With no reviews the header stays disabled, so tapping it opens no reviews page.
        assertFalse(none.findViewById(R.id.re_com).isEnabled());
    }
}
