// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.ImStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() { return INSTANCE; }

    /** Any non-empty token is accepted and is taken as the connected user's id. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onError(RongIMClient.ConnectionErrorCode.TOKEN_INCORRECT);
            return;
        }
        // The callbacks run at once on the calling thread, before connect returns, while the real
        // SDK answers later, after its server has checked the token.
        callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        ImStore.userId = token;
        callback.onSuccess(token);
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        RongConfigCenter.conversationConfig().setConversationClickListener(listener);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        RongConfigCenter.conversationListConfig().setBehaviorListener(listener);
    }

    public void disconnect() { ImStore.userId = null; }

    /**
     * Here logout does only what disconnect does, clearing the connected user, while in the real
     * SDK logout also stops the push notifications that disconnect keeps.
     */
    public void logout() { disconnect(); }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        IMCenter.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    /** Stores a message as sent by the current user, unless the interceptor stops it. */
    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus, MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        MessageInterceptor i = ImStore.interceptor;
        if (i != null && (i.interceptOnInsertOutgoingMessage(type, targetId, sentStatus, content, sentTime)
                || callback != null && i.interceptOnInsertOutgoingMessage(type, targetId, sentStatus, content, sentTime, callback))) return;
        Message message = Message.obtain(targetId, type, content);
        message.setSentStatus(sentStatus);
        message.setSenderUserId(IMCenter.me());
        message.setSentTime(sentTime);
        ImStore.add(message);
        if (callback != null) callback.onSuccess(message);
    }

    /** Stores a message as received from senderId (unread unless receivedStatus says read), unless the interceptor stops it. */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId, Message.ReceivedStatus receivedStatus, MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        long sentTime = System.currentTimeMillis();
        MessageInterceptor i = ImStore.interceptor;
        if (i != null && i.interceptOnInsertIncomingMessage(type, targetId, senderId, receivedStatus, content, sentTime)) return;
        Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.RECEIVED);
        message.setReceivedStatus(receivedStatus);
        message.setSenderUserId(senderId);
        message.setSentTime(sentTime);
        ImStore.add(message);
        if (callback != null) callback.onSuccess(message);
    }
}
