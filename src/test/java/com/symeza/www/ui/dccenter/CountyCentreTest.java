/*
 * Tests the county centre reached from the Mine tab. county() taps the menu entry, waits for the
 * role check to start a screen and follows it. Which screen opens depends on the user: the
 * progress page, the area page or the dashboard. dashboard() then waits until the dashboard's view
 * model holds both role and area data. The tests check each kind of screen, switch the dashboard's
 * time range and county, read the menu's jumps, and run the team list's filters and search. They
 * also cover the IM friend request and the bottom sheet that adds a service director. Public
 * helpers such as row, rows, text and next are static so that other tests can reuse them.
 */
package com.symeza.www.ui.dccenter;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.main.fragment.MineHubTest.follow;
import static com.symeza.www.ui.main.fragment.MineHubTest.mine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.bean.WebData;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.me.share.ShareActivity;
import com.symeza.www.ui.web.DCWebViewActivity;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;

import io.rong.imlib.IMStore;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The county centre: the role check from Mine, the dashboard, and the team. */
@RunWith(RobolectricTestRunner.class)
public class CountyCentreTest {

    @Before
    public void setUp() {
        LocalBackend.get();
    }

    /** Mine → 区/县中心 as the user: the screen the role check opens */
    public static <T extends Activity> T county(String phone, Class<T> cls) {
        // mine() from MineHubTest gives the main screen with the Mine tab already shown.
        MainFragment main = mine(phone);
        // Row 2 of the app menu is the county-centre entry.
        row(main.findViewById(R.id.re_order_app), 2).performClick();
        // The role check answers later, so the test waits until an explicit start is queued before
        // it hands over to follow with the expected class.
        idleUntil(() -> started(main));
        return follow(main, cls);
    }

    /** the dashboard of a user with a county, once its role and figures are shown */
    public static DCMainActivity dashboard(String phone) {
        DCMainActivity dc = county(phone, DCMainActivity.class);
        // A provider on the same activity returns the view model stored for that activity, so the
        // live data read here is the screen's own.
        DCViewModel model = new ViewModelProvider(dc).get(DCViewModel.class);
        // Role and figures arrive apart; both must be set before the dashboard is read.
        idleUntil(() -> model.getAreaRoleLiveData().getValue() != null && model.getAreaDataLiveData().getValue() != null);
        assertTrue(!text(dc, R.id.tv_role).isEmpty());
        return dc;
    }

    private static boolean started(Activity from) {
        // peek leaves the intent in the queue, so follow can still take it.
        Intent next = shadowOf(from).peekNextStartedActivity();
        // Intents with no component are dropped and the check repeats on the next one, so only an
        // explicit screen start counts; an empty queue ends the recursion with false.
        if (next != null && next.getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
            return started(from);
        }
        return next != null;
    }

