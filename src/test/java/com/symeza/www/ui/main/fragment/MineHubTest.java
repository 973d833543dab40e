/*
 * Covers the Mine tab. The public static helpers log a phone in, open the tab, wait for the
 * profile data, read texts and follow started intents, and other tests can reuse them. The first
 * test checks a new user's header and balance, checks that each entry starts its screen, and then
 * repeats the merchant and county entries for a seeded seller. The second test drives the referrer
 * dialog through binding oneself, an unknown id and a success, then uses a second host, opened
 * before the binding, to show that a second referrer is refused. Both tests share the
 * application's preferences and its started-intent queue, which mine clears after each login.
 */
package com.symeza.www.ui.main.fragment;

import static com.symeza.www.LocalBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.bean.WebData;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.dccenter.DCCheckActivity;
import com.symeza.www.ui.dccenter.DCMainActivity;
import com.symeza.www.ui.dccenter.bean.DCBean;
import com.symeza.www.ui.me.setting.NoticeActivity;
import com.symeza.www.ui.me.setting.SettingActivity;
import com.symeza.www.ui.redpackage.MyRedPackageActivity2;
import com.symeza.www.ui.web.DYHWebView2Activity;
import com.symeza.www.ui.web.DYHWebViewActivity;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.BindDialogView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab: the profile header, balances, its entries, and binding a referrer. */
@RunWith(RobolectricTestRunner.class)
public class MineHubTest {

    /** logs in (out first, as the settings do, when another user is in), opens the Mine tab, waits for the user's data */
    public static MainFragment mine(String phone) {
        // Logs out any user still logged in, so that the new login replaces that session.
        if (PreferencesUtils.getBoolean(RuntimeEnvironment.getApplication(), Constant.ISLOGIN)) {
            AppUtils.ImLogout();
        }
        // The screen that login returns has started the host, which is built from that intent.
        Intent next = shadowOf(LocalBackend.login(phone)).getNextStartedActivity();
        MainFragment main = Robolectric.buildActivity(MainFragment.class, next).setup().get();
        main.findViewById(R.id.lin_mine).performClick();
        // The user id is read after login so the wait can match the header against it.
        String userId = PreferencesUtils.getString(RuntimeEnvironment.getApplication(), Constant.USERID);
        // The tab's views exist only once the fragment has its view, so the null check comes
        // first; requiring a non-empty balance as well means both the profile and the balance have
        // arrived.
        idleUntil(() -> main.findViewById(R.id.tv_user_id) != null && text(main, R.id.tv_user_id).equals("ID：" + userId)
                && !text(main, R.id.tv_rp_balance).isEmpty());
        // Clears the intents queued during login and tab setup, so later calls to next see only
        // the intents the test itself causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /** the activity the screen started last, checked to be of that class, built as the system would */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Fails unless the last started component is cls, then creates, starts and resumes that
        // activity from the intent.
        return Robolectric.buildActivity(cls, next(from, cls)).setup().get();
    }

