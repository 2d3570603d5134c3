// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imlib;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() { return INSTANCE; }

    /** listener gets each message that arrives (see ImStore.deliverIncoming). */
    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        ImStore.receiveListeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        ImStore.receiveListeners.remove(listener);
    }

    /** Deletes the conversation's messages sent at or before recordTime (there is no remote copy). */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime, boolean cleanRemote, IRongCoreCallback.OperationCallback callback) {
        ImStore.clean(type, targetId, recordTime);
        if (callback != null) callback.onSuccess();
    }

    public void getConversationTopStatus(String targetId, Conversation.ConversationType type, IRongCoreCallback.ResultCallback<Boolean> callback) {
        Conversation c = ImStore.conversation(type, targetId, false);
        callback.onSuccess(c != null && c.isTop());
    }

    public void getMessages(Conversation.ConversationType type, String targetId, HistoryMessageOption option, IRongCoreCallback.IGetMessageCallback callback) {
        callback.onComplete(ImStore.history(type, targetId, null, option.dataTime, option.count, option.order == HistoryMessageOption.PullOrder.DESCEND), IRongCoreEnum.CoreErrorCode.SUCCESS);
    }
}
