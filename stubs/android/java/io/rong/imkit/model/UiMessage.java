/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.model;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;

/** A message as the conversation screen shows it. */
public class UiMessage {
    private final Message message;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public MessageContent getContent() {
        return message.getContent();
    }

    public HashMap<String, String> getExpansion() {
        return message.getExpansion();
    }

    public Message.MessageDirection getMessageDirection() {
        return message.getMessageDirection();
    }
}
