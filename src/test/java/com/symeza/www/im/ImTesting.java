package com.symeza.www.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.LocalBackend;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.register.RegisterActivity;
import com.symeza.www.utils.Constant;

import io.rong.imlib.IMStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** What the IM tests share: logging in as several users, the other users' phones, the texts a screen shows. */
public final class ImTesting {

    private ImTesting() {
    }

    /** logs in; the previous user of the phone logs out first (LocalBackend.login waits for the login flag) */
    public static RegisterActivity as(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        // Without clearing the flag, the login wait would see the previous user's true flag and
        // not wait for this login.
        PreferencesUtils.putBoolean(app, Constant.ISLOGIN, false);
        return LocalBackend.login(phone);
    }

    /** a user of this phone, logged in once so that the IM knows it; its id */
    public static String user(String phone) {
        as(phone);
        // The phone stays logged in as this user until the next as(), so a test logs in its own
        // user last.
        return PreferencesUtils.getString(RuntimeEnvironment.getApplication(), Constant.USERID);
    }

    /** two users' phones: one asks, the other accepts */
    public static void befriend(String a, String b) {
        // a applies with an empty note, and b accepts it.
        IMStore.applyFriend(a, b, "");
        IMStore.answerApplication(b, a, true);
    }

    /** another user's phone sends this */
    public static void send(String from, String to, Conversation.ConversationType type, MessageContent content) {
        assertEquals(null, IMStore.sendAs(from, Message.obtain(to, type, content)));
    }

    /** the texts of the visible views */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view adds nothing and its children are never visited, whether it is GONE or
        // INVISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are skipped; buttons and edit fields count, since they are TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** the item view of a list row */
    public static View row(RecyclerView list, int position) {
        // RecyclerView gives null for a row that is not laid out, which would throw here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String next(Activity activity) {
        // Consumes the next started activity, and throws if none was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
