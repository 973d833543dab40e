/*
 * Logs a user in, opens the red-packet zone from the home page, and checks how the goods list
 * orders under the red-packet tab both ways and under the sales tab. goods() reads names straight
 * from the adapter's items, so sorting is checked on data rather than on rows that have not been
 * laid out yet.
 */
package com.symeza.www.ui.redpackage;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.main.fragment.v2.MallHomeTest.assertOpens;
import static com.symeza.www.ui.main.fragment.v2.MallHomeTest.openHome;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.ui.main.bean.HomeListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** Red-packet goods: from the home red-packet zone, sorted by red packet both ways and by sales. */
@RunWith(RobolectricTestRunner.class)
public class MallRedPacketGoodsTest {

    @SuppressWarnings("unchecked")
    private static List<String> goods(RPGoodListActivity screen) {
        RecyclerView list = screen.findViewById(R.id.re_shop);
        return ((BaseQuickAdapter<HomeListBean.ResultDTO.ResultsDTO, ?>) list.getAdapter()).getItems().stream()
                .map(HomeListBean.ResultDTO.ResultsDTO::getGoodsName).collect(Collectors.toList());
    }

    @Test
    public void redPacketGoodsSortByRedPacketBothWaysAndBySales() {
        LocalBackend.login("13913000002");
        View home = openHome();
        home.findViewById(R.id.con_red_packet).performClick();
        RPGoodListActivity screen = Robolectric.buildActivity(RPGoodListActivity.class,
                assertOpens(home, RPGoodListActivity.class)).setup().get();
        assertEquals("红包专区", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        // The full nine goods load before any sort.
        idleUntil(() -> goods(screen).size() == 9);
        RecyclerView list = screen.findViewById(R.id.re_shop);
        // The first row shows its red-packet value, formatted with two decimals and a currency
        // sign.
        assertEquals("￥1.50", ((TextView) list.getChildAt(0).findViewById(R.id.tv_rp_jf)).getText().toString());

        TabLayout tabs = screen.findViewById(R.id.tab);
        // Tab 2 sorts by red packet. The first tap gives the order asserted below.
        tabs.getTabAt(2).view.performClick();
        idleUntil(() -> goods(screen).get(0).equals("冻干柠檬片"));
        assertEquals(List.of("冻干柠檬片", "茉莉花茶 250g", "火锅底料 500g", "纯棉T恤", "充电宝 10000mAh", "柠檬茶礼盒",
                "牛油火锅料礼盒", "智能手环", "蓝牙耳机"), goods(screen));
        // The arrow reverses that order, so the last item comes first.
        screen.findViewById(R.id.iv_rp).performClick();
        idleUntil(() -> goods(screen).get(0).equals("蓝牙耳机"));
        assertEquals("智能手环", goods(screen).get(1));

        tabs.getTabAt(1).view.performClick();
        // The wait is on the second item because the first is the same under the red-packet sort
        // and the sales sort, so it cannot show the switch.
        idleUntil(() -> goods(screen).get(1).equals("茉莉花茶 250g"));
        assertEquals(List.of("冻干柠檬片", "茉莉花茶 250g", "充电宝 10000mAh"), goods(screen).subList(0, 3));
    }
}
