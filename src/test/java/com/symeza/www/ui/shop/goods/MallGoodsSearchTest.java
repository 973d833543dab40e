/*
 * Opens ShopGoodListActivity the two ways the mall home offers, by its search box and by a
 * category cell, and checks the goods the list shows. The names helper reads goods names from the
 * adapter's data, and the search helper types a keyword, clicks search and waits for a given
 * count. The keyword test pages through an empty-keyword search, then checks that the local
 * history shows when the box is cleared, searches again from a history word and can be emptied
 * through a confirm dialog. The category test checks the category's code, title and goods, then a
 * search with no hits showing the empty view.
 */
package com.symeza.www.ui.shop.goods;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.main.fragment.v2.MallHomeTest.assertOpens;
import static com.symeza.www.ui.main.fragment.v2.MallHomeTest.openHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symeza.www.R;
import com.symeza.www.ui.main.bean.HomeListBean;
import com.symeza.www.widget.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Goods search: from the home search box by keyword, with paging and the local history; from a home category. */
@RunWith(RobolectricTestRunner.class)
public class MallGoodsSearchTest {

    /**
     * The adapter is cast to the goods bean type, which the compiler cannot check.
     */
    @SuppressWarnings("unchecked")
    private static List<String> names(ShopGoodListActivity screen) {
        RecyclerView list = screen.findViewById(R.id.re_shop);
        // Names come from the adapter's items rather than from laid-out views, so goods outside
        // the visible area count too.
        return ((BaseQuickAdapter<HomeListBean.ResultDTO.ResultsDTO, ?>) list.getAdapter()).getItems().stream()
                .map(HomeListBean.ResultDTO.ResultsDTO::getGoodsName).collect(Collectors.toList());
    }

    private static ShopGoodListActivity search(ShopGoodListActivity screen, String keyword, int expected) {
        ((EditText) screen.findViewById(R.id.edt_search)).setText(keyword);
        screen.findViewById(R.id.btn_search).performClick();
        // The wait ends only at the expected count, so an expected 0 waits for an empty result.
        idleUntil(() -> names(screen).size() == expected);
        return screen;
    }

    @Test
    public void keywordSearchPagesAndKeepsAHistoryThatCanBeCleared() {
        View home = openHome();
        // The home search box opens the list with no category.
        home.findViewById(R.id.edt_search).performClick();
        Intent next = assertOpens(home, ShopGoodListActivity.class);
        ShopGoodListActivity screen = Robolectric.buildActivity(ShopGoodListActivity.class, next).setup().get();
        assertEquals("商品搜索", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        // The keyword 火锅 matches exactly two goods.
        search(screen, "火锅", 2);
        assertEquals(List.of("火锅底料 500g", "牛油火锅料礼盒"), names(screen));
        // an empty keyword searches everything, 10 a page, and is not kept in the history
        search(screen, "", 10);
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Load-more runs through delayed work, so the clock is advanced a second before waiting.
        // The second page brings the list from 10 to 11.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> names(screen).size() == 11);

        // the keyword deleted: the history shows
        ((EditText) screen.findViewById(R.id.edt_search)).setText("");
        TagFlowLayout history = screen.findViewById(R.id.flowlayout);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.con_his).getVisibility());
        // Only 火锅 was kept, because the empty keyword is not stored.
        assertEquals(1, history.getChildCount());
        // a history word searches again
        history.getChildAt(0).performClick();
        idleUntil(() -> names(screen).size() == 2);
        // Clicking the history word puts it back into the box and repeats its search.
        assertEquals("火锅", ((EditText) screen.findViewById(R.id.edt_search)).getText().toString());

        // The delete icon asks for confirmation. Confirming empties the history and hides its
        // section.
        screen.findViewById(R.id.iv_del).performClick();
        ((com.symeza.www.widget.dialog.CheckDialogView) ShadowDialog.getLatestDialog()).getBtnSure().performClick();
        assertEquals(0, history.getChildCount());
        assertEquals(View.GONE, screen.findViewById(R.id.con_his).getVisibility());
    }

    @Test
    public void aCategoryListsItsGoodsAndANameWithoutGoodsShowsTheEmptyView() {
        View home = openHome();
        // The first page of the home category grid, whose first cell is the category opened here.
        RecyclerView grid = (RecyclerView) ((ViewPager) home.findViewById(R.id.re_page)).getChildAt(0);
        grid.getChildAt(0).findViewById(R.id.lin_item).performClick();
        Intent next = assertOpens(home, ShopGoodListActivity.class);
        // The category is passed as code "30", and the list titles itself with the category name.
        assertEquals("30", next.getStringExtra("categoryCode"));
        ShopGoodListActivity screen = Robolectric.buildActivity(ShopGoodListActivity.class, next).setup().get();
        assertEquals("食品生鲜", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        idleUntil(() -> names(screen).size() == 5);
        assertTrue(names(screen).contains("茉莉花茶 250g"));

        search(screen, "耳机", 0);
        RecyclerView list = screen.findViewById(R.id.re_shop);
        // With no goods, the list's only child is the empty view, which takes a layout pass to
        // appear.
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals("暂无数据", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