    /** the text of a view of the screen; on the main host, of the Mine tab's (the other tabs hold views with the same ids) */
    public static String text(Activity screen, int id) {
        // Starts from the window's decor view and, on the host, switches to a MineFragment that
        // has a view; if there are several, the last one in the list wins.
        View root = screen.getWindow().getDecorView();
        if (screen instanceof MainFragment) {
            for (Fragment f : ((MainFragment) screen).getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) {
                    root = f.getView();
                }
            }
        }
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** the activity the screen started last (the Life tab's location permission request left aside) */
    private static Intent next(Activity from, Class<?> cls) {
        // Intents without a component, such as the permission request, are consumed and skipped
        // until one names a class.
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    private static boolean started(Activity from) {
        // Peeks without consuming, so next can still read the same intent afterwards;
        // component-less intents are consumed and the check recurses past them.
        Intent next = shadowOf(from).peekNextStartedActivity();
        if (next != null && next.getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
            return started(from);
        }
        return next != null;
    }

    private static String webUrl(Intent intent) {
        // The web screens carry a WebData parcelable under Constant.DATA, and the test compares
        // its URL.
        return ((WebData) intent.getExtras().getParcelable(Constant.DATA)).getUrl();
    }

    private static void clickItem(Activity screen, int recycler, int position) {
        RecyclerView list = screen.findViewById(recycler);
        // The list is measured with 0 (unspecified) and laid out at 1080 by 2000 so that it binds
        // its rows; without a layout, findViewHolderForAdapterPosition has no holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void mineShowsTheUserAndOpensItsEntries() {
        MainFragment main = mine("13916000001");
        assertEquals("用户0001", text(main, R.id.tv_name));
        assertEquals("推荐人：无", text(main, R.id.tv_recommended_name));
        // A new user has a zero balance and no referrer, so the bind entry is shown.
        assertEquals("0.0", text(main, R.id.tv_rp_balance));
        assertEquals(View.VISIBLE, main.findViewById(R.id.lin_add_bind).getVisibility());

        main.findViewById(R.id.lin_red).performClick();
        // The red-packet screen receives the balance text as its data extra.
        assertEquals("0.0", next(main, MyRedPackageActivity2.class).getStringExtra(Constant.DATA));
        main.findViewById(R.id.lin_user_currency).performClick();
        assertTrue(webUrl(next(main, DYHWebViewActivity.class)).endsWith("/wallet/voucherList"));
        // Item 1 of the order row opens the web list filtered to pending shipment.
        clickItem(main, R.id.re_order_s, 1);
        assertTrue(webUrl(next(main, DYHWebView2Activity.class)).contains("type=PENDING_SHIPMENT"));

        // merchant management: no application yet → the settling-in page; county centre: no role → the progress
        clickItem(main, R.id.re_order_app, 0);
        idleUntil(() -> started(main));
        assertTrue(webUrl(next(main, DYHWebViewActivity.class)).endsWith("/settle/merchantSettle"));
        clickItem(main, R.id.re_order_app, 2);
        idleUntil(() -> started(main));
        // The county check screen receives the role result as a serializable extra: no county role
        // and zero direct fans.
        DCBean.ResultDTO role = (DCBean.ResultDTO) next(main, DCCheckActivity.class).getSerializableExtra(Constant.DATA);
        assertFalse(role.isHasCountyRole());
        assertEquals(0, (int) role.getDirectFansNum());

        main.findViewById(R.id.lin_set).performClick();
        next(main, SettingActivity.class);
        main.findViewById(R.id.lin_notify).performClick();
        next(main, NoticeActivity.class);

        // a seeded seller with a county: the balance, its fans, the merchant home and the county dashboard
        MainFragment seller = mine("13800000001");
        assertEquals("36.8", text(seller, R.id.tv_rp_balance));
        clickItem(seller, R.id.re_order_app, 0);
        idleUntil(() -> started(seller));
        // The seller already has a merchant, so the entry opens the merchant home rather than the
        // settling-in page.
        assertTrue(webUrl(next(seller, DYHWebViewActivity.class)).endsWith("/settle/merchantHome"));
        clickItem(seller, R.id.re_order_app, 2);
        idleUntil(() -> started(seller));
        next(seller, DCMainActivity.class);
    }

    @Test
    public void bindAReferrerByIdAndTheRefusals() {
        MainFragment main = mine("13916000002");
        // A second host built without an intent and opened on the Mine tab before the binding, so
        // it still shows the bind entry after the binding.
        MainFragment stale = Robolectric.buildActivity(MainFragment.class).setup().get();
        stale.findViewById(R.id.lin_mine).performClick();
        idleUntil(() -> stale.findViewById(R.id.lin_add_bind) != null
                && stale.findViewById(R.id.lin_add_bind).getVisibility() == View.VISIBLE);
        // The logged-in user's own id, used for the self-binding attempt.
        String me = PreferencesUtils.getString(RuntimeEnvironment.getApplication(), Constant.USERID);

        main.findViewById(R.id.lin_add_bind).performClick();
        BindDialogView dialog = (BindDialogView) ShadowDialog.getLatestDialog();
        TextView found = dialog.findViewById(R.id.tv_account);
        // Searching for one's own id finds one's own name, but setting it is refused.
        dialog.getEdt_search().setText(me);
        dialog.getBtn_search().performClick();
        idleUntil(() -> "用户0002".equals(found.getText().toString()));
        dialog.getBtn_set().performClick();
        idleUntil(() -> ShadowToast.showedToast("不能绑定自己为推荐人"));

        // An id with no user hides the user card, and setting it then fails.
        dialog.getEdt_search().setText("99999");
        dialog.getBtn_search().performClick();
        idleUntil(() -> dialog.findViewById(R.id.con_user).getVisibility() == View.GONE);
        dialog.getBtn_set().performClick();
        idleUntil(() -> ShadowToast.showedToast("推荐人不存在"));

        // Id 1 resolves to a user, and setting it succeeds and closes the dialog.
        dialog.getEdt_search().setText("1");
        dialog.getBtn_search().performClick();
        idleUntil(() -> "张三".equals(found.getText().toString()));
        dialog.getBtn_set().performClick();
        idleUntil(() -> ShadowToast.showedToast("绑定成功"));
        assertFalse(dialog.isShowing());
        // The main host's header is refreshed with the referrer and its bind entry is hidden.
        idleUntil(() -> text(main, R.id.tv_recommended_name).equals("推荐人：张三"));
        assertEquals(View.GONE, main.findViewById(R.id.lin_add_bind).getVisibility());

        // a screen opened before the binding offers it still: a second referrer is refused
        stale.findViewById(R.id.lin_add_bind).performClick();
        BindDialogView again = (BindDialogView) ShadowDialog.getLatestDialog();
        ((EditText) again.getEdt_search()).setText("2");
        again.getBtn_search().performClick();
        idleUntil(() -> "李四".equals(((TextView) again.findViewById(R.id.tv_account)).getText().toString()));
        again.getBtn_set().performClick();
        // The backend refuses the second referrer even though the stale screen still offered the
        // entry.
        idleUntil(() -> ShadowToast.showedToast("您已绑定推荐人"));
    }
}
