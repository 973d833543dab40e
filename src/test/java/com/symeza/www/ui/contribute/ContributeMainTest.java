/*
 * Checks the contribution home and supplies open(), which the other contribution tests use to
 * reach it. open() logs the user in, opens the main screen, moves to the Mine tab and taps the
 * fourth app-menu entry. It then builds the home and waits until both the ladder and the task list
 * are filled. The test reads the level icons, the prize pool, the tutorial dialog and the rule
 * page. It checks each ladder rung's claimable and stamped marks and the jump behind each task's
 * button on both task tabs.
 */
package com.symeza.www.ui.contribute;

import static com.symeza.www.LocalBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.register.RegisterActivity;
import com.symeza.www.bean.WebData;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.me.share.ShareActivity;
import com.symeza.www.ui.web.DYHWebView2Activity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.AutoWrapLevelView;
import com.symeza.www.widget.dialog.NotEnabledDialog;
import com.symeza.www.widget.dialog.RuleGifDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Contribution home: level, reward ladder, tasks and their "go" jumps, rules. */
@RunWith(RobolectricTestRunner.class)
public class ContributeMainTest {

    @Before
    public void setUp() {
        LocalBackend.get();
    }

    /** logs in and opens the contribution home from the Mine tab's app menu, as the user does */
    static ActivityController<ContributeMainActivity> open(String phone) {
        // Login leaves the main screen's intent queued on the register activity; it is built with
        // setup() like any other screen.
        RegisterActivity register = LocalBackend.login(phone);
        MainFragment main = Robolectric.buildActivity(MainFragment.class, shadowOf(register).getNextStartedActivity()).setup().get();
        // The idle after the Mine tap lets the app menu bind its rows before position 3 is read.
        main.findViewById(R.id.lin_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = main.findViewById(R.id.re_order_app);
        // Position 3 of the menu opens the contribution home; there is no scroll, so that row must
        // already be laid out.
        menu.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ContributeMainActivity.class.getName(), next.getComponent().getClassName());
        // setup() runs create, start, post-create and resume; the controller is returned so that
        // callers can pause and resume the home.
        ActivityController<ContributeMainActivity> controller = Robolectric.buildActivity(ContributeMainActivity.class, next).setup();
        ContributeMainActivity screen = controller.get();
        RecyclerView ladder = screen.findViewById(R.id.re_level);
        RecyclerView tasks = screen.findViewById(R.id.re);
        // The task list may have no adapter until its data comes, hence the null check before its
        // count.
        idleUntil(() -> ladder.getAdapter().getItemCount() > 0 && tasks.getAdapter() != null && tasks.getAdapter().getItemCount() > 0);
        // the permission request MainFragment left behind
        shadowOf(screen).clearNextStartedActivities();
        return controller;
    }

