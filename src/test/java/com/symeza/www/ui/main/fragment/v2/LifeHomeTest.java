/*
 * Exercises the Life tab for a guest with location granted. The setup runs the launcher into the
 * host and waits for the category menu adapter. locate builds an AMap location and hands it to the
 * host's listener, and the nearby feed then loads. One test changes the sort, distance and
 * category in the filter popup and checks the feed's order and counts. The other checks the hot
 * shops, the group-buy entries, paging at the feed's end and the intents that rows and entries
 * start, and that cancelling the place picker keeps the place.
 */
package com.symeza.www.ui.main.fragment.v2;

import static com.symeza.www.LocalBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.symeza.www.ui.life.LifeViews.names;
import static com.symeza.www.ui.life.LifeViews.row;
import static com.symeza.www.ui.life.LifeViews.texts;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.LaunchActivity;
import com.symeza.www.ui.life.lifedetail.LifeDetailActivity;
import com.symeza.www.ui.life.lifelist.GroupBuyLifeListActivity;
import com.symeza.www.ui.life.lifelist.V2LifeListActivity;
import com.symeza.www.ui.life.searchlist.AddrSearchActivity;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The life home: the device's fix, the category menu, hot shops, group-buy entries and the nearby feed with its filters. */
@RunWith(RobolectricTestRunner.class)
public class LifeHomeTest {

    /**
     * The application, used both to grant permissions and to find the latest popup.
     */
    private Application app;
    private MainFragment main;

    @Before
    public void launch() {
        LocalBackend.get();
        app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the host is built, so location can start during its
        // setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        main = Robolectric.buildActivity(MainFragment.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        // Both tests read the category menu, so the setup waits until its adapter is set.
        idleUntil(() -> ((RecyclerView) main.findViewById(R.id.re_page)).getAdapter() != null);
    }

    /** the device hands its fix to the app (GUIDE: the AMap listener) */
    private void locate(double lat, double lon, String poi, String adCode) {
        AMapLocation fix = new AMapLocation("");
        // Error code 0 marks a successful location; the POI name becomes the shown address.
        fix.setErrorCode(0);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setPoiName(poi);
        fix.setAdCode(adCode);
        // The location goes straight into the host's listener, so no location client runs.
        main.onLocationChanged(fix);
    }

    private RecyclerView feed() {
        return main.findViewById(R.id.re_shop);
    }

    @Test
    public void theFiltersChangeTheCategoryTheDistanceAndTheOrder() {
        locate(22.540, 113.950, "科技园", "440305");
        // Seven shops lie within range of this point.
        idleUntil(() -> names(feed()).size() == 7);

        main.findViewById(R.id.lin_sort).performClick();
        // The same popup content is used for the sort, distance and category filters below, so it
        // is fetched only once.
        View dialog = latestPopup();
        ((ViewGroup) dialog.findViewById(R.id.flowlayout2)).getChildAt(2).performClick();
        // The third chip of flowlayout2 sets the sort label, and the same seven shops come back
        // reordered.
        assertEquals("好评优先", ((TextView) main.findViewById(R.id.tv_sel_3)).getText().toString());
        idleUntil(() -> names(feed()).get(0).equals("潮汕牛肉火锅"));
        assertEquals(Arrays.asList("潮汕牛肉火锅", "一杯茶", "老街火锅", "好声音KTV", "星光影城", "蜀香川味火锅", "炭火烧烤"), names(feed()));

        main.findViewById(R.id.lin_near).performClick();
        ((ViewGroup) dialog.findViewById(R.id.flowlayout)).getChildAt(2).performClick();
        // The third distance chip sets the label to 1KM, which leaves the two nearest shops.
        assertEquals("1KM", ((TextView) main.findViewById(R.id.tv_sel_2)).getText().toString());
        idleUntil(() -> names(feed()).size() == 2);
        assertEquals(Arrays.asList("老街火锅", "蜀香川味火锅"), names(feed()));

        // 美食 > 火锅 > 川味火锅
        main.findViewById(R.id.lin_filter_type).performClick();
        // The category picker has three columns, and each click narrows to the next level.
        RecyclerView level1 = dialog.findViewById(R.id.re_c1), level2 = dialog.findViewById(R.id.re_c2), level3 = dialog.findViewById(R.id.re_c3);
        row(level1, "美食").performClick();
        row(level2, "火锅").performClick();
        row(level3, "川味火锅").performClick();
        assertEquals("川味火锅", ((TextView) main.findViewById(R.id.tv_sel_1)).getText().toString());
        idleUntil(() -> names(feed()).size() == 1);
        assertEquals("蜀香川味火锅", names(feed()).get(0));

        // a category without shops near here
        main.findViewById(R.id.lin_filter_type).performClick();
        // Picking only a first-level category with no shops nearby leaves the feed empty, and it
        // shows a single placeholder row.
        row(level1, "丽人").performClick();
        idleUntil(() -> names(feed()).isEmpty());
        assertEquals(Arrays.asList("暂无数据"), texts(feed()));
    }