    /** a list's row, laid out as on a phone */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // A spec of 0 means UNSPECIFIED with size 0. The layout then sets a 1080×2000 box, so the
        // list binds rows even when it sits in a popup or a window that was never laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int rows(RecyclerView list) {
        // A list with no adapter counts as zero rows, so waits can poll before the data arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    public static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static Intent next(Activity from, Class<?> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Consumes the next queued start, asserts its target class and returns the intent so
        // callers can read its extras.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String url(Intent web) {
        return ((WebData) web.getExtras().getParcelable(Constant.DATA)).getUrl();
    }

    /** the county's figures for the range: new stores, orders, amount */
    private static String figures(DCMainActivity dc) {
        // The figures are the first three children of tv_role's parent, so their layout order
        // defines the string, e.g. "2,36,4280.5" for 2 new stores, 36 orders and an amount of
        // 4280.5.
        ViewGroup panel = (ViewGroup) ((ViewGroup) dc.findViewById(R.id.tv_role).getParent());
        StringBuilder sb = new StringBuilder();
        // The comma goes before each figure but the first.
        for (int i = 0; i < 3; i++) {
            sb.append(i == 0 ? "" : ",").append(((TextView) panel.getChildAt(i)).getText());
        }
        return sb.toString();
    }

    /** the screen's own 添加 button (the rows' friend buttons share its id and come first) */
    private static View addButton(DCUserActivity team) {
        ViewGroup root = (ViewGroup) team.findViewById(R.id.refreshLayout).getParent();
        // The screen's own button is the last child of the root that holds refreshLayout, which
        // puts it after the rows that share its id.
        return root.getChildAt(root.getChildCount() - 1);
    }

    /** the bottom sheet that adds a service director, as shown last */
    private static View sheet() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searching from the newest shown dialog finds the sheet opened last; dialogs that are
        // closed, or that lack con_user, are skipped.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.con_user) != null) {
                // The root of con_user is the whole sheet, so its search field and buttons can be
                // found from it.
                return shown.get(i).findViewById(R.id.con_user).getRootView();
            }
        }
        // Without a showing sheet the test fails here.
        throw new AssertionError("no sheet shown");
    }

    @Test
    public void roleCheckOpensProgressAreaOrDashboard() {
        // no role: the progress toward 5 direct stores and 50 direct fans (one fan with a store of two); invite
        DCCheckActivity check = county("13921000008", DCCheckActivity.class);
        // The target is 5 direct stores and 50 direct fans: 1 store done leaves 4 to go, and 2
        // fans counted leave 50 − 2 = 48.
        assertEquals("已完成：1个", text(check, R.id.tv_n_2));
        assertEquals("未完成：4个", text(check, R.id.tv_n_3));
        assertEquals("已完成：2人", text(check, R.id.tv_n_5));
        assertEquals("未完成：48人", text(check, R.id.tv_n_6));
        check.findViewById(R.id.btn_share).performClick();
        // The share button starts the share screen.
        next(check, ShareActivity.class);

        // a role in an area without a county centre: the area's names, customer service
        DCCheck2Activity area = county("13921000007", DCCheck2Activity.class);
        // The area's names fill in after the screen opens, hence the wait.
        idleUntil(() -> text(area, R.id.tv_tip).contains("“广东省深圳市福田区”的区县"));
        area.findViewById(R.id.btn_customer).performClick();
        // The customer-service button opens the plain web screen on the service's URL.
        assertTrue(url(next(area, WebViewActivity.class)).contains("7moor.com"));

        // a role in a county: the dashboard
        dashboard("13921000001");
    }

    @Test
    public void dashboardSwitchesRangeAndCountyAndOpensItsMenu() {
        DCMainActivity dc = dashboard("13800000001");
        // The first county: its role, area path, state and assessment figures; the tip row stays
        // hidden.
        assertEquals("欢迎回来！总经理", text(dc, R.id.tv_role));
        assertEquals("广东省/深圳市/南山区", text(dc, R.id.tv_area));
        assertEquals("已激活", text(dc, R.id.tv_c_status));
        assertEquals("考核期", text(dc, R.id.tv_dc_status));
        assertEquals("50000.0", text(dc, R.id.tv_pv_status));
        assertEquals(View.GONE, dc.findViewById(R.id.lin_tip).getVisibility());
        // The figures load after the role, so they are awaited.
        idleUntil(() -> figures(dc).equals("2,36,4280.5"));

        dc.findViewById(R.id.re_sel_time).performClick();
        // The range popup is the latest popup window of the application.
        PopupWindow times = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        times.getContentView().findViewById(R.id.tv_day_2).performClick();
        // Picking the second day option sets the label to yesterday, and the figures reload for
        // that range.
        assertEquals("昨天", text(dc, R.id.tv_sel_time));
        idleUntil(() -> figures(dc).equals("1,28,3150.0"));

        // the other county the user has a role in: its role, state and figures for the same range
        dc.findViewById(R.id.re_sel).performClick();
        // The area popup lists the two counties the user has a role in; row 1 is the other one.
        PopupWindow areas = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = areas.getContentView().findViewById(R.id.re_area);
        assertEquals(2, rows(list));
        row(list, 1).performClick();
        assertEquals("广东省/深圳市/宝安区", text(dc, R.id.tv_area));
        // Switching the county reloads both role and figures for the same range, so one wait
        // covers both.
        idleUntil(() -> "欢迎回来！副总经理".equals(text(dc, R.id.tv_role)) && figures(dc).equals("0,9,720.0"));
        assertEquals("扶持期", text(dc, R.id.tv_dc_status));
        assertEquals("暂不考核", text(dc, R.id.tv_pv_status));
        // In this county's state the tip row is shown.
        assertEquals(View.VISIBLE, dc.findViewById(R.id.lin_tip).getVisibility());

        RecyclerView menu = dc.findViewById(R.id.re_menu);
        // Row 0 opens the team screen with the county id and the role code as extras.
        row(menu, 0).performClick();
        Intent team = next(dc, DCUserActivity.class);
        assertEquals("2", team.getStringExtra(Constant.ID));
        assertEquals("DGM", team.getStringExtra("roleCode"));
        row(menu, 1).performClick();
        // Row 1 opens the fund screen with the area code as its ID extra.
        assertEquals("440306", next(dc, FundActivity.class).getStringExtra(Constant.ID));
        row(menu, 2).performClick();
        // Rows 2 and 4 open web pages that carry the county id or the area code in the query.
        assertTrue(url(next(dc, DCWebViewActivity.class)).endsWith("/waitActivate/waitActivate?countyId=2"));
        row(menu, 4).performClick();
        assertTrue(url(next(dc, DCWebViewActivity.class)).endsWith("/dataReport?areaCode=440306"));
        // Row 8 opens the plain web screen.
        row(menu, 8).performClick();
        next(dc, WebViewActivity.class);
    }

    @Test
    public void teamByRoleSearchAddServiceDirectorAndFriend() {
        DCMainActivity dc = dashboard("13921000003");
        row(dc.findViewById(R.id.re_menu), 0).performClick();
        // The team screen is followed from the dashboard's first menu row.
        DCUserActivity team = follow(dc, DCUserActivity.class);
        RecyclerView list = team.findViewById(R.id.re);
        idleUntil(() -> rows(list) == 2);
        // The list is newest first; the newest member's confirmation is still pending.
        View newest = row(list, 0);
        assertEquals("何强", text(newest, R.id.tv_name));
        assertEquals("身份：服务总监", text(newest, R.id.tv_role));
        assertEquals("待确认", text(newest, R.id.tv_status));
        assertEquals("黄伟", text(row(list, 1), R.id.tv_name));

        // tv2 filters the list to one role and leaves one row; tv1 brings all rows back.
        team.findViewById(R.id.tv2).performClick();
        idleUntil(() -> rows(list) == 1 && "身份：总经理".equals(text(row(list, 0), R.id.tv_role)));
        team.findViewById(R.id.tv1).performClick();
        idleUntil(() -> rows(list) == 2);
        ((EditText) team.findViewById(R.id.edt_search)).setText("2106");
        // Search by member id narrows the list to that one member.
        team.findViewById(R.id.btn_search).performClick();
        idleUntil(() -> rows(list) == 1 && "ID：2106".equals(text(row(list, 0), R.id.tv_id)));

        // a member as IM friend (one the IM service knows)
        IMStore.putUser(new UserInfo("2106", "何强", null));
        row(list, 0).findViewById(R.id.btn_add).performClick();
        idleUntil(() -> ShadowToast.showedToast("申请好友成功，请等待对方同意。"));

        // the bottom sheet: an unknown id, a user who has a county role already, then one without
        addButton(team).performClick();
        // sheet() picks the sheet that the add button just showed.
        View sheet = sheet();
        ((EditText) sheet.findViewById(R.id.edt_search)).setText("99999");
        // An unknown id gives the no-user toast and keeps the user card hidden.
        sheet.findViewById(R.id.btn_search).performClick();
        idleUntil(() -> ShadowToast.showedToast("用户不存在"));
        assertEquals(View.GONE, sheet.findViewById(R.id.con_user).getVisibility());
        ((EditText) sheet.findViewById(R.id.edt_search)).setText("2106");
        sheet.findViewById(R.id.btn_search).performClick();
        idleUntil(() -> "ID：2106".equals(text(sheet, R.id.tv_id)));
        // Confirming a member who already has a county role is refused with a toast.
        sheet.findViewById(R.id.btn_sure).performClick();
        idleUntil(() -> ShadowToast.showedToast("该用户已有区县身份"));

        // A fresh tap opens a new sheet, so it is looked up again instead of reusing the old view.
        addButton(team).performClick();
        View again = sheet();
        ((EditText) again.findViewById(R.id.edt_search)).setText("2105");
        again.findViewById(R.id.btn_search).performClick();
        idleUntil(() -> "郑丽".equals(text(again, R.id.tv_name)));
        // The found user's phone and direct-fan count are shown before confirming.
        assertEquals("手机：13921000005", text(again, R.id.tv_mobile));
        assertEquals("直推粉丝数量：0", text(again, R.id.tv_n_2));
        // Confirming a user with no county role adds them as service director.
        again.findViewById(R.id.btn_sure).performClick();
        idleUntil(() -> ShadowToast.showedToast("添加服务总监成功"));

        ((EditText) team.findViewById(R.id.edt_search)).setText("");
        // An empty search reloads the whole team, now three members.
        team.findViewById(R.id.btn_search).performClick();
        idleUntil(() -> rows(list) == 3);
        team.findViewById(R.id.tv4).performClick();
        // tv4 filters down to two rows; the new member is newest and pending.
        idleUntil(() -> rows(list) == 2 && "郑丽".equals(text(row(list, 0), R.id.tv_name)));
        assertEquals("待确认", text(row(list, 0), R.id.tv_status));
    }
}
