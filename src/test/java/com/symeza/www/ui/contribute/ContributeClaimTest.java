/*
 * Claims rewards from the contribution home's reward ladder. The first test uses a user at 700
 * points: the video reward plays an ad and then leads to the address form. The physical reward is
 * claimed to a picked address, refused a second time, and then shows as claimed with its stock
 * reduced. The second test shows a user with no level refused. For a user who has reached some
 * levels, the empty prize opens its own dialog and a reward above the reached level is refused.
 * goods() taps the prize image inside a ladder row, because that image, not the row, takes the
 * claim.
 */
package com.symeza.www.ui.contribute;

import static com.symeza.www.LocalBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.ui.contribute.bean.CBRewardListBean;
import com.symeza.www.ui.me.MeScreens;
import com.symeza.www.ui.me.myaddress.MyAddressActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.GetEmptyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Claiming rewards of the ladder: physical, after the ad, the empty prize, out of reach, once each. */
@RunWith(RobolectricTestRunner.class)
public class ContributeClaimTest {

    @Before
    public void setUp() {
        LocalBackend.get();
    }

    @Test
    public void aReachedRewardIsClaimedToAnAddressOnceAndTheAdLeadsToTheClaim() {
        // 700 points: a moon and two stars
        ActivityController<ContributeMainActivity> controller = ContributeMainTest.open("13800000002");
        // The controller is kept so the home can be paused and resumed later, after the claim.
        ContributeMainActivity home = controller.get();
        RecyclerView ladder = home.findViewById(R.id.re_level);

        // the video reward: the ad first, then the claim
        goods(ladder, 1).performClick();
        // A tap on the video reward starts the player screen rather than a claim.
        Intent ad = shadowOf(home).getNextStartedActivity();
        assertEquals(CBPlayerActivity.class.getName(), ad.getComponent().getClassName());
        CBPlayerActivity player = Robolectric.buildActivity(CBPlayerActivity.class, ad).setup().get();
        // Before the countdown ends, the label reads as a countdown to the reward.
        assertTrue(((TextView) player.findViewById(R.id.tv_times)).getText().toString().endsWith("秒后可领取奖励 "));
        // Sixteen seconds of looper time carry the countdown to its end, after which the label
        // switches to the reward-obtained text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals("已获得奖励", ((TextView) player.findViewById(R.id.tv_times)).getText().toString());
        // Closing the player after the reward queues the address form.
        player.findViewById(R.id.tv_close).performClick();
        assertEquals(CBAddAddressActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());

        // the physical reward: pick an address, claim it; a second tap is refused
        goods(ladder, 3).performClick();
        // Position 3 is the physical reward; its form gets the reward bean as a serializable
        // extra, id 4 here.
        Intent claim = shadowOf(home).getNextStartedActivity();
        assertEquals(CBAddAddressActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals(Integer.valueOf(4), ((CBRewardListBean.ResultDTO) claim.getSerializableExtra(Constant.DATA)).getId());
        CBAddAddressActivity form = Robolectric.buildActivity(CBAddAddressActivity.class, claim).setup().get();
        // Submitting before an address is picked gives only the choose-an-address toast.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // The address row opens the address book for a pick.
        form.findViewById(R.id.lin_addr).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(MyAddressActivity.class.getName(), pick.getComponent().getClassName());
        // the address book: its one row is picked
        MyAddressActivity book = Robolectric.buildActivity(MyAddressActivity.class, pick).setup().get();
        // The book has one row; tapping it sets the book's result.
        MeScreens.row(book.findViewById(R.id.re_address), 0).performClick();
        // Each activity here is built on its own, so the book's result code and intent are handed
        // to the form by hand.
        shadowOf(form).receiveResult(pick, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        // The form shows the picked name and phone separated by two spaces.
        assertEquals("李四  13800000002", ((TextView) form.findViewById(R.id.tv_name)).getText().toString());
        ((EditText) form.findViewById(R.id.edt_remark)).setText("工作日送达");
        // Two submits in a row: the first claims, the second must meet the one-claim-per-reward
        // refusal.
        form.findViewById(R.id.btn_submit).performClick();
        form.findViewById(R.id.btn_submit).performClick();
        // Both toasts must appear; showedToast searches every toast so far, so their order does
        // not matter.
        idleUntil(() -> ShadowToast.showedToast("领取成功了哦!") && ShadowToast.showedToast("该奖励已领取，每个奖励限领一次"));
        // After the successful claim, the form finishes itself.
        assertTrue(form.isFinishing());

        // back on the ladder: claimed, one of the stock used
        controller.pause().resume();
        // The ladder is read only after the home has paused and resumed; the stamp marks the
        // reward as claimed.
        idleUntil(() -> item(ladder, 3).findViewById(R.id.iv_status).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, item(ladder, 3).findViewById(R.id.tv_can).getVisibility());
        // The value now counts one claimed unit out of twenty.
        assertEquals("1/20", ((TextView) item(ladder, 3).findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void theEmptyPrizeShowsItsCardAndARewardOutOfReachIsRefused() {
        // A new user with no level: the no-level label shows, and no reward is within reach.
        ContributeMainActivity home = ContributeMainTest.open("13923000001").get();
        RecyclerView ladder = home.findViewById(R.id.re_level);
        // a new user has no level: nothing is reached
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_no_level).getVisibility());
        goods(ladder, 0).performClick();
        // Even the lowest rung, position 0, gives the not-enough-level toast.
        assertEquals("您的等级不足领取奖励，请继续努力！", ShadowToast.getTextOfLatestToast());

        ContributeMainActivity reached = ContributeMainTest.open("13800000002").get();
        RecyclerView ladder2 = reached.findViewById(R.id.re_level);
        // Position 2 is the empty prize, so its tap shows GetEmptyDialog instead of a form.
        goods(ladder2, 2).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GetEmptyDialog);
        // Position 4 lies above what 700 points reach, so its tap is refused with the same toast.
        goods(ladder2, 4).performClick();
        assertEquals("您的等级不足领取奖励，请继续努力！", ShadowToast.getTextOfLatestToast());
    }

    private static View item(RecyclerView list, int position) {
        // Scrolling and then idling binds rows that start off screen; without the scroll the
        // holder lookup returns null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View goods(RecyclerView ladder, int position) {
        return item(ladder, position).findViewById(R.id.iv_good);
    }
}
