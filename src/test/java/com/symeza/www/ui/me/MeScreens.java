package com.symeza.www.ui.me;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.ui.LaunchActivity;
import com.symeza.www.ui.main.fragment.MainFragment;

import org.robolectric.Robolectric;

/** Helpers of the issue-15 tests (addresses, favourites, invite, fans): lists laid out as on a phone, the Mine tab. */
public final class MeScreens {
    private MeScreens() {
    }

    /** lays a screen out at a phone's size, so that lists and pagers make their rows and pages */
    public static void layOut(View root) {
        // EXACTLY fixes the size at 1080 by 1920, whatever the views' own layout parameters ask.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** the row view at a position, once the list has laid it out */
    public static View row(RecyclerView list, int position) {
        // Laid out on every poll, because rows bound after an adapter change appear only in the
        // next layout.
        LocalBackend.idleUntil(() -> {
            layOut(list);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** the rows the list holds (an empty list shows one empty view instead) */
    public static int items(RecyclerView list) {
        // Counts the adapter's items, not getItemCount(), so an empty list counts 0. Only lists
        // with a BaseQuickAdapter pass the cast.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItems().size();
    }

    /** the logged-in user starts the app at the given place, opens the Mine tab and taps a row of its app menu */
    public static Intent fromMineMenu(String phone, double lat, double lon, int menuRow) {
        // Logged in before the launcher runs, so the launcher hands over to the main host as this
        // user.
        LocalBackend.login(phone);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        MainFragment main = Robolectric.buildActivity(MainFragment.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        AMapLocation fix = new AMapLocation("gps");
        // Error code 0 marks the AMap fix as a success; otherwise the coordinates would be left
        // unused.
        fix.setErrorCode(0);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setPoiName("深圳湾科技生态园");
        fix.setAdCode("440305");
        // Delivered straight to the host's listener, so distances in later screens are measured
        // from lat and lon.
        main.onLocationChanged(fix);
        main.findViewById(R.id.lin_mine).performClick();
        // Waits for more than menuRow rows, because menuRow is a zero-based position.
        LocalBackend.idleUntil(() -> {
            RecyclerView menu = main.findViewById(R.id.re_order_app);
            return menu != null && menu.getAdapter() != null && menu.getAdapter().getItemCount() > menuRow;
        });
        // the Mine tab's calls land first (it saves the user's profile the next screens read)
        LocalBackend.quiet();
        row(main.findViewById(R.id.re_order_app), menuRow).performClick();
        return next(main);
    }

    /** the next activity the screen started */
    public static Intent next(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Fails with a message rather than with a NullPointerException in the caller.
        assertNotNull("nothing started", next);
        return next;
    }
}
