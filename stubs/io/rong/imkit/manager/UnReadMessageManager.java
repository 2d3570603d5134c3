// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.manager;

import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Tells each observer the unread count of its conversation types, when added and after each change. */
public class UnReadMessageManager {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new ConcurrentHashMap<>();

    private UnReadMessageManager() {
        ImStore.changeListeners.add(() -> observers.forEach((observer, types) -> observer.onCountChanged(ImStore.unread(types, null))));
    }

    public static UnReadMessageManager getInstance() { return INSTANCE; }

    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        observers.put(observer, types);
        observer.onCountChanged(ImStore.unread(types, null));
    }

    public void addForeverObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) { addObserver(types, observer); }

    public void removeForeverObserver(IUnReadMessageObserver observer) { observers.remove(observer); }
}
