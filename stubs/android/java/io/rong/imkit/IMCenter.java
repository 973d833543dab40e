/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.IMStore;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private static KitFragmentFactory kitFragmentFactory = new KitFragmentFactory();
    private static ConversationClickListener conversationClickListener;

    /** Nothing to set up: the stand-in's service lives in this process (IMStore). */
    public static void init(Context context, String appKey, InitOption option) {
    }

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void setKitFragmentFactory(KitFragmentFactory factory) {
        kitFragmentFactory = factory;
    }

    public static KitFragmentFactory getKitFragmentFactory() {
        return kitFragmentFactory;
    }

    /** Called by the conversation screen on taps of messages and portraits. */
    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    /** Sends as the connected user: stored, delivered to the receivers, then onAttached and onSuccess/onError on the main thread. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored here; in RongCloud they set the text and data of
        // the offline push notification.
        RongIMClient.ErrorCode error = IMStore.sendAs(IMStore.currentUserId(), message);
        IMStore.post(() -> {
            if (callback == null) {
                return;
            }
            callback.onAttached(message);
            if (error == null) {
                callback.onSuccess(message);
            } else {
                callback.onError(message, error);
            }
        });
    }

    /** Shows the message again where it is listed. */
    public void refreshMessage(Message message) {
        IMStore.refresh();
    }

    public void clearMessagesUnreadStatus(ConversationIdentifier identifier, RongIMClient.ResultCallback<Boolean> callback) {
        boolean done = IMStore.markRead(identifier.getType(), identifier.getTargetId());
        IMStore.post(() -> {
            if (done) {
                callback.onSuccess(true);
            } else {
                callback.onError(RongIMClient.ErrorCode.NOT_CONNECTED);
            }
        });
    }
}
