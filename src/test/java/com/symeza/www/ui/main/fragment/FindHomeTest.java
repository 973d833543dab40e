/*
 * Drives the Find tab for a logged-in user: it logs out any earlier session, logs in, grants
 * location permissions, opens the main host and switches to Find. It then hands a hand-built AMap
 * location to the fragment and checks the spokesperson, price, banner and tickers the backend
 * answers with. Next it sends a friend request and checks the intents the apply and map entries
 * start. Last, it runs the area search screen with a built POI result, hands that result back to
 * the host, and checks that the tab shows the free seat for the picked district.
 */
package com.symeza.www.ui.main.fragment;

import static com.symeza.www.LocalBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.find.ApplyActivity;
import com.symeza.www.ui.find.SpokeMainActivity;
import com.symeza.www.ui.life.searchlist.AddrSearchActivity;
import com.symeza.www.ui.me.MeScreens;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;
import com.youth.banner.Banner;

import io.rong.imlib.IMStore;
import io.rong.imlib.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The Find tab: the area's spokesperson from the location, the bid ticker, adding the spokesperson, area search. */
@RunWith(RobolectricTestRunner.class)
public class FindHomeTest {

    @Test
    public void theAreaOfTheLocationShowsItsSpokespersonAndTheSearchedAreaItsFreeSeat() {
        // A user left logged in by an earlier test is logged out first, so this login starts from
        // a logged-out state.
        if (PreferencesUtils.getBoolean(RuntimeEnvironment.getApplication(), Constant.ISLOGIN)) {
            AppUtils.ImLogout();
        }
        // The screen that login returns has started the main host, and that intent is used to
        // build it.
        Intent next = shadowOf(LocalBackend.login("13922000020")).getNextStartedActivity();
        // The permissions are granted before the host is set up, so its setup already sees
        // location allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainFragment> controller = Robolectric.buildActivity(MainFragment.class, next).setup();
        MainFragment main = controller.get();
        main.findViewById(R.id.lin_find).performClick();
        // Waits for the FindFragment and its view, because the click alone need not have added
        // them yet.
        idleUntil(() -> find(main) != null && find(main).getView() != null);
        View tab = find(main).getView();

        // the phone's fix in 南山区: its spokesperson 孙七 (seeded), the price, the approved promo picture
        AMapLocation fix = new AMapLocation("gps");
        // Error code 0 marks a successful location; the adCode 440305 is what the codes on the
        // apply intent are derived from below.
        fix.setErrorCode(0);
        fix.setLatitude(22.533);
        fix.setLongitude(113.930);
        fix.setProvince("广东省");
        fix.setDistrict("南山区");
        fix.setAdCode("440305");
        // The location goes straight into the fragment's listener, so no location client runs.
        find(main).onLocationChanged(fix);
        idleUntil(() -> text(tab, R.id.tv_name).equals("孙七为南山区代言"));
        assertEquals("1200.0元", text(tab, R.id.tv_price));
        assertEquals("我要抢代言人", text(tab, R.id.btn_apply));
        // The banner holds one picture.
        assertEquals(1, ((Banner<?, ?>) tab.findViewById(R.id.ban)).getRealCount());
        // the tickers: who took part in a bid lately, who got vouchers
        idleUntil(() -> text(tab, R.id.tv_notify_2).endsWith("代言人争夺战"));
        idleUntil(() -> text(tab, R.id.tv_notify_1).matches("恭喜.+代言人.+获得.+抵用券"));

        // 孙七 allows friend requests: the request goes to the IM service
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_add_friend).getVisibility());
        // A user with id 2201 is put into IMStore before the request is sent.
        IMStore.putUser(new UserInfo("2201", "孙七", Uri.EMPTY));
        tab.findViewById(R.id.tv_add_friend).performClick();
        // Confirms through the right button of the dialog that the click opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.rtv_right).performClick();
        idleUntil(() -> "申请好友成功，请等待对方同意。".equals(ShadowToast.getTextOfLatestToast()));

        // The seat is taken, so the apply button reads as the bid for it.
        tab.findViewById(R.id.btn_apply).performClick();
        Intent apply = shadowOf(main).getNextStartedActivity();
        assertEquals(ApplyActivity.class.getName(), apply.getComponent().getClassName());
        // The codes come from adCode 440305 padded to twelve digits: the province keeps 44
        // (440000000000), the city keeps 4403 (440300000000) and the area keeps all six digits
        // (440305000000).
        assertEquals("440000000000", apply.getStringExtra(Constant.ID));
        assertEquals("440300000000", apply.getStringExtra("cityCode"));
        assertEquals("440305000000", apply.getStringExtra("areaCode"));
        assertEquals(1, apply.getIntExtra("status", 0));
        tab.findViewById(R.id.iv_mine_map).performClick();
        assertEquals(SpokeMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // an area picked in the search (AMap's POI answer, as with network): 上城区 has no spokesperson yet
        tab.findViewById(R.id.edt_search).performClick();
        // The request intent is kept so that the search result can later be delivered against the
        // same request.
        Intent request = shadowOf(main).getNextStartedActivity();
        AddrSearchActivity search = Robolectric.buildActivity(AddrSearchActivity.class, request).setup().get();
        PoiItem poi = new PoiItem("B0HZ1", new LatLonPoint(30.242, 120.169), "湖滨步行街", "上城区延安路");
        poi.setAdCode("330102");
        poi.setAdName("上城区");
        poi.setProvinceName("浙江省");
        // Delivers a one-item page of POI results straight to the screen's callback, with the code
        // 1000.
        search.onPoiSearched(PoiResult.createPagedResult(new PoiSearch.Query("湖滨", "", ""), null, Collections.emptyList(),
                Collections.emptyList(), 20, 1, new ArrayList<>(List.of(poi))), 1000);
        // Row 0 is the only POI, and clicking it sets the search screen's result.
        MeScreens.row(search.findViewById(R.id.re), 0).performClick();
        // Returns the search screen's result code and intent to the host as the answer to the
        // original request.
        shadowOf(main).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The picked district has no spokesperson, so the name shows the free-seat text and the
        // price and button change with it.
        idleUntil(() -> text(tab, R.id.tv_name).equals("虚位以待"));
        assertEquals("上城区", text(tab, R.id.tv_addr));
        assertEquals("800.0元", text(tab, R.id.tv_price));
        assertEquals("我要申请城市代言人", text(tab, R.id.btn_apply));
        // With no spokesperson there, the add-friend entry is hidden.
        assertEquals(View.GONE, tab.findViewById(R.id.tv_add_friend).getVisibility());
        // Takes the host through pause, stop and destroy at the end of the test.
        controller.pause().stop().destroy();
    }

    /**
     * Returns the first FindFragment among the host's fragments, or null before the tab has been
     * added.
     */
    private static FindFragment find(MainFragment main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) {
                return (FindFragment) f;
            }
        }
        return null;
    }

    /**
     * Reads the text of the view with that id under root; the view must be a TextView, or the cast
     * throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
