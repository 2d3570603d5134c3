// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.manager;

import io.rong.imlib.model.Conversation;

public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();

    public static SendImageManager getInstance() { return INSTANCE; }

    /** Images are sent at once here, so none is ever waiting to be cancelled. */
    public void cancelSendingImages(Conversation.ConversationType conversationType, String targetId) {
    }
}
