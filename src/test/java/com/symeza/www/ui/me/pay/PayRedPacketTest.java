/*
 * A red-packet good is paid from the balance, and the test then works through the red packet it
 * gives on the success page. The first tap on send asks for the number of shares. That creates a
 * group on the IM store and opens a friend list, and the red packet is shared to the friend. A
 * second tap offers the poster card whose link is copied. Dialogs appear after delays, so the test
 * moves the main looper's clock with wait and then waits on the dialog it expects. It ends by
 * opening the page for a rule-2 group red packet, which shows a store-verification dialog instead.
 */
package com.symeza.www.ui.me.pay;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.me.MeScreens.row;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.buyNow;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.call;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.next;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.payWith;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.submit;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.symeza.www.R;
import com.symeza.www.bean.CheckPayBean;
import com.symeza.www.im.ImTesting;
import com.symeza.www.im.bean.RedPackageMessage;
import com.symeza.www.ui.shop.checkstand.CheckStandActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.symeza.www.widget.dialog.HexiaoDialog;
import com.symeza.www.widget.dialog.RPSetDialogView;

import io.rong.imlib.IMStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The red packet of a paid red-packet good: its shares, the store group, sent to a friend, the link. */
@RunWith(RobolectricTestRunner.class)
public class PayRedPacketTest {

    /**
     * idleFor moves the main looper's clock forward by the given time and runs the delayed posts
     * due within it.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aPaidRedPacketGoodGivesARedPacketToShareWithFriends() {
        String friend = ImTesting.user("13920000022");
        ImTesting.as("13920000021");
        ImTesting.befriend("2001", friend);
        // 火锅底料 500g (29.9, a red packet of 5%) paid from 零钱
        CheckStandActivity cashier = submit(buyNow(1));
        // The cashier's trade number is the order number that the red packet, the shared message
        // and the copied link all carry.
        String tradeNo = cashier.getIntent().getStringExtra("tradeNo");
        // Pays with option 2 and the password 123456, then waits for the cashier to open the
        // success page.
        payWith(cashier, 2, "123456");
        idleUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        PayRPSuccessActivity paid = Robolectric.buildActivity(PayRPSuccessActivity.class,
                next(cashier, PayRPSuccessActivity.class)).setup().get();
        wait(1000);
        // The amount comes after the page opens: 5% of 29.9 is 1.495, shown as 1.5.
        idleUntil(() -> "1.5".equals(text(paid, R.id.tv_rp_money)));
        assertEquals("老街火锅的火锅底料 500g", text(paid, R.id.tv_rp_name));

        // the number of shares, then the store group and a friend
        paid.findViewById(R.id.btn_send).performClick();
        wait(1000);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RPSetDialogView);
        RPSetDialogView set = (RPSetDialogView) ShadowDialog.getLatestDialog();
        // The share count the dialog offers is hinted as 1 to 12; the test asks for 3.
        assertEquals("1~12", set.getT_num().getHint().toString());
        set.getT_num().setText("3");
        set.getBtn_send().performClick();
        // Sending the count creates the IM group "rp_1_2001" before the friend list is shown.
        idleUntil(() -> IMStore.group("rp_1_2001") != null);
        wait(600);
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.re_friend) != null);
        Dialog share = ShadowDialog.getLatestDialog();
        // The first friend in the list is chosen, and the share is sent only after the confirm
        // dialog.
        row(share.findViewById(R.id.re_friend), 0).performClick();
        ((CheckDialogView) ShadowDialog.getLatestDialog()).getBtnSure().performClick();
        idleUntil(() -> ShadowToast.showedToast("分享成功"));
        // The message to the friend carries the trade number and, in its expansion, the count of
        // 3.
        Message sent = IMStore.messages(Conversation.ConversationType.PRIVATE, friend).get(0);
        assertEquals(tradeNo, ((RedPackageMessage) sent.getContent()).getOrderNo());
        assertEquals("3", sent.getExpansion().get("count"));
        // The new group holds only one member.
        assertEquals(List.of("2001"), IMStore.groupMembers("rp_1_2001"));
        // The server's record for the order also has 3 shares and status 1.
        JsonObject redPacket = call("GET", "pc/profit/redpacket/info?orderNo=" + tradeNo).getAsJsonObject("result");
        assertEquals(3, redPacket.get("count").getAsInt());
        assertEquals(1, redPacket.get("status").getAsInt());

        // the poster's card: the link copied
        paid.findViewById(R.id.btn_send).performClick();
        wait(1000);
        // The second tap opens a dialog other than the friend list, offering re_share.
        idleUntil(() -> ShadowDialog.getLatestDialog() != share && ShadowDialog.getLatestDialog().findViewById(R.id.re_share) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.re_share).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        ImageView qr = card.findViewById(R.id.iv_qr);
        // The QR image arrives later, and the copy button is tapped only once it is drawn.
        idleUntil(() -> qr.getDrawable() != null);
        card.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) paid.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the redShare string followed by the trade number.
        assertEquals(paid.getString(R.string.redShare) + tradeNo, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.showedToast("复制分享链接成功"));

        // a group-buy red packet verified at the store (rule 2): the notice instead
        Intent rule2 = new Intent(paid, PayRPSuccessActivity.class).putExtra(Constant.DATA, new CheckPayBean.ResultDTO())
                .putExtra(Constant.ID, 1).putExtra("rpGroup", true).putExtra("redPacketRule", 2);
        PayRPSuccessActivity verify = Robolectric.buildActivity(PayRPSuccessActivity.class, rule2).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof HexiaoDialog);
        // In this case a HexiaoDialog shows at once and the red-packet block is hidden.
        assertEquals(View.GONE, verify.findViewById(R.id.con_rp).getVisibility());
    }
}
