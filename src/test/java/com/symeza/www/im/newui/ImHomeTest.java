package com.symeza.www.im.newui;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.im.MyQrActivity;
import com.symeza.www.im.SearchMsgActivity;
import com.symeza.www.im.bean.GroupGoodsMessage;
import com.symeza.www.im.bean.RedPackageMessage;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.MyCaptureActivity;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.register.RegisterActivity;
import com.symeza.www.utils.Constant;

import io.rong.imkit.usermanage.friend.add.AddFriendListActivity;
import io.rong.imkit.usermanage.friend.apply.ApplyFriendListActivity;
import io.rong.imkit.usermanage.friend.select.FriendSelectActivity;
import io.rong.imlib.IMStore;
import io.rong.message.TextMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The Messages tab: conversations with their labels and unread counts, contacts and requests, mine, search, "+". */
@RunWith(RobolectricTestRunner.class)
public class ImHomeTest {

    private Application app;

    @Before
    public void setUp() {
        LocalBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void messagesTabShowsConversationsContactsAndMine() {
        String friend = user("13917000002");
        String stranger = user("13917000003");
        RegisterActivity register = as("13917000001");
        String me = PreferencesUtils.getString(app, Constant.USERID);
        // the friend's and the stranger's phones
        befriend(friend, me);
        send(friend, me, PRIVATE, TextMessage.obtain("晚上一起吃饭"));
        send(friend, me, PRIVATE, GroupGoodsMessage.obtain("1", "火锅双人套餐", "", "10", "", "99", "128"));
        IMStore.applyFriend(stranger, me, "");
        IMStore.createGroup("g13917000001", "吃货群", null, friend, Collections.singletonList(me));
        send(friend, "g13917000001", GROUP, RedPackageMessage.obtain("老街火锅的红包", "老街火锅", "RP1", "1"));

        MainFragment main = Robolectric.buildActivity(MainFragment.class, shadowOf(register).getNextStartedActivity()).setup().get();
        // The badge counts unread messages: two private messages plus the group's red packet make
        // 3.
        idleUntil(() -> "3".equals(((TextView) main.findViewById(R.id.tv_num)).getText().toString()));
        main.findViewById(R.id.lin_msg).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(IMMainActivity.class.getName(), open.getComponent().getClassName());

        IMMainActivity im = Robolectric.buildActivity(IMMainActivity.class, open).setup().get();
        // The goods share is the friend's latest message; waiting for its preview means the list
        // is loaded.
        idleUntil(() -> texts(im).contains("[链接]你收到一个商品分享，立即查看"));
        List<String> shown = texts(im);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("用户0002", "吃货群", "你收到一个红包，立即查看")));
        // This is the friend's unread count of 2.
        assertTrue(shown.toString(), shown.contains("2"));
        assertEquals("1", ((TextView) im.findViewById(R.id.tv_num)).getText().toString());

        // contacts: the friend, the request badge, the applications
        im.findViewById(R.id.lin_contacts).performClick();
        // The badge counts the stranger's pending request.
        idleUntil(() -> texts(im).contains("用户0002") && im.findViewById(R.id.tv_un_nums) != null
                && "1".equals(((TextView) im.findViewById(R.id.tv_un_nums)).getText().toString()));
        assertEquals("通讯录", ((TextView) im.findViewById(R.id.tv_msg)).getText().toString());
        im.findViewById(R.id.lin_newfriend).performClick();
        assertEquals(ApplyFriendListActivity.class.getName(), next(im));

        // mine: name and id
        im.findViewById(R.id.lin_mine).performClick();
        idleUntil(() -> texts(im).contains("ID：" + me));
        assertTrue(texts(im).contains("用户0001"));

        // search, and the "+" menu
        im.findViewById(R.id.btn_search).performClick();
        assertEquals(SearchMsgActivity.class.getName(), next(im));
        // Items and activities are paired by index: tv_im_4 opens my QR and tv_im_3 opens the
        // scanner.
        int[] items = {R.id.tv_im_1, R.id.tv_im_2, R.id.tv_im_4, R.id.tv_im_3};
        String[] opened = {FriendSelectActivity.class.getName(), AddFriendListActivity.class.getName(),
                MyQrActivity.class.getName(), MyCaptureActivity.class.getName()};
        im.findViewById(R.id.lin_home).performClick();
        for (int i = 0; i < items.length; i++) {
            // The menu is opened again for every item.
            im.findViewById(R.id.lin_add).performClick();
            PopupWindow pop = shadowOf(app).getLatestPopupWindow();
            assertTrue(pop.isShowing());
            pop.getContentView().findViewById(items[i]).performClick();
            assertEquals(opened[i], next(im));
        }
    }

    @Test
    public void aComplaintNeedsAReason() {
        as("13917000061");
        // The extra key is read exactly as spelled.
        Intent info = new Intent(app, IMUserInfoActivity.class).putExtra("targerId", "1");
        IMUserInfoActivity page = Robolectric.buildActivity(IMUserInfoActivity.class, info).setup().get();
        page.findViewById(R.id.siv_complaint).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(ComplaintActivity.class.getName(), open.getComponent().getClassName());

        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class, open).setup().get();
        // Submitting with no reason chosen shows a toast and keeps the page open.
        complaint.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择投诉分类", ShadowToast.getTextOfLatestToast());
        assertFalse(complaint.isFinishing());
        RecyclerView reasons = complaint.findViewById(R.id.re);
        row(reasons, 1).performClick();
        // Idling lets the adapter refresh after each click before the boxes are read.
        shadowOf(Looper.getMainLooper()).idle();
        row(reasons, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only one reason can be chosen, so picking row 2 unchecks row 1.
        assertFalse(((CheckBox) row(reasons, 1).findViewById(R.id.ck)).isChecked());
        assertTrue(((CheckBox) row(reasons, 2).findViewById(R.id.ck)).isChecked());
        complaint.findViewById(R.id.btn_submit).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(complaint.isFinishing());
    }

    @Test
    public void signingInElsewhereLogsOut() {
        as("13917000062");
        String me = PreferencesUtils.getString(app, Constant.USERID);
        IMMainActivity im = Robolectric.buildActivity(IMMainActivity.class).setup().get();

        // Being kicked from the IM logs the user out, clears both tokens and the IM user, closes
        // the IM screen and returns to register.
        IMStore.kick(me);
        idleUntil(() -> !PreferencesUtils.getBoolean(app, Constant.ISLOGIN));
        assertEquals("", PreferencesUtils.getString(app, Constant.TOKEN));
        assertEquals("", PreferencesUtils.getString(app, Constant.IMTOKEN));
        assertEquals(null, IMStore.currentUserId());
        assertTrue(im.isFinishing());
        assertEquals(RegisterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
