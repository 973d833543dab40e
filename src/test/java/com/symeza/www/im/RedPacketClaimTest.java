/*
 * Seeds red packet messages as the app would send them, each with an expansion holding its
 * claimer, expiry time and share count, then logs in as the receiver to tap the packet in chat. A
 * claimable packet starts the ad screen, and closing that after its countdown grabs a share, opens
 * the claim detail and joins the receiver to a store group. It also makes the sender the
 * receiver's referrer and marks the message claimed with a tip in the chat. An expired packet
 * shows a dialog instead of the ad. A claimed-out packet, or a second grab, is refused with a
 * toast after the ad.
 */
package com.symeza.www.im;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.im.ImTesting.as;
import static com.symeza.www.im.ImTesting.befriend;
import static com.symeza.www.im.ImTesting.texts;
import static com.symeza.www.im.ImTesting.user;
import static com.symeza.www.ui.me.MeScreens.row;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.im.bean.RedPackageMessage;
import com.symeza.www.im.bean.RedPackageTipMessage;
import com.symeza.www.ui.redpackage.RPGetListActivity;
import com.symeza.www.widget.dialog.RPDialogView;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IMStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.HashMap;

/** Claiming a red packet from chat: the ad, the grab, the referrer, the store group, the refusals. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketClaimTest {
    private Application app;

    @Before
    public void setUp() {
        LocalBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /** the sender's phone sends one of its red packets (seeded: order number, id, shares) as the app does */
    private static void sendRedPacket(String from, String to, Conversation.ConversationType type, String orderNo, String id,
                                      String title, int count, int expiresInHours) {
        // The title is passed in both of the first two places.
        Message message = Message.obtain(to, type, RedPackageMessage.obtain(title, title, orderNo, id));
        // The expansion map is accepted only when the message allows one.
        message.setCanIncludeExpansion(true);
        HashMap<String, String> expansion = new HashMap<>();
        expansion.put("DYH", "RP");
        // An empty claimed value is the unclaimed state; after a grab, the first test expects the
        // claimer's id here.
        expansion.put("claimed", "");
        // Expiry is local time in the pattern the app parses. A negative number of hours puts it
        // in the past: -6 means six hours ago.
        expansion.put("expiryTime", LocalDateTime.now().plusHours(expiresInHours).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // count is the number of shares, which the detail shows as claimed over total, for example
        // 领取1/5个 for 5.
        expansion.put("count", String.valueOf(count));
        message.setExpansion(expansion);
        assertEquals(null, IMStore.sendAs(from, message));
    }

    /** the logged-in user opens the conversation and taps its red packet (the last message) */
    private ChatActivity tapRedPacket(Conversation.ConversationType type, String target) {
        // Clearing first makes the Intent read next the one this route starts, not one left from
        // an earlier step.
        shadowOf(app).clearNextStartedActivities();
        RouteUtils.routeToConversationActivity(app, type, target);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = chat.findViewById(R.id.rc_message_list);
        // Messages load after setup, so the tap waits for the adapter to have any.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // The last adapter position holds the newest message, which must be the packet just sent.
        row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.rc_content).performClick();
        return chat;
    }

    /** the ad's countdown passes and the user closes it: the grab */
    private static ADPlayerActivity watchAndClose(Intent ad) {
        ADPlayerActivity player = Robolectric.buildActivity(ADPlayerActivity.class, ad).setup().get();
        // Six seconds of looper time run the ad's countdown to its end, which switches tv_times to
        // the reward text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("已获得奖励", ((TextView) player.findViewById(R.id.tv_times)).getText().toString());
        player.findViewById(R.id.tv_close).performClick();
        return player;
    }

    private static Intent started(android.app.Activity from, Class<?> cls) {
        // peek waits without consuming, so the get that follows still returns that Intent.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void aReceiverWatchesTheAdClaimsAShareBindsTheSenderAndJoinsTheStoreGroup() {
        String sender = user("13800000003");
        String me = user("13920000011");
        IMStore.createGroup("g1392000001", "看电影群", null, sender, Collections.singletonList(me));
        // Packet 3 has five shares and expires in 23 hours.
        sendRedPacket(sender, "g1392000001", Conversation.ConversationType.GROUP, "2024052010003", "3", "星光影城的3D电影双人票", 5, 23);
        as("13920000011");

        ChatActivity chat = tapRedPacket(Conversation.ConversationType.GROUP, "g1392000001");
        Intent ad = started(chat, ADPlayerActivity.class);
        assertEquals("https://cdn.shop.example/shop/3/ad.jpg", ad.getStringExtra("url"));
        ADPlayerActivity player = watchAndClose(ad);
        Intent detail = started(player, RPGetListActivity.class);
        assertTrue(player.isFinishing());
        // The join is asynchronous, so the test polls rp_3_3's members.
        idleUntil(() -> IMStore.groupMembers("rp_3_3").contains(me));

        // the receiver's share: in the detail, the balance and its transaction; the sender became the referrer
        RPGetListActivity list = Robolectric.buildActivity(RPGetListActivity.class, detail).setup().get();
        idleUntil(() -> list.findViewById(R.id.lin_money).getVisibility() == View.VISIBLE);
        String amount = ((TextView) list.findViewById(R.id.tv_money)).getText().toString();
        assertEquals("领取1/5个", ((TextView) list.findViewById(R.id.tv_nums)).getText().toString());
        // The amount the detail shows must equal the balance the backend reports for the receiver.
        assertEquals(amount, call("POST", "pc/asset/red/balance").getAsJsonObject("result").get("balance").getAsString());
        // The referrer check expects id 3, which is the sender logged in from 13800000003.
        assertEquals(3, call("GET", "uc/mineHomePage").getAsJsonObject("result").get("parentUserId").getAsInt());

        // the message is marked claimed for both, and the group gets the tip
        idleUntil(() -> texts(chat).contains("个人红包-已领取"));
        // In the group, index 0 is the packet and index 1 the tip that follows the claim, carrying
        // the same order number.
        Message tip = IMStore.messages(Conversation.ConversationType.GROUP, "g1392000001").get(1);
        assertEquals("2024052010003", ((RedPackageTipMessage) tip.getContent()).getOrderNo());
        assertEquals(me, IMStore.messages(Conversation.ConversationType.GROUP, "g1392000001").get(0).getExpansion().get("claimed"));

        // tapped again: the detail; a second grab (the ad opened twice) is refused
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        // Row 0 is the packet again. Once it is claimed, a tap goes straight to the detail with no
        // ad.
        row(messages, 0).findViewById(R.id.rc_content).performClick();
        started(chat, RPGetListActivity.class);
        // Replaying the first ad Intent grabs a second time, and the backend must refuse it.
        ADPlayerActivity again = watchAndClose(ad);
        idleUntil(() -> ShadowToast.showedToast("您已领取过该红包"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void anExpiredOrClaimedOutRedPacketGivesNothing() {
        String expiredSender = user("13800000003");
        String claimedOutSender = user("13800000002");
        String me = user("13920000012");
        // Both senders become friends with the receiver so that their packets arrive as private
        // messages.
        befriend(expiredSender, me);
        befriend(claimedOutSender, me);
        // The expiry is six hours in the past, while the other packet has 21 hours left.
        sendRedPacket(expiredSender, me, Conversation.ConversationType.PRIVATE, "2024052010004", "4", "一杯茶的招牌奶茶两杯", 2, -6);
        sendRedPacket(claimedOutSender, me, Conversation.ConversationType.PRIVATE, "2024052010005", "5", "老街火锅的单人火锅套餐", 2, 21);
        as("13920000012");

        // older than the config's 24 hours: the notice, no ad
        ChatActivity expired = tapRedPacket(Conversation.ConversationType.PRIVATE, expiredSender);
        assertTrue(texts(expired).contains("个人红包-已过期"));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RPDialogView);
        assertEquals("超过24小时未领取\n红包已失效", ((RPDialogView) ShadowDialog.getLatestDialog()).getT_tip().getText().toString());
        // The expired packet starts nothing, so no ad is shown.
        assertEquals(null, shadowOf(expired).getNextStartedActivity());

        // every share claimed already: the grab after the ad is refused
        ChatActivity claimedOut = tapRedPacket(Conversation.ConversationType.PRIVATE, claimedOutSender);
        ADPlayerActivity player = watchAndClose(started(claimedOut, ADPlayerActivity.class));
        idleUntil(() -> ShadowToast.showedToast("红包已被领完"));
        assertTrue(player.isFinishing());
    }
}
