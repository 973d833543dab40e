/*
 * Checks the user's red-packet screen: the packets the user owns, sending one to a friend over IM,
 * packets claimed from others, and paged transactions. It also checks that the chat plugin and the
 * claim-detail screen read the same packets. ImTesting and the IMStore stand in for the IM side,
 * so the sent message and the group created for the packet are read back directly. Delayed steps
 * on the screen need the main looper's clock moved forward, which wait() does.
 */
package com.symeza.www.ui.redpackage;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.me.MeScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symeza.www.R;
import com.symeza.www.im.ChatActivity;
import com.symeza.www.im.ImTesting;
import com.symeza.www.im.bean.RedPackageMessage;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.main.fragment.MineHubTest;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.symeza.www.widget.dialog.RPSetDialogView;
import com.symeza.www.widget.dialog.RedPackageTipDialogView;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IMStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** My red packets: 张三's seeded red packets, sending one to a friend, others' red packets, transactions. */
@RunWith(RobolectricTestRunner.class)
public class MyRedPackagesTest {

    /**
     * Package-visible so other tests can reuse it.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** lets the screen's delayed steps (its 1 s pauses, the loading footer) run */
    static void wait(int millis) {
        // idleFor advances the main looper's clock, running callbacks posted with a delay up to
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void myRedPacketsSendOneToAFriendOthersTransactionsRulesAndUse() {
        String friend = ImTesting.user("13920000001");
        MainFragment main = MineHubTest.mine("13800000001");
        // Befriending fills the friend list the send flow shows.
        ImTesting.befriend("1", friend);
        main.findViewById(R.id.lin_red).performClick();
        MyRedPackageActivity2 screen = MineHubTest.follow(main, MyRedPackageActivity2.class);
        // The balance is read from the window's decor view.
        assertEquals("36.8", text(screen.getWindow().getDecorView(), R.id.tv_my_rp));

        // mine, newest first: the sent 一杯茶 one (one of three shares claimed) and the 老街火锅 one still to send
        RecyclerView list = screen.findViewById(R.id.re);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("一杯茶的招牌奶茶两杯", text(row(list, 0), R.id.tv_title));
        assertEquals("剩余数量：2个", text(row(list, 0), R.id.tv_money));
        assertEquals("待发放", text(row(list, 1), R.id.tv_status));
        assertEquals("红包金额：3.4元", text(row(list, 1), R.id.tv_money));

        // send it: the number of shares, then the friend
        row(list, 1).findViewById(R.id.btn_send).performClick();
        // The set-shares dialog appears only after the screen's 1 s pause.
        wait(1000);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RPSetDialogView);
        RPSetDialogView set = (RPSetDialogView) ShadowDialog.getLatestDialog();
        // The hint shows the allowed share range, 1~27. The 2 typed next falls inside it.
        assertEquals("1~27", set.getT_num().getHint().toString());
        set.getT_num().setText("2");
        set.getBtn_send().performClick();
        // The friend picker is the next dialog. It must differ from the set dialog and hold the
        // friend list.
        idleUntil(() -> ShadowDialog.getLatestDialog() != set && ShadowDialog.getLatestDialog().findViewById(R.id.re_friend) != null);
        RecyclerView friends = ShadowDialog.getLatestDialog().findViewById(R.id.re_friend);
        row(friends, 0).performClick();
        ((CheckDialogView) ShadowDialog.getLatestDialog()).getBtnSure().performClick();
        idleUntil(() -> ShadowToast.showedToast("分享成功"));
        // The unsent packet's row now shows the 2 shares just set.
        idleUntil(() -> "剩余数量：2个".equals(text(row(list, 1), R.id.tv_money)));
        // Sending creates the packet's group, with only the sender as member.
        assertEquals(List.of("1"), IMStore.groupMembers("rp_1_1"));
        Message sent = IMStore.messages(Conversation.ConversationType.PRIVATE, friend).get(0);
        assertEquals("2024052010001", ((RedPackageMessage) sent.getContent()).getOrderNo());
        // The message's expansion carries the typed share count as a string.
        assertEquals("2", sent.getExpansion().get("count"));

        // others' red packets: the share 张三 claimed of 李四's
        TabLayout tab = screen.findViewById(R.id.tab);
        tab.getTabAt(1).select();
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("老街火锅的单人火锅套餐", text(row(list, 0), R.id.tv_title));
        assertEquals("剩余数量：0个", text(row(list, 0), R.id.tv_money));

        // transactions, newest first, ten a page; the id copied
        tab.getTabAt(2).select();
        // Transactions load ten per page. One load-more plus the 1 s footer delay brings the total
        // to 12.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("红包：+1.20元", text(row(list, 0), R.id.tv_price));
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        wait(1000);
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("红包：+12.50元", text(row(list, 11), R.id.tv_price));
        row(list, 2).findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied order id is the row's number text without its "订单编号：" prefix.
        assertEquals(text(row(list, 2), R.id.tv_no), "订单编号：" + clipboard.getPrimaryClip().getItemAt(0).getText());

        screen.findViewById(R.id.lin_info).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RedPackageTipDialogView);
        screen.findViewById(R.id.btn_use).performClick();
        Intent life = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainFragment.class.getName(), life.getComponent().getClassName());
        // "Use" opens MainFragment with ID 2.
        assertEquals(2, life.getExtras().getInt(Constant.ID));

        // the chat's "红包" button lists the same red packets
        RouteUtils.routeToConversationActivity(RuntimeEnvironment.getApplication(), Conversation.ConversationType.PRIVATE, friend);
        // The conversation was started from the application context, so its Intent is taken from
        // the application's shadow.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ViewGroup plugins = chat.findViewById(R.id.rc_plugin_bar);
        // The plugin bar is scanned for the child labelled "红包". Each child is cast to TextView.
        for (int i = 0; i < plugins.getChildCount(); i++) {
            if ("红包".equals(((TextView) plugins.getChildAt(i)).getText().toString())) {
                plugins.getChildAt(i).performClick();
            }
        }
        MyRedPackageActivity plugin = Robolectric.buildActivity(MyRedPackageActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        RecyclerView mine = plugin.findViewById(R.id.re);
        idleUntil(() -> mine.getAdapter().getItemCount() == 2);
        // The plugin screen lists the same two packets, with the 2 shares left on the second row.
        assertEquals("剩余可领：2个", text(row(mine, 1), R.id.tv_nums));
    }

    @Test
    public void aRedPacketsDetailShowsItsClaimedAndUnclaimedShares() {
        ImTesting.as("13800000001");
        // the web page's "my red packets" opens the screen without the balance: it asks for it
        MyRedPackageActivity2 mine = Robolectric.buildActivity(MyRedPackageActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), MyRedPackageActivity2.class)).setup().get();
        idleUntil(() -> "36.8".equals(text(mine.getWindow().getDecorView(), R.id.tv_my_rp)));
        RecyclerView list = mine.findViewById(R.id.re);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).findViewById(R.id.tv_records).performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        // A row's records link opens the detail with that packet's id as a string.
        assertEquals("2", open.getStringExtra(Constant.ID));

        RPGetListActivity detail = Robolectric.buildActivity(RPGetListActivity.class, open).setup().get();
        View page = detail.getWindow().getDecorView();
        RecyclerView shares = detail.findViewById(R.id.re);
        // One of three shares is claimed.
        idleUntil(() -> "领取1/3个".equals(text(page, R.id.tv_nums)));
        assertEquals("一杯茶的招牌奶茶两杯", text(page, R.id.tv_shop_name));
        assertEquals("李四", text(row(shares, 0), R.id.tv_name));
        assertEquals("0.21元", text(row(shares, 0), R.id.tv_money));
        assertEquals(View.GONE, detail.findViewById(R.id.lin_money).getVisibility());

        // the sender sees the shares no one claimed yet
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_un_nums).getVisibility());
        detail.findViewById(R.id.tv_un_nums).performClick();
        // Switching to unclaimed shares lists 3 − 1 = 2 rows. With the claimed 0.21, the three
        // shares total 0.21 + 0.3 + 0.24 = 0.75.
        idleUntil(() -> shares.getAdapter().getItemCount() == 2);
        assertEquals("待领取", text(row(shares, 0), R.id.tv_name));
        assertEquals("0.3元", text(row(shares, 0), R.id.tv_money));
        assertEquals("0.24元", text(row(shares, 1), R.id.tv_money));
    }
}
