package com.symeza.www.ui.life.searchlist;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.life.LifeViews.laidOut;
import static com.symeza.www.ui.life.LifeViews.names;
import static com.symeza.www.ui.life.LifeViews.text;
import static com.symeza.www.ui.life.LifeViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.ui.main.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Picking the feed's address: the user's address history on the backend, the AMap POI search, the result to the life home. */
@RunWith(RobolectricTestRunner.class)
public class AddressSearchTest {

    /** what AMap's POI search hands to its listener for a keyword (offline it answers no result) */
    private static PoiResult poiResult(String keyword, PoiItem... pois) {
        // Page size 20, page 1; empty city and type. The POIs go in a new modifiable ArrayList.
        return PoiResult.createPagedResult(new PoiSearch.Query(keyword, "", ""), null, Collections.emptyList(),
                Collections.emptyList(), 20, 1, new ArrayList<>(Arrays.asList(pois)));
    }

    @Test
    public void aPickedAddressReloadsTheFeedAndStaysInTheUsersHistoryUntilCleared() {
        MainFragment main = Robolectric.buildActivity(MainFragment.class,
                shadowOf(LocalBackend.login("13914000001")).getNextStartedActivity()).setup().get();
        // Lets the home's first loads finish before its address bar is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.lin_location).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        AddrSearchActivity screen = Robolectric.buildActivity(AddrSearchActivity.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A user with no stored addresses sees no history block.
        assertEquals(View.GONE, screen.findViewById(R.id.lin_his).getVisibility());

        // an empty box is refused; offline the POI search finds nothing, as on a phone without network
        screen.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入地址", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edt_search)).setText("福田中心");
        screen.findViewById(R.id.btn_search).performClick();
        // Offline, AMap answers with no result, so the toast is awaited.
        idleUntil(() -> "无搜索结果".equals(ShadowToast.getTextOfLatestToast()));

        // with network the search answers its POIs; the user picks one
        PoiItem poi = new PoiItem("B0FFF", new LatLonPoint(22.540, 114.060), "福田中心", "福田区深南大道6号");
        poi.setAdCode("440304");
        poi.setAdName("福田区");
        poi.setProvinceName("广东省");
        // Calls the listener directly as AMap would; 1000 is AMap's success code.
        screen.onPoiSearched(poiResult("福田中心", poi), 1000);
        RecyclerView pois = screen.findViewById(R.id.re);
        assertEquals(Collections.singletonList("福田中心"), names(pois));
        pois.getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
        // 101 is the result code the home acts on. The same code is handed back below.
        assertEquals(101, shadowOf(screen).getResultCode());

        // the life home reloads its feed, hot shops and group buys for the picked place
        shadowOf(main).receiveResult(request, 101, shadowOf(screen).getResultIntent());
        assertEquals("福田中心", text(main, R.id.tv_addr));
        idleUntil(() -> names(main.findViewById(R.id.re_hot)).equals(Arrays.asList("星光影城", "潮汕牛肉火锅")));
        // The list can be empty while it reloads, so emptiness is checked before get(0).
        idleUntil(() -> !names(main.findViewById(R.id.re_shop)).isEmpty() && names(main.findViewById(R.id.re_shop)).get(0).equals("潮汕牛肉火锅"));
        assertEquals("星光影城", names(main.findViewById(R.id.re_shop)).get(1));

        // the next time the history holds it; a row searches it again; clearing empties it on the backend
        AddrSearchActivity again = Robolectric.buildActivity(AddrSearchActivity.class, request).setup().get();
        idleUntil(() -> again.findViewById(R.id.lin_his).getVisibility() == View.VISIBLE);
        // A history row shows the place's name and its address.
        assertEquals(Arrays.asList("福田中心", "福田区深南大道6号"), texts(laidOut(again.findViewById(R.id.re_his))));
        again.findViewById(R.id.iv_del).performClick();
        idleUntil(() -> again.findViewById(R.id.lin_his).getVisibility() == View.GONE);
    }
}
