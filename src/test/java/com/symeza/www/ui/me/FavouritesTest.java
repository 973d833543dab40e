/*
 * Checks CollectActivity, the favourites screen, with a shops page and a group-buy page in a
 * pager, opened from the intent fromMineMenu returns. page waits until the pager has made the
 * wanted page fragment with its view and then returns its list, whose rows are read by position
 * and their texts by view id. The first test goes through search, the nearby filter and row clicks
 * on the shops page, then the off-shelf row, manage mode and a confirmed batch delete on the
 * group-buy page. The second checks that a pick outlives row reuse, that recreation restores the
 * pages, and that nearby after a load-more leaves only the nearby rows.
 */
package com.symeza.www.ui.me;

import static com.symeza.www.ui.me.MeScreens.fromMineMenu;
import static com.symeza.www.ui.me.MeScreens.items;
import static com.symeza.www.ui.me.MeScreens.layOut;
import static com.symeza.www.ui.me.MeScreens.next;
import static com.symeza.www.ui.me.MeScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.ui.life.lifedetail.LifeDetailActivity;
import com.symeza.www.ui.shop.goods.GoodDelActivity;
import com.symeza.www.ui.shop.shopdetail.GroupGoodDetailActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckDialogView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Favourites: Mine → 收藏, the shops and group-buy pages, search, nearby, the rows' screens, manage and batch delete. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Test
    public void favouriteShopsAndGroupBuysSearchNearbyOpenAndBatchDelete() {
        LocalBackend.get();
        // the seeded 赵六 (favourites: 老街火锅, 星光影城; 双人火锅套餐, the off-shelf 3D电影双人票), near 老街火锅
        Intent open = fromMineMenu("13915000000", 22.541, 113.951, 7);
        // The intent's target is checked before it is built into a screen.
        assertEquals(CollectActivity.class.getName(), open.getComponent().getClassName());
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, open).setup().get();
        RecyclerView shops = page(collect, 0);
        LocalBackend.idleUntil(() -> items(shops) == 2);
        assertEquals("星光影城", text(row(shops, 0), R.id.tv_name));
        assertEquals("休闲娱乐", text(row(shops, 0), R.id.tv_type));
        assertEquals("老街火锅", text(row(shops, 1), R.id.tv_name));
        assertEquals("火锅", text(row(shops, 1), R.id.tv_type));
        // Distances under a kilometre show in whole metres.
        assertEquals("151m", text(row(shops, 1), R.id.tv_distance));

        collect.findViewById(R.id.iv_search).performClick();
        assertEquals(View.VISIBLE, collect.findViewById(R.id.search_view).getVisibility());
        ((EditText) collect.findViewById(R.id.edt_search)).setText("影城");
        collect.findViewById(R.id.btn_search).performClick();
        // The search narrows the shops page in place: the same list view is read again.
        LocalBackend.idleUntil(() -> items(shops) == 1);
        assertEquals("星光影城", text(row(shops, 0), R.id.tv_name));
        collect.findViewById(R.id.lin_back_2).performClick();

        collect.findViewById(R.id.lin_near).performClick();
        // The name is checked with the count, since one row was already listed after the search.
        LocalBackend.idleUntil(() -> items(shops) == 1 && "老街火锅".equals(text(row(shops, 0), R.id.tv_name)));
        row(shops, 0).performClick();
        Intent store = next(collect);
        assertEquals(LifeDetailActivity.class.getName(), store.getComponent().getClassName());
        // A shop row opens the shop's detail with its id under Constant.ID.
        assertEquals(1, store.getIntExtra(Constant.ID, 0));

        ((TabLayout) collect.findViewById(R.id.tab)).getTabAt(1).select();
        // After the tab change, page(..., 1) waits for the group-buy page fragment and its view.
        RecyclerView goods = page(collect, 1);
        LocalBackend.idleUntil(() -> items(goods) == 2);
        assertEquals("星光影城 | 3D电影双人票", text(row(goods, 0), R.id.tv_name));
        // The off-shelf row shows the iv_img_shixiao mark and opens GoodDelActivity rather than
        // the item detail.
        assertEquals(View.VISIBLE, row(goods, 0).findViewById(R.id.iv_img_shixiao).getVisibility());
        row(goods, 0).performClick();
        assertEquals(GoodDelActivity.class.getName(), next(collect).getComponent().getClassName());
        row(goods, 1).performClick();
        Intent item = next(collect);
        assertEquals(GroupGoodDetailActivity.class.getName(), item.getComponent().getClassName());
        // The live row passes its productId, 101, as the detail id.
        assertEquals(101, item.getIntExtra(Constant.ID, 0));

        collect.findViewById(R.id.tv_manager).performClick();
        // In manage mode the label switches and the delete bar re_del shows.
        assertEquals("退出管理", text(collect.getWindow().getDecorView(), R.id.tv_manager));
        assertEquals(View.VISIBLE, collect.findViewById(R.id.re_del).getVisibility());
        CheckBox pick = row(goods, 0).findViewById(R.id.ck);
        assertEquals(View.VISIBLE, pick.getVisibility());
        pick.setChecked(true);
        // Delete asks first; the picked rows go only after the CheckDialogView's confirm button.
        collect.findViewById(R.id.btn_del).performClick();
        ((CheckDialogView) ShadowDialog.getLatestDialog()).getBtnSure().performClick();
        LocalBackend.idleUntil(() -> items(goods) == 1);
        assertEquals("老街火锅 | 双人火锅套餐", text(row(goods, 0), R.id.tv_name));
        // A finished delete leaves manage mode.
        assertEquals("管理", text(collect.getWindow().getDecorView(), R.id.tv_manager));
    }

    @Test
    public void aPickStaysOnItsReusedRowTheScreenComesBackAndNearbyAfterMorePagesReplacesTheList() {
        LocalBackend.get();
        Intent open = fromMineMenu("13915000000", 22.541, 113.951, 7);
        ActivityController<CollectActivity> controller = Robolectric.buildActivity(CollectActivity.class, open).setup();
        CollectActivity collect = controller.get();
        RecyclerView shops = page(collect, 0);
        LocalBackend.idleUntil(() -> items(shops) == 2);

        // manage: 星光影城 picked; a scroll reuses its row for 老街火锅 and brings it back: still picked
        collect.findViewById(R.id.tv_manager).performClick();
        CheckBox pick = row(shops, 0).findViewById(R.id.ck);
        pick.setChecked(true);
        // Binding the same holder to position 1 and back to 0 acts out what a scroll does to a
        // reused row; the CheckBox is the same view, so its checked state after rebinding position
        // 0 must come from what the adapter keeps for that row.
        RecyclerView.ViewHolder holder = shops.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) shops.getAdapter()).bindViewHolder(holder, 1);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) shops.getAdapter()).bindViewHolder(holder, 0);
        assertTrue(pick.isChecked());
        // Manage mode is left before the screen is recreated.
        collect.findViewById(R.id.tv_manager).performClick();

        // the screen made again by the system (turned, or back after the process was freed): its pages come back
        controller.recreate();
        CollectActivity again = controller.get();
        RecyclerView restored = page(again, 0);
        LocalBackend.idleUntil(() -> items(restored) == 2);

        // the user pulls up for more (there is none), then asks for the nearby ones: only they are listed
        ((SmartRefreshLayout) again.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.refreshLayout)).autoLoadMore();
        // autoLoadMore starts the footer's loading; a second of looper time lets its animation
        // reach the request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // its answer (an empty page) lands before the next step
        LocalBackend.quiet();
        again.findViewById(R.id.lin_near).performClick();
        // Count and name together show that the nearby answer replaced the list instead of being
        // added to it.
        LocalBackend.idleUntil(() -> items(restored) == 1 && "老街火锅".equals(text(row(restored, 0), R.id.tv_name)));
    }

    /** the list of a page of the pager, once the pager has made it */
    private static RecyclerView page(CollectActivity collect, int position) {
        // Each round lays out the window and drains the looper, since the pager makes page
        // fragments only during layout; it ends once the fragment tagged f plus the position
        // exists and has a view.
        LocalBackend.idleUntil(() -> {
            layOut(collect.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idle();
            Fragment f = collect.getSupportFragmentManager().findFragmentByTag("f" + position);
            return f != null && f.getView() != null;
        });
        // This screen's list has id re, not re_shop.
        return collect.getSupportFragmentManager().findFragmentByTag("f" + position).getView().findViewById(R.id.re);
    }

    private static String text(View view, int id) {
        // A view of another type under that id fails with a ClassCastException.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
