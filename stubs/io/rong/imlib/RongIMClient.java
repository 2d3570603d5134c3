// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import java.util.List;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public static RongIMClient getInstance() { return INSTANCE; }

    public enum ErrorCode {
        NOT_CONNECTED("not connected");

        private final String message;

        ErrorCode(String message) { this.message = message; }

        public String getMessage() { return message; }
    }

    public enum ConnectionErrorCode { TOKEN_INCORRECT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    /** Makes these types known by their MessageTag value, so that incoming messages of them can be rebuilt. */
    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) ImStore.register(type);
    }

    /** Result: whether the conversation exists (it is not made here). */
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        boolean done = ImStore.setTop(type, targetId, isTop, false);
        if (callback != null) callback.onSuccess(done);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        callback.onSuccess(ImStore.unread(null, null));
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        callback.onSuccess(ImStore.conversations());
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed = ImStore.removeConversation(type, targetId);
        if (callback != null) callback.onSuccess(removed);
    }

    /** Messages from a blacklisted user no longer arrive. */
    public void addToBlacklist(String userId, OperationCallback callback) {
        ImStore.blacklist(userId, true);
        if (callback != null) callback.onSuccess();
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        ImStore.blacklist(userId, false);
        if (callback != null) callback.onSuccess();
    }

    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime, boolean cleanRemote, OperationCallback callback) {
        ImStore.clean(type, targetId, recordTime);
        if (callback != null) callback.onSuccess();
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        ImStore.delete(messageIds);
        if (callback != null) callback.onSuccess(true);
    }

    /** Up to count messages of userId in the conversation sent before beginTime (0 = now), newest first. */
    public void searchMessagesByUser(Conversation.ConversationType type, String targetId, String userId, int count, long beginTime, ResultCallback<List<Message>> callback) {
        callback.onSuccess(ImStore.history(type, targetId, userId, beginTime, count, true));
    }
}
