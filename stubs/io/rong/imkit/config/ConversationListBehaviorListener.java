// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.config;

import android.content.Context;
import android.view.View;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;

/** Taps in the conversation list; true = handled (a row tap not handled opens the conversation). */
public interface ConversationListBehaviorListener {
    boolean onConversationClick(Context context, View view, BaseUiConversation conversation);

    boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId);

    boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId);

    boolean onConversationLongClick(Context context, View view, BaseUiConversation conversation);
}
