/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spannable;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.MessageContent;

/** A conversation as the list shows it: mCore, and the summary of its message from that message's provider. */
public class BaseUiConversation {
    public Conversation mCore;
    public Spannable mConversationContent;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public BaseUiConversation(Context context, Conversation conversation) {
        mCore = conversation;
        MessageContent content = conversation.getMessage().getContent();
        BaseMessageItemProvider provider = RongConfigCenter.conversationConfig().getMessageProvider(content);
        Spannable summary = provider == null ? null : provider.getSummarySpannable(context, content);
        mConversationContent = summary != null ? summary : new SpannableString("");
    }

    public ConversationIdentifier getConversationIdentifier() {
        return new ConversationIdentifier(mCore.getConversationType(), mCore.getTargetId());
    }
}
