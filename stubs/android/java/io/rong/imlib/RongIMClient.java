/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;

import java.util.List;
import java.util.Map;

/** The message side of the client; callbacks come on the main thread. */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    ConnectionStatusListener connectionStatusListener;
    MessageExpansionListener messageExpansionListener;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Lets received messages of these classes be decoded. */
    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            IMStore.registerType(type);
        }
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return IMStore.status();
    }

    public void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public void setMessageExpansionListener(MessageExpansionListener listener) {
        messageExpansionListener = listener;
    }

    /** Merges {@code map} into the expansion of every copy of the message with this UId. */
    public void updateMessageExpansion(Map<String, String> map, String messageUId, OperationCallback callback) {
        ErrorCode error = IMStore.updateExpansion(messageUId, map);
        IMStore.post(() -> {
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onError(error);
            }
        });
    }

    /** Conversations of these types holding text messages that contain the keyword. */
    public void searchConversations(String keyword, Conversation.ConversationType[] types, String[] objectNames,
                                    ResultCallback<List<SearchConversationResult>> callback) {
        List<SearchConversationResult> result = IMStore.searchConversations(keyword, types, objectNames);
        IMStore.post(() -> {
            if (result == null) {
                callback.onError(ErrorCode.NOT_CONNECTED);
            } else {
                callback.onSuccess(result);
            }
        });
    }

    /** Messages older than {@code oldestMessageId} (-1: from the latest), newest first, at most {@code count}. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, String objectName,
                                   int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        List<Message> result = IMStore.history(type, targetId, objectName, oldestMessageId, count);
        IMStore.post(() -> {
            if (result == null) {
                callback.onError(ErrorCode.NOT_CONNECTED);
            } else {
                callback.onSuccess(result);
            }
        });
    }

    /** Seconds. */
    public int getVideoLimitTime() {
        return 300;
    }

    /** KB. */
    public int getGIFLimitSize() {
        return 2048;
    }

    /**
     * Unlike the SDK's error codes, these carry no numeric value or message.
     */
    public enum ErrorCode {
        NOT_CONNECTED, PARAMETER_ERROR, NOT_IN_GROUP, RC_FRIEND_NOT_FRIEND, MESSAGE_NOT_FOUND
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        /**
         * Only three of the SDK's statuses; the SDK also has CONNECTING and others.
         */
        enum ConnectionStatus {
            CONNECTED(0), UNCONNECTED(2), KICKED_OFFLINE_BY_OTHER_CLIENT(3);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }

            public String getMessage() {
                return name();
            }
        }
    }

    public interface MessageExpansionListener {
        void onMessageExpansionUpdate(Map<String, String> map, Message message);

        void onMessageExpansionRemove(List<String> list, Message message);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode connectionErrorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }
}
