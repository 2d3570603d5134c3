// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imlib.model;

import java.io.Serializable;

public class Message implements Serializable {
    public enum SentStatus { SENDING, FAILED, SENT, RECEIVED }

    public enum MessageDirection { SEND, RECEIVE }

    /** Flags of a received message; bit 1 = read. */
    public static class ReceivedStatus implements Serializable {
        private int flag;

        public ReceivedStatus(int flag) { this.flag = flag; }

        public boolean isRead() { return (flag & 1) != 0; }

        public void setRead() { flag |= 1; }
    }

    private int messageId;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String senderUserId;
    private String extra;
    private MessageDirection messageDirection = MessageDirection.SEND;
    private SentStatus sentStatus = SentStatus.SENDING;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);
    private long sentTime;
    private MessageContent content;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public int getMessageId() { return messageId; }

    public void setMessageId(int messageId) { this.messageId = messageId; }

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    public String getSenderUserId() { return senderUserId; }

    public void setSenderUserId(String senderUserId) { this.senderUserId = senderUserId; }

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }

    public MessageDirection getMessageDirection() { return messageDirection; }

    public void setMessageDirection(MessageDirection messageDirection) { this.messageDirection = messageDirection; }

    public SentStatus getSentStatus() { return sentStatus; }

    public void setSentStatus(SentStatus sentStatus) { this.sentStatus = sentStatus; }

    public ReceivedStatus getReceivedStatus() { return receivedStatus; }

    public void setReceivedStatus(ReceivedStatus receivedStatus) { this.receivedStatus = receivedStatus; }

    public long getSentTime() { return sentTime; }

    public void setSentTime(long sentTime) { this.sentTime = sentTime; }

    public MessageContent getContent() { return content; }
}
