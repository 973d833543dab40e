package com.symeza.www.ui.main.fragment.v2;

import static com.symeza.www.LocalBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.ui.LaunchActivity;
import com.symeza.www.ui.main.fragment.HomeFragmentViewModel;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.otherfun.CardActivity;
import com.symeza.www.ui.register.RegisterActivity;
import com.symeza.www.ui.shop.goods.ShopGoodListActivity;
import com.symeza.www.ui.shop.shopdetail.ShopDetailActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.MarqueeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The mall home (Home tab): sections, red-packet strip, welfare marquee, floating ad, goods feed, and where they lead. */
@RunWith(RobolectricTestRunner.class)
public class MallHomeTest {

    /** the launcher, then the Home tab, with its sections and first feed page loaded: the tab's view */
    public static View openHome() {
        // The backend is fetched before any screen is built, so the launcher's first calls have
        // somewhere to go. This test never logs in, so the Home tab is seen as a guest.
        LocalBackend.get();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The main host is built from the intent the launcher started, with whatever extras the
        // launcher put in it.
        MainFragment main = Robolectric.buildActivity(MainFragment.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        // Runs the host's posted work before the tab is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.lin_shop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Home tab is found by type among the host's fragments; get() throws if it was never
        // added.
        View home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof V2HomeFragment).findFirst().get().requireView();
        // The first feed page arrives asynchronously, so this waits for the feed's adapter to hold
        // rows.
        idleUntil(() -> count(home.findViewById(R.id.re_goods)) > 0);
        // what the login and the main host started before (the location permission prompt)
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        return home;
    }

    /**
     * A missing view or a list with no adapter counts as 0, so idleUntil can poll before the list
     * exists. Any other view type fails the cast.
     */
    public static int count(View recycler) {
        RecyclerView.Adapter<?> a = recycler == null ? null : ((RecyclerView) recycler).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    @Test
    public void homeShowsItsSectionsAndFeedAndLeadsToGoods() {
        View main = openHome();
        // the feed: every goods item on the shelf, best sellers first
        RecyclerView feed = main.findViewById(R.id.re_goods);
        assertEquals(11, count(feed));
        assertEquals("冻干柠檬片", ((TextView) feed.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // scrolled to the end: the next page (20 a page) has nothing more
        HomeFragmentViewModel model = new ViewModelProvider(FragmentManager.findFragment(main)).get(HomeFragmentViewModel.class);
        // observeForever delivers the value already set at once, so pages.get(0) is the page
        // loaded in openHome. A second entry can only come from the scroll.
        List<List<?>> pages = new ArrayList<>();
        model.getHomeListLiveData().observeForever(pages::add);
        ((NestedScrollView) main.findViewById(R.id.nes)).scrollTo(0, 100_000);
        // NestedScrollView clamps 100_000 to the bottom of its content, and reaching the bottom is
        // what asks for the next page.
        idleUntil(() -> pages.size() == 2);
        // 11 items fit in one page of 20, so the next page is empty and the feed keeps its 11.
        assertTrue(pages.get(1).isEmpty());
        assertEquals(11, count(feed));
        assertEquals(View.VISIBLE, main.findViewById(R.id.lin_banner).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.lin_activity).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.re_login).getVisibility());
        // red-packet strip: the three largest red packets
        assertEquals(View.VISIBLE, main.findViewById(R.id.con_red_packet).getVisibility());
        RecyclerView rp = main.findViewById(R.id.re_rp);
        idleUntil(() -> count(rp) == 3);
        assertEquals("11.94", ((TextView) rp.getChildAt(0).findViewById(R.id.tv_rp_money)).getText().toString());
        // welfare marquee: the largest gifts first
        MarqueeView mq = main.findViewById(R.id.mq);
        idleUntil(() -> mq.getChildCount() == 4);
        // given 3 minutes before the backend started, which was a while ago in a long test run
        Matcher gift = Pattern.compile("张\\*\\*三(\\d+)分钟前为公益事业贡献12.5元").matcher(((TextView) mq.getChildAt(0)).getText());
        // The minutes are only a lower bound, since they grow with the time since the backend
        // started.
        assertTrue(gift.matches() && Integer.parseInt(gift.group(1)) >= 3);

        feed.getChildAt(0).performClick();
        assertEquals(2, assertOpens(main, ShopDetailActivity.class).getExtras().getInt(Constant.ID));
        main.findViewById(R.id.edt_search).performClick();
        assertOpens(main, ShopGoodListActivity.class);
        RecyclerView grid = (RecyclerView) ((ViewPager) main.findViewById(R.id.re_page)).getChildAt(0);
        assertEquals(5, count(grid));
        grid.getChildAt(4).findViewById(R.id.lin_item).performClick();
        assertEquals(7, assertOpens(main, CardActivity.class).getExtras().getInt(Constant.ID));
        // the floating ad, tapped
        View ad = main.findViewById(R.id.con_move);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // The touch moves 2 pixels over 10 ms. The check below expects the ad to take this as a
        // tap that opens goods 3.
        ad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 12, 10, 0));
        assertEquals(3, assertOpens(main, ShopDetailActivity.class).getExtras().getInt(Constant.ID));
        // a guest: the red-packet zone and the login banner ask for the login
        main.findViewById(R.id.con_red_packet).performClick();
        assertOpens(main, RegisterActivity.class);
        main.findViewById(R.id.btn_login).performClick();
        assertOpens(main, RegisterActivity.class);
    }

    /** the screen a view of the Home tab opened */
    public static Intent assertOpens(View from, Class<?> screen) {
        // Runs the click's posted work, so an activity started through the looper is already
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
        // This takes the oldest queued intent, so calls must follow the order the screens were
        // started. If nothing was started, it fails with a NullPointerException, not an assertion.
        Intent next = shadowOf((android.app.Activity) from.getContext()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