    @Test
    public void homeShowsLevelLadderTasksAndGoJumps() {
        ContributeMainActivity screen = open("13800000001").get();
        TabLayout tab = screen.findViewById(R.id.tab);
        // The tab titles get their counts in parentheses only after the tasks load, so "(" marks
        // that they are ready.
        idleUntil(() -> tab.getTabCount() == 2 && tab.getTabAt(0).getText().toString().contains("("));
        // Three seconds of looper time pass before the tutorial dialog is read as the latest one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // 2650 points: a sun, a star and half a star; the pool of the running period; the first visit shows the tutorial
        assertEquals(3, ((AutoWrapLevelView) screen.findViewById(R.id.qq_level)).getChildCount());
        assertEquals("8888.88", text(screen, R.id.tv_money));
        assertEquals("贡献值等级达到星星即可参与分配", text(screen, R.id.tv_minlevel));
        // The firstGif preference is set on this first visit.
        assertTrue(PreferencesUtils.getBoolean(screen, "firstGif"));
        RuleGifDialog gif = (RuleGifDialog) ShadowDialog.getLatestDialog();
        // The tutorial's cancel button opens the rule page, whose text carries the points-per-star
        // rule.
        gif.getBtn_cancel().performClick();
        Intent rules = shadowOf(screen).getNextStartedActivity();
        assertEquals(RuleActivity.class.getName(), rules.getComponent().getClassName());
        assertTrue(rules.getStringExtra(Constant.DATA).contains("100贡献值为一颗星星"));
        RuleActivity rulePage = Robolectric.buildActivity(RuleActivity.class, rules).setup().get();
        assertEquals("规则", text(rulePage, R.id.tv_title));
        // The rule link on the home starts the same page with the title passed as an extra.
        screen.findViewById(R.id.tv_rule).performClick();
        assertEquals("规则", shadowOf(screen).getNextStartedActivity().getStringExtra("title"));

        // the ladder by level: claimed, claimable, the empty prize, out of reach
        RecyclerView ladder = screen.findViewById(R.id.re_level);
        // Six rungs, checked below by position.
        assertEquals(6, ladder.getAdapter().getItemCount());
        // Per position: the claimable tag and the stamp are never both shown. Rung 0 is stamped
        // and rung 1 is claimable; rung 5 shows neither, being out of reach.
        int[] claimable = {View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE};
        int[] stamped = {View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE};
        for (int i = 0; i < 6; i++) {
            // Each rung is scrolled to and laid out before its holder is read, since later rungs
            // start off screen.
            ladder.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View item = ladder.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("reward " + i, claimable[i], item.findViewById(R.id.tv_can).getVisibility());
            assertEquals("reward " + i, stamped[i], item.findViewById(R.id.iv_status).getVisibility());
        }

        // daily tasks: done today / open / not started yet, each with its jump
        assertEquals("每日任务(1/4)", tab.getTabAt(0).getText().toString());
        // Each tab title holds the done and total counts of its tasks, here 1 of 4 daily and 1 of
        // 2 active.
        assertEquals("活跃任务(1/2)", tab.getTabAt(1).getText().toString());
        RecyclerView tasks = screen.findViewById(R.id.re);
        assertEquals("当前完成：1", text(item(tasks, 0), R.id.tv_num));
        // The first two tasks jump back to the main screen; the ID extra, 1 or 2, selects the
        // page.
        item(tasks, 0).findViewById(R.id.btn_done).performClick();
        Intent mall = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainFragment.class.getName(), mall.getComponent().getClassName());
        assertEquals(1, mall.getIntExtra(Constant.ID, 0));
        item(tasks, 1).findViewById(R.id.btn_done).performClick();
        assertEquals(2, shadowOf(screen).getNextStartedActivity().getIntExtra(Constant.ID, 0));
        // The third task opens the shipped-orders web page, whose URL ends in tab index 3.
        item(tasks, 2).findViewById(R.id.btn_done).performClick();
        Intent orders = shadowOf(screen).getNextStartedActivity();
        assertEquals(DYHWebView2Activity.class.getName(), orders.getComponent().getClassName());
        assertTrue(((WebData) orders.getParcelableExtra(Constant.DATA)).getUrl().endsWith("shopOrderList?type=SHIPPED&tabIndex=3"));
        assertEquals("城市出价", text(item(tasks, 3), R.id.tv_title));
        // The fourth task has not started, so its button shows a dialog with a from–to time span.
        item(tasks, 3).findViewById(R.id.btn_done).performClick();
        NotEnabledDialog notYet = (NotEnabledDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) notYet.findViewById(R.id.tv_time)).getText().toString().contains("至"));
        // No activity was queued, so the dialog is all that the tap did.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // active tasks (the user has a sun): invite friends
        tab.getTabAt(1).select();
        // Selecting the second tab swaps the list's content; the wait holds until it shows two
        // rows with the invite task first.
        idleUntil(() -> tasks.getAdapter().getItemCount() == 2 && "邀请好友".equals(text(item(tasks, 0), R.id.tv_title)));
        item(tasks, 0).findViewById(R.id.btn_done).performClick();
        assertEquals(ShareActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static View item(RecyclerView list, int position) {
        // The first idle applies pending adapter changes, and the second lays out the row after
        // the scroll.
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Object in, int id) {
        // It accepts a View or an Activity; any other type fails the cast to Activity.
        View v = in instanceof View ? ((View) in).findViewById(id) : ((android.app.Activity) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }
}
