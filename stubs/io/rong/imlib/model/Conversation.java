// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imlib.model;

import java.io.Serializable;

public class Conversation implements Serializable {
    public enum ConversationType { NONE, PRIVATE, SYSTEM, CUSTOMER_SERVICE }

    private ConversationType conversationType = ConversationType.NONE;
    private String targetId;
    private String senderUserId;
    private String conversationTitle;
    private String portraitUrl;
    private boolean top;

    public Conversation() {
    }

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    /** Sender of the latest message. */
    public String getSenderUserId() { return senderUserId; }

    public void setSenderUserId(String senderUserId) { this.senderUserId = senderUserId; }

    public String getConversationTitle() { return conversationTitle; }

    public void setConversationTitle(String conversationTitle) { this.conversationTitle = conversationTitle; }

    public String getPortraitUrl() { return portraitUrl; }

    public void setPortraitUrl(String portraitUrl) { this.portraitUrl = portraitUrl; }

    public boolean isTop() { return top; }

    public void setTop(boolean top) { this.top = top; }
}
