/*
 * Drives the chat screens end to end against the local backend. In the first test, a friend sends
 * a text and two card messages, and the main badge is followed into the conversation list and the
 * chat. It then checks that reading clears the badge and that clicks on cards, portraits and the
 * title bar start the right screens with the right extras. The second test checks that a message
 * to a non-friend, or into a group the user is not in, is refused with a toast and nothing is
 * stored.
 */
package com.symeza.www.im;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.im.ImTesting.as;
import static com.symeza.www.im.ImTesting.befriend;
import static com.symeza.www.im.ImTesting.next;
import static com.symeza.www.im.ImTesting.row;
import static com.symeza.www.im.ImTesting.send;
import static com.symeza.www.im.ImTesting.texts;
import static com.symeza.www.im.ImTesting.user;
import static io.rong.imlib.model.Conversation.ConversationType.GROUP;
import static io.rong.imlib.model.Conversation.ConversationType.PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.im.bean.GroupGoodsMessage;
import com.symeza.www.im.bean.GroupShopMessage;
import com.symeza.www.im.newui.IMMainActivity;
import com.symeza.www.im.newui.IMUserInfoActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.life.lifedetail.LifeDetailActivity;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.register.RegisterActivity;
import com.symeza.www.ui.shop.shopdetail.GroupGoodDetailActivity;
import com.symeza.www.utils.Constant;

import io.rong.imkit.usermanage.friend.my.profile.MyProfileActivity;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileActivity;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.TitleBar;
import io.rong.imlib.IMStore;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** The chat: text, the goods and shop cards, profiles, the chat info, unread counts, refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ImChatTest {
    /**
     * Both types are passed to the unread count, so zero means no unread messages in either
     * private or group chats.
     */
    private static final Conversation.ConversationType[] BOTH = {PRIVATE, GROUP};

    private Application app;

    @Before
    public void setUp() {
        // Called first so the backend exists and the API URL property is set, and so replies left
        // over from an earlier test land before this one begins.
        LocalBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void chatShowsTextAndCardsOpensTheirScreensAndReadingClearsTheBadge() {
        String friend = user("13917000011");
        RegisterActivity register = as("13917000012");
        String me = PreferencesUtils.getString(app, Constant.USERID);
        befriend(friend, me);
        send(friend, me, PRIVATE, TextMessage.obtain("在吗"));
        send(friend, me, PRIVATE, GroupGoodsMessage.obtain("3", "火锅双人套餐", "", "10", "5", "99", "128"));
        send(friend, me, PRIVATE, GroupShopMessage.obtain("2", "一杯茶", "", "3"));

        MainFragment main = Robolectric.buildActivity(MainFragment.class, shadowOf(register).getNextStartedActivity()).setup().get();
        TextView badge = main.findViewById(R.id.tv_num);
        // Three messages were sent, so the badge should read 3 once the unread count arrives;
        // idleUntil pumps the main looper until it does, or for 10 s at most.
        idleUntil(() -> "3".equals(badge.getText().toString()));
        main.findViewById(R.id.lin_msg).performClick();
        IMMainActivity im = Robolectric.buildActivity(IMMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> texts(im).contains("[链接]你收到一个店铺分享，立即查看"));
        row(im.findViewById(R.id.rc_conversation_list), 0).performClick();
        Intent open = shadowOf(im).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        // Opening the chat is expected to mark it read, so after this wait the main badge must go
        // and the store's unread count for both types must drop to 0.
        idleUntil(() -> texts(chat).containsAll(Arrays.asList("用户0011", "在吗", "火锅双人套餐", "红包团购", "+5", "一杯茶")));
        idleUntil(() -> badge.getVisibility() == View.GONE);
        assertEquals(0, IMStore.unreadCount(BOTH));

        EditText input = chat.findViewById(R.id.rc_edit_text);
        input.setText("好的，马上到");
        chat.findViewById(R.id.rc_send).performClick();
        // A send is confirmed by two things together: the text appears in the list and the input
        // is cleared.
        idleUntil(() -> texts(chat).contains("好的，马上到") && input.getText().length() == 0);

        // Rows follow message order: 0 is the text, 1 the goods card, 2 the shop card and 3 the
        // user's own reply.
        RecyclerView list = chat.findViewById(R.id.rc_message_list);
        row(list, 1).findViewById(R.id.rc_content).performClick();
        Intent goods = shadowOf(chat).getNextStartedActivity();
        assertEquals(GroupGoodDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The first obtain argument of each card ("3" for the goods, "2" for the shop) has to
        // arrive as the int ID extra of its detail screen.
        assertEquals(3, goods.getIntExtra(Constant.ID, 0));
        row(list, 2).findViewById(R.id.rc_content).performClick();
        Intent shop = shadowOf(chat).getNextStartedActivity();
        assertEquals(LifeDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(2, shop.getIntExtra(Constant.ID, 0));

        // A left portrait belongs to the other side and opens that user's profile, while the right
        // portrait on row 3 is the user's own and opens their own profile.
        row(list, 0).findViewById(R.id.rc_left_portrait).performClick();
        Intent profile = shadowOf(chat).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(friend, profile.getStringExtra("userId"));
        row(list, 3).findViewById(R.id.rc_right_portrait).performClick();
        assertEquals(MyProfileActivity.class.getName(), next(chat));
        ((TitleBar) chat.findViewById(R.id.rc_title_bar)).getRightView().performClick();
        Intent info = shadowOf(chat).getNextStartedActivity();
        assertEquals(IMUserInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(friend, info.getStringExtra("targerId"));
    }

    @Test
    public void aMessageToANonFriendOrIntoAGroupOfOthersIsRefused() {
        String stranger = user("13917000013");
        String owner = user("13917000015");
        as("13917000014");
        // The group is created by owner with only stranger listed, so the logged-in user is not a
        // member.
        IMStore.createGroup("g1391700001", "吃货群", null, owner, Collections.singletonList(stranger));

        for (Conversation.ConversationType type : BOTH) {
            String target = type == PRIVATE ? stranger : "g1391700001";
            // The chat is started from the application context, so its intent is read from the
            // application's shadow rather than from an activity.
            RouteUtils.routeToConversationActivity(app, type, target);
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            ((EditText) chat.findViewById(R.id.rc_edit_text)).setText("你好");
            chat.findViewById(R.id.rc_send).performClick();
            // In both the private and the group case, a refused send must surface as a toast and
            // leave the store with no message for that conversation.
            idleUntil(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(IMStore.messages(type, target).isEmpty());
            // Reset so that the next loop pass cannot match the toast left by the previous one.
            ShadowToast.reset();
        }
    }
}