    private View latestPopup() {
        // Asserts that a popup exists and is showing, and returns its content view.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    @Test
    public void aFixLoadsTheNearbyFeedHotShopsAndGroupBuysAndTheRowsOpenTheirScreens() throws Exception {
        // The menu has three items before any location arrives.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.re_page)).getAdapter().getItemCount());
        // the location started: the AMap privacy consent is recorded, so a client can be made
        new AMapLocationClient(app).onDestroy();

        locate(22.540, 113.950, "科技园", "440305");
        // The latitude 22.540 is stored as the string 22.54.
        assertEquals("22.54", PreferencesUtils.getString(app, Constant.LAT));
        idleUntil(() -> names(feed()).size() == 7);
        assertEquals("科技园", ((TextView) main.findViewById(R.id.tv_addr)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.lin_banner).getVisibility());
        // nearest first, the shop in Guangzhou is out of the 20 km
        assertEquals(Arrays.asList("老街火锅", "蜀香川味火锅", "炭火烧烤", "一杯茶", "好声音KTV", "星光影城", "潮汕牛肉火锅"), names(feed()));
        // Four hot shops, with the first one checked by name.
        idleUntil(() -> names(main.findViewById(R.id.re_hot)).size() == 4);
        assertEquals("一杯茶", names(main.findViewById(R.id.re_hot)).get(0));
        // Waits for the third group-buy title, which is checked along with the first.
        idleUntil(() -> ((TextView) main.findViewById(R.id.tv_g_3)).getText().length() > 0);
        assertEquals("2D电影单人票", ((TextView) main.findViewById(R.id.tv_g_1)).getText().toString());
        assertEquals("招牌奶茶两杯", ((TextView) main.findViewById(R.id.tv_g_3)).getText().toString());

        // the end of the feed asks for the next page, which has no more shops
        NestedScrollView scroll = main.findViewById(R.id.nes);
        // Scrolling to the bottom asks for the next page: the more indicator shows, then hides
        // once the empty page arrives, and the feed keeps its seven rows.
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_more).getVisibility());
        idleUntil(() -> main.findViewById(R.id.tv_more).getVisibility() == View.GONE);
        assertEquals(7, names(feed()).size());

        // The first row is the nearest shop, which has id 1.
        feed().getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(LifeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra(Constant.ID, 0));

        // This entry opens the group-buy list with gId 2 and the rpGoods flag set.
        main.findViewById(R.id.iv_sb_3).performClick();
        Intent groupBuy = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupBuyLifeListActivity.class.getName(), groupBuy.getComponent().getClassName());
        assertEquals(2, groupBuy.getIntExtra("gId", 0));
        assertTrue(groupBuy.getBooleanExtra("rpGoods", false));

        RecyclerView menu = main.findViewById(R.id.re_page);
        // The menu is measured at exactly 1080 by 600 and laid out so that it has child views to
        // click; its first child carries id 10 and the name 美食.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 600);
        menu.getChildAt(0).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(V2LifeListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(10, list.getIntExtra(Constant.ID, 0));
        assertEquals("美食", list.getStringExtra(Constant.DATA));
        // The list also receives the stored latitude.
        assertEquals("22.54", list.getStringExtra("lat"));

        main.findViewById(R.id.lin_location).performClick();
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(AddrSearchActivity.class.getName(), picker.getComponent().getClassName());
        // back from the picker without a pick: the place stays
        shadowOf(main).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals("科技园", ((TextView) main.findViewById(R.id.tv_addr)).getText().toString());
    }
}
