// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

/** A conversation as a row of the conversation list. */
public class BaseUiConversation {
    public Conversation mCore;

    public BaseUiConversation(Conversation conversation) { mCore = conversation; }
}
