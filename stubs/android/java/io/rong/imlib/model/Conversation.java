/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imlib.model;

/** A conversation as the connected user sees it: its latest message and unread count. */
public class Conversation {

    public enum ConversationType {
        PRIVATE, GROUP, SYSTEM
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final String conversationTitle;
    private final String portraitUrl;
    private final Message message;
    private final int unreadMessageCount;

    public Conversation(ConversationType conversationType, String targetId, String conversationTitle,
                        String portraitUrl, Message message, int unreadMessageCount) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.conversationTitle = conversationTitle;
        this.portraitUrl = portraitUrl;
        this.message = message;
        this.unreadMessageCount = unreadMessageCount;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    /** The latest message. */
    public Message getMessage() {
        return message;
    }

    public Message.MessageDirection getLatestMessageDirection() {
        return message.getMessageDirection();
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    /**
     * Throws when there is no latest message; the SDK keeps the sent time as its own field.
     */
    public long getSentTime() {
        return message.getSentTime();
    }
}
