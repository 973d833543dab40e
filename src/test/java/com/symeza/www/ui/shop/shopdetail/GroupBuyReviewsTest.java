/*
 * Opens a group-buy item's reviews screen and checks its five type tabs and the paged list behind
 * them. The helpers read the tab labels from the tab views and the review texts straight from the
 * list adapter's items, not from laid-out rows. One test checks the counts, the first page of ten,
 * a load-more for the eleventh review, and each tab's filtering; the other shows an item with no
 * reviews.
 */
package com.symeza.www.ui.shop.shopdetail;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.life.LifeViews.laidOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.bean.GoodsCommentBean;
import com.symeza.www.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** A group-buy item's reviews: the type tabs with their counts, ten a page. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyReviewsTest {

    @Before
    public void setUp() {
        // Makes sure the backend exists before the screen makes its calls.
        LocalBackend.get();
    }

    /** as the item's review block opens it */
    private static GroupCommentActivity open(int id) {
        // The screen is built with just the item ID, the only extra it is given here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupCommentActivity.class).putExtra(Constant.ID, id);
        return Robolectric.buildActivity(GroupCommentActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<String> reviews(GroupCommentActivity screen) {
        RecyclerView list = screen.findViewById(R.id.re_shop);
        // Reads the adapter's backing items, so the count includes rows that are off screen; the
        // cast is unchecked because the adapter's item type is not known at compile time.
        return ((BaseQuickAdapter<GoodsCommentBean.ResultDTO.ResultsDTO, ?>) list.getAdapter()).getItems().stream()
                .map(GoodsCommentBean.ResultDTO.ResultsDTO::getReviewContent).collect(Collectors.toList());
    }

    private static List<String> tabs(ViewGroup tabs) {
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Each tab is a ViewGroup whose first child is its label TextView; this breaks if the
            // tab layout changes.
            names.add(((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return names;
    }

    @Test
    public void theTabsFilterTheReviewsTenAPage() {
        GroupCommentActivity screen = open(1);
        ViewGroup tabs = screen.findViewById(R.id.tab);
        // Tabs are added only once the counts arrive, so the test waits for all five before
        // reading them.
        idleUntil(() -> tabs.getChildCount() == 5);
        assertEquals(List.of("全部11", "有图4", "好评8", "中评1", "差评2"), tabs(tabs));
        // newest first, ten, then the last one
        idleUntil(() -> reviews(screen).size() == 10);
        assertEquals("锅底香辣，肥牛很嫩，两个人吃得很饱", reviews(screen).get(0));
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> reviews(screen).size() == 11);
        assertEquals("排队一个小时，体验很差", reviews(screen).get(10));

        // Tab indices follow the label order above: 0 all, 1 with pictures, 2 good, 3 middling, 4
        // bad.
        tabs.getChildAt(1).performClick();
        idleUntil(() -> reviews(screen).size() == 4);
        assertEquals(List.of("锅底香辣，肥牛很嫩，两个人吃得很饱", "性价比高，服务员很热情", "环境干净，锅底可选鸳鸯", "上菜太慢了"), reviews(screen));
        tabs.getChildAt(3).performClick();
        idleUntil(() -> reviews(screen).equals(List.of("一般，菜量偏少")));
        // the good ones; the anonymous one without its name
        tabs.getChildAt(2).performClick();
        idleUntil(() -> reviews(screen).size() == 8);
        RecyclerView list = screen.findViewById(R.id.re_shop);
        // laidOut makes child 5 exist; that row is the anonymous review, whose name shows as the
        // anonymous-user label.
        TextView name = laidOut(list).getChildAt(5).findViewById(R.id.tv_name);
        assertEquals("套餐搭配合理", reviews(screen).get(5));
        assertEquals("匿名用户", name.getText().toString());
        tabs.getChildAt(4).performClick();
        idleUntil(() -> reviews(screen).equals(List.of("上菜太慢了", "排队一个小时，体验很差")));
    }

    @Test
    public void anItemWithoutReviewsShowsNone() {
        GroupCommentActivity screen = open(3);
        ViewGroup tabs = screen.findViewById(R.id.tab);
        idleUntil(() -> tabs.getChildCount() == 5);
        assertEquals(List.of("全部0", "有图0", "好评0", "中评0", "差评0"), tabs(tabs));
        RecyclerView list = screen.findViewById(R.id.re_shop);
        // With no reviews the adapter still reports one item while its item list is empty: a
        // single row that is not a review.
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && reviews(screen).isEmpty());
    }
}
