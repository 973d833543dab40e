/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imlib.model;

public class SearchConversationResult {
    private final Conversation conversation;

    public SearchConversationResult(Conversation conversation) {
        this.conversation = conversation;
    }

    /** The conversation, its message being the latest that matched. */
    public Conversation getConversation() {
        return conversation;
    }
}
