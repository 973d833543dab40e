/*
 * Follows a guest from the home grid's city-card entry to the list of shops, then into one shop's
 * goods, and checks the goods order under the price tab both ways. items() reads the list
 * adapter's backing items directly, so the assertions compare beans and names instead of rendered
 * rows. The final tap checks that a goods row opens its detail with an id.
 */
package com.symeza.www.ui.otherfun;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.main.fragment.v2.MallHomeTest.assertOpens;
import static com.symeza.www.ui.main.fragment.v2.MallHomeTest.openHome;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.symeza.www.R;
import com.symeza.www.bean.CardBean;
import com.symeza.www.ui.main.bean.HomeListBean;
import com.symeza.www.ui.shop.shopdetail.ShopDetailActivity;
import com.symeza.www.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** City card, for a guest: from the home grid to the card's shops, then one shop's goods sorted by price both ways. */
@RunWith(RobolectricTestRunner.class)
public class MallCityCardTest {

    @SuppressWarnings("unchecked")
    private static <T> List<T> items(android.app.Activity screen) {
        RecyclerView list = screen.findViewById(R.id.re_shop);
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getItems();
    }

    private static List<String> goods(CardListActivity screen) {
        return MallCityCardTest.<HomeListBean.ResultDTO.ResultsDTO>items(screen).stream()
                .map(HomeListBean.ResultDTO.ResultsDTO::getGoodsName).collect(Collectors.toList());
    }

    @Test
    public void aGuestSeesACardsShopsAndAShopsGoodsSortedByPrice() {
        View home = openHome();
        // The grid is the first page of the home pager. Its child 4 is the entry that must open
        // CardActivity.
        RecyclerView grid = (RecyclerView) ((ViewPager) home.findViewById(R.id.re_page)).getChildAt(0);
        grid.getChildAt(4).findViewById(R.id.lin_item).performClick();
        CardActivity cards = Robolectric.buildActivity(CardActivity.class, assertOpens(home, CardActivity.class)).setup().get();
        assertEquals("城市名片", ((TextView) cards.findViewById(R.id.tv_title)).getText().toString());
        // Waits for all three shops before reading the items.
        idleUntil(() -> items(cards).size() == 3);
        List<CardBean.ResultDTO.ResultsDTO> shops = items(cards);
        assertEquals(List.of("老街火锅", "一杯茶", "星光影城"),
                shops.stream().map(CardBean.ResultDTO.ResultsDTO::getShopName).collect(Collectors.toList()));
        // The first shop's bean carries four products inline, so its row can show goods before the
        // shop is opened.
        assertEquals(4, shops.get(0).getProductList().size());

        RecyclerView list = cards.findViewById(R.id.re_shop);
        list.getChildAt(0).findViewById(R.id.iv_m).performClick();
        Intent next = org.robolectric.Shadows.shadowOf(cards).getNextStartedActivity();
        // The shop's image opens its goods screen, passing the shop's id 1.
        assertEquals(1, next.getExtras().getInt(Constant.ID));
        CardListActivity shop = Robolectric.buildActivity(CardListActivity.class, next).setup().get();
        assertEquals("老街火锅", ((TextView) shop.findViewById(R.id.tv_title)).getText().toString());
        // Unsorted, the four goods come in the order asserted next.
        idleUntil(() -> goods(shop).size() == 4);
        assertEquals(List.of("火锅底料 500g", "蓝牙耳机", "牛油火锅料礼盒", "智能手环"), goods(shop));

        // 价格: dearest first, then again: cheapest first
        ((TabLayout) shop.findViewById(R.id.tab)).getTabAt(1).view.performClick();
        // Waiting on the first item tells when the sorted list has replaced the previous one.
        idleUntil(() -> goods(shop).get(0).equals("蓝牙耳机"));
        assertEquals(List.of("蓝牙耳机", "智能手环", "牛油火锅料礼盒", "火锅底料 500g"), goods(shop));
        // Tapping the price arrow flips the order. The result is the exact reverse of the
        // descending list.
        shop.findViewById(R.id.iv_rp).performClick();
        idleUntil(() -> goods(shop).get(0).equals("火锅底料 500g"));
        assertEquals(List.of("火锅底料 500g", "牛油火锅料礼盒", "智能手环", "蓝牙耳机"), goods(shop));

        ((RecyclerView) shop.findViewById(R.id.re_shop)).getChildAt(0).performClick();
        // Opening a goods row starts the next screen with the ID extra 1.
        assertEquals(1, org.robolectric.Shadows.shadowOf(shop).getNextStartedActivity().getExtras().getInt(Constant.ID));
    }
}
