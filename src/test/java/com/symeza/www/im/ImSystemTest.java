/*
 * Sends six system notices of different types to a freshly logged-in user as the system user, each
 * with a JSON extra carrying its type, a title and a detail URL. On the main screen, the shop tab
 * must show iv_cicle while the notices are unread. Its notify icon must open SystemMsgActivity,
 * which lists the notices, after which iv_cicle hides. Each row's detail button must start the
 * screen its type selects, and the checks at the end read the extra's fixed fields back through
 * the started Intents.
 */
package com.symeza.www.im;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.im.ImTesting.as;
import static com.symeza.www.im.ImTesting.row;
import static com.symeza.www.im.ImTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.bean.WebData;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.contribute.CBOrderActivity;
import com.symeza.www.ui.contribute.ContributeMainActivity;
import com.symeza.www.ui.find.MyOccupyActivity;
import com.symeza.www.ui.find.MyOccupyInfoActivity;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.register.RegisterActivity;
import com.symeza.www.ui.web.DYHWebViewActivity;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;

import io.rong.imlib.IMStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** System notices: sent by the system user, shown with their titles, each type opening its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ImSystemTest {

    private Application app;

    @Before
    public void setUp() {
        LocalBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /** the backend's notice, sent through the IM as the system user */
    private static void notice(String to, String type, String title, String text) {
        // The extra is built by concatenation, so a type or title containing a quote would break
        // the JSON. id 7 and shopId 2 are the same for every notice, and the URL ends with the
        // type.
        TextMessage content = TextMessage.obtain(text);
        content.setExtra("{\"type\":\"" + type + "\",\"id\":\"7\",\"shopId\":\"2\",\"title\":\"" + title
                + "\",\"detailUrl\":\"https://app.mall.example/notice/" + type + "\"}");
        // sendAs must return null here; anything else fails the test at the send instead of later
        // on the screen.
        assertEquals(null, IMStore.sendAs(Constant.getSYSNOTIFYID(), Message.obtain(to, Conversation.ConversationType.SYSTEM, content)));
    }

    @Test
    public void noticesAreListedReadAndEachTypeOpensItsScreen() {
        RegisterActivity register = as("13917000041");
        String me = PreferencesUtils.getString(app, Constant.USERID);
        String[] types = {"SIMPLE_NOTICE", "GROUP_BUY_PRODUCT_APPROVED_NOTICE", "PHYSICAL_REWARD_SHIPPED_NOTICE",
                "CITY_OCCUPY_NOTICE", "SM_INFO_APPROVED_NOTICE", "LEVEL_UPGRADE_NOTICE"};
        for (String type : types) {
            // The title is 通知 plus the type's length, so SIMPLE_NOTICE, 13 characters long, gets
            // 通知13, the title checked below.
            notice(me, type, "通知" + type.length(), "内容" + type);
        }

        // as returns the register screen, whose next started Intent is the one used to build the
        // main screen after login.
        MainFragment main = Robolectric.buildActivity(MainFragment.class, shadowOf(register).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.lin_shop).performClick();
        // iv_cicle shows only once the unread notices have reached the shop tab, so the test waits
        // for it before opening the list.
        idleUntil(() -> main.findViewById(R.id.iv_cicle) != null && main.findViewById(R.id.iv_cicle).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.iv_notify).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemMsgActivity.class.getName(), open.getComponent().getClassName());
        SystemMsgActivity notices = Robolectric.buildActivity(SystemMsgActivity.class, open).setup().get();
        idleUntil(() -> texts(notices).contains("内容SIMPLE_NOTICE") && texts(notices).contains("通知13"));
        // Opening the list clears the unread state, which hides iv_cicle again.
        idleUntil(() -> main.findViewById(R.id.iv_cicle).getVisibility() == View.GONE);

        // newest first: each "查看详情" opens where its type says
        RecyclerView list = notices.findViewById(R.id.re);
        // The list is newest first, so rows 0 to 5 are the types in reverse send order:
        // LEVEL_UPGRADE, SM_INFO_APPROVED, CITY_OCCUPY, PHYSICAL_REWARD_SHIPPED,
        // GROUP_BUY_PRODUCT_APPROVED and SIMPLE.
        Class<?>[] opened = {ContributeMainActivity.class, MyOccupyInfoActivity.class, MyOccupyActivity.class,
                CBOrderActivity.class, DYHWebViewActivity.class, WebViewActivity.class};
        Intent[] intents = new Intent[opened.length];
        for (int i = 0; i < opened.length; i++) {
            // row needs each view holder to be laid out; the h1600dp qualifier gives the screen
            // enough height that all six rows are.
            row(list, i).findViewById(R.id.re_more).performClick();
            // Each click must start exactly one screen, which is consumed here so that the next
            // click's Intent is the next one returned.
            intents[i] = shadowOf(notices).getNextStartedActivity();
            assertEquals(opened[i].getName(), intents[i].getComponent().getClassName());
        }
        // The CITY_OCCUPY row passes the extra's shopId, 2, as its int ID extra.
        assertEquals(2, intents[2].getIntExtra(Constant.ID, 0));
        WebData page = intents[4].getParcelableExtra(Constant.DATA);
        assertEquals("审核成功", page.getTitle());
        // The GROUP_BUY_PRODUCT_APPROVED row ignores detailUrl. Its URL is the commonLife string
        // plus a fixed path, whose shopId is the extra's id, 7.
        assertEquals(app.getString(R.string.commonLife) + "/shopManage/views/goods/goodsHome?shopId=7", page.getUrl());
        page = intents[5].getParcelableExtra(Constant.DATA);
        assertEquals("通知13", page.getTitle());
        // The SIMPLE row opens detailUrl under the notice's own title.
        assertEquals("https://app.mall.example/notice/SIMPLE_NOTICE", page.getUrl());
    }
}
