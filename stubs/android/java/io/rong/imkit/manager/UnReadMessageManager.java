/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.manager;

import io.rong.imlib.IMStore;
import io.rong.imlib.model.Conversation;

import java.util.LinkedHashMap;
import java.util.Map;

/** Tells observers the connected user's unread count over some conversation types, at once and on every change. */
public class UnReadMessageManager {
    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new LinkedHashMap<>();

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private UnReadMessageManager() {
        IMStore.addListener(this::dispatch);
    }

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    public void addForeverObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        observers.put(observer, types);
        IMStore.post(() -> {
            if (observers.containsKey(observer)) {
                observer.onCountChanged(IMStore.unreadCount(types));
            }
        });
    }

    public void removeForeverObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
    }

    private void dispatch() {
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> entry : new LinkedHashMap<>(observers).entrySet()) {
            entry.getKey().onCountChanged(IMStore.unreadCount(entry.getValue()));
        }
    }
}
