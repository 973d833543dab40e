/*
 * Drives the product-review screen end to end under Robolectric. It logs in against the local
 * backend and opens home. It taps the first row of the strip to reach the product detail, then
 * taps the comment area and builds the review screen from the Intent the detail screen started.
 * reviews reads the list straight from the RecyclerView's quick adapter, so checks see the
 * adapter's data and not only the rows that are bound; ids reduces that to review ids for order
 * checks. The one test then steps through kind tabs, paging, sort order and the like toggle, in
 * that order, waiting with idleUntil before each assertion.
 */
package com.symeza.www.ui.shop.shopdetail;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.main.fragment.v2.MallHomeTest.assertOpens;
import static com.symeza.www.ui.main.fragment.v2.MallHomeTest.count;
import static com.symeza.www.ui.main.fragment.v2.MallHomeTest.openHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.ui.me.MeScreens;
import com.symeza.www.bean.GoodsCommentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Product reviews: counts and kind tabs, most liked or newest first, paging, liking and unliking a review. */
@RunWith(RobolectricTestRunner.class)
public class MallProductReviewsTest {

    /**
     * The cast is unchecked because getAdapter returns a plain RecyclerView.Adapter. It holds only
     * while re_shop is backed by a BaseQuickAdapter of ResultsDTO; any other adapter fails the
     * test with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static List<GoodsCommentBean.ResultDTO.ResultsDTO> reviews(ShopCommentActivity screen) {
        RecyclerView list = screen.findViewById(R.id.re_shop);
        return ((BaseQuickAdapter<GoodsCommentBean.ResultDTO.ResultsDTO, ?>) list.getAdapter()).getItems();
    }

    /**
     * Keeps the adapter's order, so the list comparisons below also check sort order, not just
     * membership.
     */
    private static List<Integer> ids(ShopCommentActivity screen) {
        return reviews(screen).stream().map(GoodsCommentBean.ResultDTO.ResultsDTO::getId).collect(Collectors.toList());
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if root
     * holds no view with that id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void reviewsFilterSortPageAndTakeLikes() {
        LocalBackend.login("13913000005");
        View home = openHome();
        RecyclerView strip = home.findViewById(R.id.re_rp);
        // Waits for three bound rows, so the click on child 0 lands on a real row and not on an
        // empty list.
        idleUntil(() -> count(strip) == 3);
        strip.getChildAt(0).performClick();
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class,
                assertOpens(home, ShopDetailActivity.class)).setup().get();
        detail.findViewById(R.id.con_com).performClick();
        ShopCommentActivity screen = Robolectric.buildActivity(ShopCommentActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        ViewGroup tabs = screen.findViewById(R.id.tab);
        // The tabs appear asynchronously, so the count checks wait for all five before reading
        // anything.
        idleUntil(() -> tabs.getChildCount() == 5);
        // The rate follows from the tab counts below: 8 good of 11 is 72.727…%, shown rounded to
        // 72.73%.
        assertEquals("11", text(screen.getWindow().getDecorView(), R.id.tv_count));
        assertEquals("(好评率72.73%)", text(screen.getWindow().getDecorView(), R.id.tv_rate_info));
        for (int i = 0; i < 5; i++) {
            assertEquals(List.of("全部11", "有图4", "好评8", "中评1", "差评2").get(i), ((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        // all, most liked first, 10 a page
        idleUntil(() -> reviews(screen).size() == 10);
        // Only 10 of the 11 reviews come on the first page, which leaves one for the load-more
        // step.
        assertEquals(List.of(11, 1, 7, 5, 2), ids(screen).subList(0, 5));
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The main looper's clock is moved one second ahead so delayed work posted by autoLoadMore
        // can run; after that the 11th review must be appended, 10 + 1 = 11.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> reviews(screen).size() == 11);

        // negative ones; the anonymous one without its name
        tabs.getChildAt(4).performClick();
        // Tab 4 is the last tab, whose count of 2 matches the two ids expected here.
        idleUntil(() -> ids(screen).equals(List.of(10, 6)));
        RecyclerView list = screen.findViewById(R.id.re_shop);
        // Idling lays out the new rows, so getChildAt(1) is the second review, id 6.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("匿名用户", text(list.getChildAt(1), R.id.tv_name));
        // with pictures, then newest first
        tabs.getChildAt(1).performClick();
        // The picture tab's count of 4 matches these four ids, still most liked first.
        idleUntil(() -> ids(screen).equals(List.of(1, 7, 6, 3)));
        screen.findViewById(R.id.lin_time).performClick();
        // The same four reviews sorted by time: id 1 moves from first to last.
        idleUntil(() -> ids(screen).equals(List.of(7, 6, 3, 1)));

        // like the first, the count goes up and the backend keeps it; then take it back
        MeScreens.row(list, 0).findViewById(R.id.lin_zan).performClick();
        // The first review had one like, so a successful like shows 2.
        idleUntil(() -> text(MeScreens.row(list, 0), R.id.tv_like).equals("2"));
        // Tapping the current tab again reloads the list; the checks that follow read the reloaded
        // items, so they only pass if the like was stored.
        tabs.getChildAt(1).performClick();
        LocalBackend.quiet();
        assertTrue(reviews(screen).get(0).isLike());
        assertEquals(2, (int) reviews(screen).get(0).getLikeCount());
        // A second tap takes the like back, 2 → 1, and the item's like flag clears.
        MeScreens.row(list, 0).findViewById(R.id.lin_zan).performClick();
        idleUntil(() -> text(MeScreens.row(list, 0), R.id.tv_like).equals("1"));
        assertTrue(!reviews(screen).get(0).isLike());
    }
}
