/*
 * Seeds one friend with two messages and a group owned by a third user, logs in as a fourth user
 * and opens the search screen from the IM main screen. Typing a query shows matching messages,
 * groups and friends in separate lists. A tap on a list's first row must start ChatActivity with
 * that conversation's target or type. Clearing the query shows the history of earlier queries,
 * which the delete button and its confirm dialog empty.
 */
package com.symeza.www.im;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.im.ImTesting.as;
import static com.symeza.www.im.ImTesting.befriend;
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
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.im.newui.IMMainActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.Constant;

import io.rong.imlib.IMStore;
import io.rong.message.TextMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/** Searching friends, groups and messages; the local history of searches. */
@RunWith(RobolectricTestRunner.class)
public class ImSearchTest {

    private Application app;

    @Before
    public void setUp() {
        LocalBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Waits until the list is visible and shows the hit, because texts returns nothing for a view
     * that is not VISIBLE. It then taps position 0 whatever the hit's position, so the hit must be
     * the list's first row. The Intent is returned so that the caller can check its extras.
     */
    private static Intent chatOpened(SearchMsgActivity search, int list, String hit) {
        idleUntil(() -> search.findViewById(list).getVisibility() == View.VISIBLE && texts(search.findViewById(list)).contains(hit));
        row(search.findViewById(list), 0).performClick();
        Intent chat = shadowOf(search).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        return chat;
    }

    @Test
    public void friendsGroupsAndMessagesAreFoundAndSearchesRemembered() {
        // Each user logs in once so that the IM knows it, and the last login made here is the one
        // the screens use.
        String friend = user("13917000031");
        String other = user("13917000032");
        as("13917000033");
        String me = PreferencesUtils.getString(app, Constant.USERID);
        // The friend applies and the logged-in user accepts, so the two can exchange private
        // messages.
        befriend(friend, me);
        send(friend, me, PRIVATE, TextMessage.obtain("今晚吃火锅吗"));
        send(friend, me, PRIVATE, TextMessage.obtain("七点见"));
        // The group is owned by the other user, with the logged-in user as its one member, and its
        // name contains the query used below.
        IMStore.createGroup("g13917000033", "周末火锅群", null, other, Collections.singletonList(me));

        IMMainActivity im = Robolectric.buildActivity(IMMainActivity.class).setup().get();
        im.findViewById(R.id.edt_search).performClick();
        Intent open = shadowOf(im).getNextStartedActivity();
        assertEquals(SearchMsgActivity.class.getName(), open.getComponent().getClassName());
        SearchMsgActivity search = Robolectric.buildActivity(SearchMsgActivity.class, open).setup().get();
        EditText input = search.findViewById(R.id.edt_search);
        // Before any query is typed, the history is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.con_his).getVisibility());

        // Only the text change runs the search; nothing is clicked. Both the first message and the
        // group name contain this query.
        input.setText("火锅");
        Intent chat = chatOpened(search, R.id.re_msg, "今晚吃火锅吗");
        assertEquals(friend, chat.getStringExtra("targetId"));
        assertTrue(texts(search.findViewById(R.id.re_group)).contains("周末火锅群"));
        // No friend's name contains the query, so the friend list stays hidden.
        assertEquals(View.GONE, search.findViewById(R.id.lin_friend).getVisibility());
        chat = chatOpened(search, R.id.re_group, "周末火锅群");
        assertEquals(GROUP.name(), chat.getStringExtra("ConversationType"));

        // The digits match the friend's name, 用户0031, but no message or group.
        input.setText("0031");
        chat = chatOpened(search, R.id.re_friend, "用户0031");
        assertEquals(PRIVATE.name(), chat.getStringExtra("ConversationType"));

        // the history of this screen's searches, kept in SQLite (status 3)
        input.setText("");
        assertEquals(View.VISIBLE, search.findViewById(R.id.con_his).getVisibility());
        assertTrue(texts(search.findViewById(R.id.flowlayout)).containsAll(Arrays.asList("火锅", "0031")));
        // Deleting asks first. Only btn_sure in the latest dialog clears the history, after which
        // the section hides again.
        search.findViewById(R.id.lin_del).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_sure).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(View.GONE, search.findViewById(R.id.con_his).getVisibility());
    }
}
