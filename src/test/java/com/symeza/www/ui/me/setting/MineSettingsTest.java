/*
 * Checks the settings screen reached from the Mine page, the notification switch screen and the
 * announcements list. settings clicks the Mine page's settings entry and follows it to
 * SettingActivity; each test then clicks views and checks started intents, preferences,
 * notification state or list counts. Logout must leave the login flag false, the token and user id
 * empty and no IM user, and lead to RegisterActivity. PushNotifyActivity is built once with
 * notifications off and once with them on, since the two cases take different paths at start.
 */
package com.symeza.www.ui.me.setting;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.main.fragment.MineHubTest.follow;
import static com.symeza.www.ui.main.fragment.MineHubTest.mine;
import static com.symeza.www.ui.main.fragment.MineHubTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.me.AccountSafeActivity;
import com.symeza.www.ui.me.myaddress.MyAddressActivity;
import com.symeza.www.ui.me.setpwd.SetPwdActivity;
import com.symeza.www.ui.me.updatemobile.UpdateMobile1Activity;
import com.symeza.www.ui.me.userinfo.UserinfoActivity;
import com.symeza.www.ui.register.RegisterActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.symeza.www.widget.dialog.SetPwdDialogView;

import io.rong.imlib.IMStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Settings and logout, the notification switch, the announcements. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {

    private static SettingActivity settings(MainFragment main) {
        main.findViewById(R.id.lin_set).performClick();
        return follow(main, SettingActivity.class);
    }

    @Test
    public void settingsOpenTheirEntriesAskForAPayPasswordAndLogOut() {
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity setting = settings(mine("13916000003"));
        // The pay-password row is tapped only after its status reads unset, so the prompt is for a
        // user with no pay password.
        idleUntil(() -> "未设置".equals(text(setting, R.id.tv_pwd_set)));
        setting.findViewById(R.id.re_set).performClick();
        SetPwdDialogView dialog = (SetPwdDialogView) ShadowDialog.getLatestDialog();
        dialog.getBtnSure().performClick();
        // Confirming closes the dialog and starts SetPwdActivity.
        assertFalse(dialog.isShowing());
        // This start is read from the application's queue, not the settings activity's.
        assertEquals(SetPwdActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // entries and opened are parallel arrays: entries[i] must start opened[i], so both grow
        // together.
        int[] entries = {R.id.re_userinfo, R.id.re_address, R.id.re_mobile, R.id.re_account_safe, R.id.re_push};
        Class<?>[] opened = {UserinfoActivity.class, MyAddressActivity.class, UpdateMobile1Activity.class,
                AccountSafeActivity.class, PushNotifyActivity.class};
        for (int i = 0; i < entries.length; i++) {
            setting.findViewById(entries[i]).performClick();
            assertEquals(opened[i].getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        }

        setting.findViewById(R.id.btn_exit).performClick();
        // After logout the login flag reads false and the token and user id read as empty strings.
        assertFalse(PreferencesUtils.getBoolean(app, Constant.ISLOGIN));
        assertEquals("", PreferencesUtils.getString(app, Constant.TOKEN));
        assertEquals("", PreferencesUtils.getString(app, Constant.USERID));
        // The IM side is logged out as well: no current user.
        assertNull(IMStore.currentUserId());
        assertEquals(RegisterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNotificationSwitchAsksForThePermissionOrCancelsNotifications() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications disabled the screen asks for POST_NOTIFICATIONS and finishes at once.
        shadowOf(notifications).setNotificationsEnabled(false);
        PushNotifyActivity off = Robolectric.buildActivity(PushNotifyActivity.class).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(off).getLastRequestedPermission().requestedPermissions);
        assertTrue(off.isFinishing());

        shadowOf(notifications).setNotificationsEnabled(true);
        // One notification is posted so that cancelling after the confirm shows as a count of
        // zero.
        notifications.notify(1, new Notification.Builder(app, "im").setContentTitle("新消息").build());
        PushNotifyActivity on = Robolectric.buildActivity(PushNotifyActivity.class).setup().get();
        on.findViewById(R.id.sw).performClick();
        // The switch asks for confirmation before acting.
        CheckDialogView confirm = (CheckDialogView) ShadowDialog.getLatestDialog();
        confirm.getBtnSure().performClick();
        assertEquals(0, shadowOf(notifications).size());
        // the app can't turn its notifications off itself: the system's notification settings of the app open for that
        Intent settings = shadowOf(on).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertTrue(on.isFinishing());
    }

    @Test
    public void announcementsPageAndOpenTheirDetail() {
        MainFragment main = mine("13916000004");
        main.findViewById(R.id.lin_notify).performClick();
        NoticeActivity notices = follow(main, NoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.re_shop);
        // the first page of 10 holds one notice not to be shown
        idleUntil(() -> list.getAdapter().getItemCount() == 9);
        // the user pulls up at the end of the list: the footer's loading runs as its animation's time passes
        ((SmartRefreshLayout) notices.findViewById(R.id.refreshLayout)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second page adds two rows, taking the list from 9 to 11.
        idleUntil(() -> list.getAdapter().getItemCount() == 11);

        // Measuring and laying the list out in a 1080 by 2000 box makes its view holders; without
        // layout findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("提现到账时间说明", ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2024-08-01", ((TextView) first.itemView.findViewById(R.id.tv_time)).getText().toString());
        // tv_look opens the notice's detail.
        first.itemView.findViewById(R.id.tv_look).performClick();
        NoticeDetailActivity detail = follow(notices, NoticeDetailActivity.class);
        // The detail's title is found by position: child 1 of the first child of the content view.
        ViewGroup page = (ViewGroup) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("提现到账时间说明", ((TextView) page.getChildAt(1)).getText().toString());
    }
}
