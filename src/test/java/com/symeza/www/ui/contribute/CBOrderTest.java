/*
 * Runs the reward-order screens end to end against the local backend. Each test reaches the order
 * list from the contribution home with a tap on the reward button, then acts on rows and follows
 * the intents they start. The helpers share one pattern: idle the main looper, find the current
 * ViewPager2 page's fragment by its tag, and read rows from its RecyclerView. idleUntil polls
 * until backend answers have landed. orders() returns the list and also hands back the screen
 * through its one-element array, which later steps need for tabs and started intents.
 */
package com.symeza.www.ui.contribute;

import static com.symeza.www.LocalBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.AddrDialogView;
import com.symeza.www.widget.dialog.ReceiverDialogView;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reward orders: by state, the receiver, the logistics trail, confirming receipt. */
@RunWith(RobolectricTestRunner.class)
public class CBOrderTest {

    @Before
    public void setUp() {
        LocalBackend.get();
    }

    /** the reward orders of a user, opened from the contribution home's reward button; the list of the first tab */
    private static RecyclerView orders(String phone, CBOrderActivity[] out) {
        // The user behind the phone number must be seeded with exactly two reward orders, because
        // the wait at the end of this helper requires that count.
        ContributeMainActivity home = ContributeMainTest.open(phone).get();
        // the floating reward button takes a tap (touch down and up), not a click
        View reward = home.findViewById(R.id.iv_reward);
        // Both events use down time 0 and the point (10, 10), and the up comes 50 ms later, so the
        // view gets a short press in place rather than a drag.
        reward.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        reward.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CBOrderActivity.class.getName(), next.getComponent().getClassName());
        // setup() runs create, start and resume, so the pager's fragments and their first load
        // have started by the time shown() looks for them.
        out[0] = Robolectric.buildActivity(CBOrderActivity.class, next).setup().get();
        RecyclerView list = shown(out[0]);
        // The wait needs exactly 2 rows, which pins positions 0 and 1 to the two seeded orders for
        // the steps that follow.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    private static RecyclerView shown(CBOrderActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default is the position, so tab 3 is found as "f3".
        int tab = ((ViewPager2) screen.findViewById(R.id.vp)).getCurrentItem();
        return screen.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView().findViewById(R.id.re);
    }

    private static View item(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // looper is idled first to let pending layout run.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    @Test
    public void shippedOrdersShowReceiverAndTrailAndAreConfirmedReceived() {
        CBOrderActivity[] screen = new CBOrderActivity[1];
        RecyclerView list = orders("13800000003", screen);
        // The list is newest first, so position 1 holds the older order and position 0 holds
        // CB300002, which the third test checks.
        View older = item(list, 1);
        assertEquals("订单编号：CB300001", text(older, R.id.tv_id));
        assertEquals("已发货", text(older, R.id.tv_type));

        older.findViewById(R.id.btn_addr).performClick();
        AddrDialogView addr = (AddrDialogView) ShadowDialog.getLatestDialog();
        assertEquals("王五", ((TextView) addr.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("广东省广州市天河区体育西路3号", ((TextView) addr.findViewById(R.id.tv_addr)).getText().toString());

        older.findViewById(R.id.btn_logistics).performClick();
        Intent track = shadowOf(screen[0]).getNextStartedActivity();
        assertEquals(LogisticsActivity.class.getName(), track.getComponent().getClassName());
        // The logistics screen loads its trail for this order code, so the extra's name must match
        // the one LogisticsActivity reads.
        assertEquals("CB300001", track.getStringExtra("orderCode"));
        LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class, track).setup().get();
        RecyclerView trail = logistics.findViewById(R.id.re);
        idleUntil(() -> trail.getAdapter().getItemCount() == 3);
        assertEquals("顺丰速运SF1300000001", ((TextView) logistics.findViewById(R.id.tv_code)).getText().toString());
        assertEquals("王五，13800000003，广东省广州市天河区体育西路3号", ((TextView) logistics.findViewById(R.id.tv_addr)).getText().toString());
        // The copy button copies only the tracking number, without the carrier prefix shown in
        // tv_code.
        logistics.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clip = (ClipboardManager) logistics.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1300000001", clip.getPrimaryClip().getItemAt(0).getText().toString());

        older.findViewById(R.id.btn_receiver).performClick();
        // Confirming receipt first shows the receiver dialog; the next wait then sees the row
        // rebound with the received status.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ReceiverDialogView);
        // item() is called inside the lambda so that each poll reads the current view holder,
        // because the row is rebound after the status change.
        idleUntil(() -> "已收货".equals(text(item(list, 1), R.id.tv_type)));
        // Once an order is received its confirm button is hidden, so it can't be pressed again
        // from this row.
        assertEquals(View.GONE, item(list, 1).findViewById(R.id.btn_receiver).getVisibility());

        // the received ones by their tab (the oldest last)
        ((ViewPager2) screen[0].findViewById(R.id.vp)).setCurrentItem(3, false);
        RecyclerView received = shown(screen[0]);
        // The wait requires a non-empty list whose last row is CB300001, so it passes only after
        // the received tab has done its own load, with the oldest order at the end.
        idleUntil(() -> received.getAdapter().getItemCount() > 0
                && "订单编号：CB300001".equals(text(item(received, received.getAdapter().getItemCount() - 1), R.id.tv_id)));
        assertEquals("已收货", text(item(received, 0), R.id.tv_type));
    }

    @Test
    public void theRecreatedScreenBringsItsPagesBack() {
        CBOrderActivity[] screen = new CBOrderActivity[1];
        orders("13800000003", screen);
        // made again by the system (turned, or back after the process was freed)
        ActivityController<CBOrderActivity> again = Robolectric.buildActivity(CBOrderActivity.class, screen[0].getIntent()).setup();
        // recreate() destroys the screen and rebuilds it from its saved state, as the system does
        // after a rotation.
        again.recreate();
        // The restored pager's fragments come back under the same tags, and the wait checks that
        // the first tab reloads both orders.
        RecyclerView restored = shown(again.get());
        idleUntil(() -> restored.getAdapter().getItemCount() == 2);
    }

    @Test
    public void confirmingReceiptTwiceIsRefused() {
        CBOrderActivity[] screen = new CBOrderActivity[1];
        RecyclerView list = orders("13800000003", screen);
        View newer = item(list, 0);
        assertEquals("订单编号：CB300002", text(newer, R.id.tv_id));
        // the user pulls up for more (there is none) first: the list shown after the receipt is still the first page
        ((SmartRefreshLayout) screen[0].getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.refreshLayout)).autoLoadMore();
        // One second of clock time lets the load-more request start and its animation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // its answer (an empty page) lands before the next step
        LocalBackend.quiet();
        // Both clicks go to the same captured row view, back to back, before any answer rebinds
        // it; the test expects the second one to be refused.
        newer.findViewById(R.id.btn_receiver).performClick();
        newer.findViewById(R.id.btn_receiver).performClick();
        // showedToast checks every toast shown so far, so the wait ends as soon as the refusal
        // text has appeared at least once.
        idleUntil(() -> ShadowToast.showedToast("该订单已确认收货"));
        // Position 0 still holds CB300002 after the receipt because the load-more step above has
        // already answered, so the list shown is still the first page.
        idleUntil(() -> "已收货".equals(text(item(list, 0), R.id.tv_type)));
    }
}
