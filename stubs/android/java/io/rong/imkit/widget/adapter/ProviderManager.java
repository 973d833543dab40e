/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.widget.adapter;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;

import java.util.ArrayList;
import java.util.List;

/** The conversation-list item providers; the first that takes an item shows it. */
public class ProviderManager {
    private final List<BaseConversationProvider> providers = new ArrayList<>();

    public ProviderManager() {
        providers.add(new PrivateConversationProvider());
        providers.add(new BaseConversationProvider());
    }

    public void replaceProvider(Class<? extends BaseConversationProvider> oldClass, BaseConversationProvider provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getClass() == oldClass) {
                providers.set(i, provider);
            }
        }
    }

    public int getProviderIndex(BaseUiConversation item) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).isItemViewType(item)) {
                return i;
            }
        }
        return providers.size() - 1;
    }

    public BaseConversationProvider getProvider(int index) {
        return providers.get(index);
    }
}
