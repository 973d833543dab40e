/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.config;

import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class ConversationListConfig {
    private final ProviderManager providerManager = new ProviderManager();
    private DataProcessor<Conversation> dataProcessor = new DataProcessor<Conversation>() {
        @Override
        public Conversation.ConversationType[] supportedTypes() {
            return Conversation.ConversationType.values();
        }

        @Override
        public List<Conversation> filtered(List<Conversation> data) {
            return data;
        }
    };

    public ProviderManager getProviderManager() {
        return providerManager;
    }

    public void setDataProcessor(DataProcessor<Conversation> dataProcessor) {
        this.dataProcessor = dataProcessor;
    }

    public DataProcessor<Conversation> getDataProcessor() {
        return dataProcessor;
    }

    /** No behaviour listener is set in the stand-in: the list opens the conversation. */
    public ConversationListBehaviorListener getListener() {
        return null;
    }
}
