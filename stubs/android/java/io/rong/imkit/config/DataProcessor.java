/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;

import java.util.List;

/** Chooses what the conversation list shows. */
public interface DataProcessor<T> {
    Conversation.ConversationType[] supportedTypes();

    List<T> filtered(List<T> data);
}
