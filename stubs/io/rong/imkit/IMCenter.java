// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit;

import android.app.Application;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.ImStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();

    public static IMCenter getInstance() { return INSTANCE; }

    /** Nothing to set up: everything is kept in memory, and there is no server to give the app key to. */
    public static void init(Application application, String appKey, InitOption option) {
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) { ImStore.interceptor = interceptor; }

    /**
     * Stores the message as sent by the current user (onAttached), then, when connected, marks it
     * SENT (onSuccess); when not connected it ends FAILED (onError). The interceptor may hold it back first.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        MessageInterceptor interceptor = ImStore.interceptor;
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) return;
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSenderUserId(me());
        message.setSentTime(System.currentTimeMillis());
        if (RongUserInfoManager.getInstance().getMessageAttachedUserInfo()) message.getContent().setUserInfo(RongUserInfoManager.getInstance().getCurrentUserInfo());
        ImStore.add(message);
        if (callback != null) callback.onAttached(message);
        if (ImStore.userId == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, RongIMClient.ErrorCode.NOT_CONNECTED);
        } else {
            if (callback instanceof IRongCallback.ISendMediaMessageCallback) ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(message, 100);
            message.setSentStatus(Message.SentStatus.SENT);
            if (interceptor != null) interceptor.interceptOnSentMessage(message);
            if (callback != null) callback.onSuccess(message);
        }
        ImStore.changed();
    }

    /** As sendMessage; an image's remote address becomes its local file. */
    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        if (message.getContent() instanceof ImageMessage) {
            ImageMessage image = (ImageMessage) message.getContent();
            if (image.getRemoteUri() == null) image.setRemoteUri(image.getLocalPath());
        }
        sendMessage(message, pushContent, pushData, callback);
    }

    /** Marks the conversation's received messages read. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        ImStore.markRead(type, targetId);
        if (callback != null) callback.onSuccess(true);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    /** Result: whether it was set (a missing conversation is made only with needCreate). */
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate, RongIMClient.ResultCallback<Boolean> callback) {
        boolean done = ImStore.setTop(type, targetId, isTop, needCreate);
        if (callback != null) callback.onSuccess(done);
    }

    /** The current user: the one RongUserInfoManager names, else the connected one. */
    static String me() {
        UserInfo user = RongUserInfoManager.getInstance().getCurrentUserInfo();
        return user != null ? user.getUserId() : ImStore.userId;
    }
}
