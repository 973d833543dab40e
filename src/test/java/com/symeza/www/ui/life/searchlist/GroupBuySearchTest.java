/*
 * Exercises GroupBuySearchActivity under Robolectric with a fixed saved location. It covers
 * suggestions shown as text is typed, keyword results with their sort, distance and red-packet
 * filters, the detail a result opens, a word with no match, and the search history kept on the
 * device. The steps run in sequence on one screen and then on fresh ones, so the history checked
 * at the end is the list of words searched earlier in the same test, newest first.
 */
package com.symeza.www.ui.life.searchlist;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.life.LifeViews.laidOut;
import static com.symeza.www.ui.life.LifeViews.names;
import static com.symeza.www.ui.life.LifeViews.row;
import static com.symeza.www.ui.life.LifeViews.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.shop.shopdetail.GroupGoodDetailActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckDialogView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The group-buy search: suggestions, results with their filters, the local history. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuySearchTest {

    @Before
    public void setUp() {
        LocalBackend.get();
        // Saved as strings in preferences before any screen is built in the test.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), Constant.LAT, "22.54");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), Constant.LON, "113.95");
    }

    /** as the group-buy list's search box opens it */
    private static GroupBuySearchActivity open() {
        // Each call builds a new screen, which is how the later checks see the history saved by
        // the earlier screen.
        return Robolectric.buildActivity(GroupBuySearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupBuySearchActivity.class)).setup().get();
    }

    private static List<String> results(GroupBuySearchActivity screen) {
        // Each row's name reads as shop | item, as the assertions below show.
        return names(screen.findViewById(R.id.re_shop));
    }

    private static List<String> history(GroupBuySearchActivity screen) {
        // History words are the texts of the flowlayout's children, in the order shown.
        return texts(screen.findViewById(R.id.flowlayout));
    }

    private static View popup() {
        // Unlike LifeCategoryListTest's popup(), this one does not run the looper; the popup is
        // read straight after the click.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    @Test
    public void suggestionsSearchFiltersAndTheHistory() {
        GroupBuySearchActivity screen = open();
        // con_his stays hidden while no history is stored.
        assertEquals(View.GONE, screen.findViewById(R.id.con_his).getVisibility());
        screen.findViewById(R.id.btn_search).performClick();
        // An empty box is refused with a toast before any search.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // suggestions from the items' names, best sellers first, after what was typed
        EditText box = screen.findViewById(R.id.edt_search);
        // Setting the text alone brings up suggestions, with no click; the typed word comes first,
        // then item names.
        box.setText("火锅");
        RecyclerView keys = screen.findViewById(R.id.re_key);
        idleUntil(() -> keys.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("火锅", "单人火锅套餐", "双人火锅套餐", "川味火锅四人餐"), texts(laidOut(keys)));
        // Picking a suggestion searches it, giving one result and showing lin_type.
        row(keys, "双人火锅套餐").performClick();
        idleUntil(() -> results(screen).size() == 1);
        assertEquals("老街火锅 | 双人火锅套餐", results(screen).get(0));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_type).getVisibility());

        // the typed word: shops and items holding it within 5 km, then best rated, within 500 m, red-packet items
        box.setText("火锅");
        screen.findViewById(R.id.btn_search).performClick();
        // The default order for 火锅: three rows across two shops.
        List<String> bySales = Arrays.asList("老街火锅 | 单人火锅套餐", "老街火锅 | 双人火锅套餐", "蜀香川味火锅 | 川味火锅四人餐");
        idleUntil(() -> results(screen).equals(bySales));
        // Sort child 2 reorders the rows so that 老街火锅 | 双人火锅套餐 comes first.
        screen.findViewById(R.id.lin_sort).performClick();
        ((ViewGroup) popup().findViewById(R.id.flowlayout2)).getChildAt(2).performClick();
        idleUntil(() -> results(screen).get(0).equals("老街火锅 | 双人火锅套餐"));
        // Distance child 1 is 500m; it drops one of the three rows, leaving two.
        screen.findViewById(R.id.lin_near).performClick();
        ((ViewGroup) popup().findViewById(R.id.flowlayout)).getChildAt(1).performClick();
        assertEquals("500m", ((android.widget.TextView) screen.findViewById(R.id.tv_sel_1)).getText().toString());
        idleUntil(() -> results(screen).size() == 2);
        // lin_gb narrows the two rows to one; that row opens GroupGoodDetailActivity with id 1401.
        screen.findViewById(R.id.lin_gb).performClick();
        idleUntil(() -> results(screen).size() == 1);
        row(screen.findViewById(R.id.re_shop), "老街火锅 | 单人火锅套餐").performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(GroupGoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1401, detail.getIntExtra(Constant.ID, 0));

        // nothing for a word no item or shop holds
        box.setText("寿司");
        // With no match, results() is empty while the adapter still holds one row, and the
        // suggestion list is hidden.
        screen.findViewById(R.id.btn_search).performClick();
        idleUntil(() -> results(screen).isEmpty() && ((RecyclerView) screen.findViewById(R.id.re_shop)).getAdapter().getItemCount() == 1
                && keys.getVisibility() == View.GONE);

        // the history is kept on the phone, newest first; a word of it searches again; it can be cleared
        GroupBuySearchActivity again = open();
        // The three words searched earlier come back newest first: 双人火锅套餐 was searched by its
        // suggestion, then 火锅, then 寿司.
        assertEquals(View.VISIBLE, again.findViewById(R.id.con_his).getVisibility());
        assertEquals(Arrays.asList("寿司", "火锅", "双人火锅套餐"), history(again));
        ((ViewGroup) again.findViewById(R.id.flowlayout)).getChildAt(2).performClick();
        // Tapping child 2 fills the box with 双人火锅套餐 and searches it again, which shows one result
        // and the suggestions.
        assertEquals("双人火锅套餐", ((EditText) again.findViewById(R.id.edt_search)).getText().toString());
        idleUntil(() -> results(again).size() == 1 && again.findViewById(R.id.re_key).getVisibility() == View.VISIBLE);
        // Clearing asks for confirmation in a CheckDialogView; after its sure button, 100 ms of
        // looper time lets the screen hide con_his.
        again.findViewById(R.id.iv_del).performClick();
        ((CheckDialogView) ShadowDialog.getLatestDialog()).getBtnSure().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, again.findViewById(R.id.con_his).getVisibility());
        // A fresh screen shows no history, so clearing removed the stored words and did not only
        // hide them.
        assertEquals(Arrays.asList(), history(open()));
    }
}
