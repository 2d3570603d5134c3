// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.model;

import android.text.SpannableStringBuilder;
import io.rong.imlib.ImStore;
import io.rong.imlib.model.Message;

/** A message as a row of the message list. */
public class UiMessage {
    private final Message message;
    private SpannableStringBuilder contentSpannable;

    public UiMessage(Message message) { this.message = message; }

    public Message getMessage() { return message; }

    public int getMessageId() { return message.getMessageId(); }

    public SpannableStringBuilder getContentSpannable() { return contentSpannable; }

    public void setContentSpannable(SpannableStringBuilder contentSpannable) { this.contentSpannable = contentSpannable; }

    /** 2 while sending, 1 after a failed send, else 0. */
    public int getState() {
        switch (message.getSentStatus()) {
            case SENDING: return 2;
            case FAILED: return 1;
            default: return 0;
        }
    }

    /** Upload percentage: sends are done at once. */
    public int getProgress() { return message.getSentStatus() == Message.SentStatus.SENDING ? 0 : 100; }

    public String getObjectName() { return ImStore.objectName(message.getContent().getClass()); }
}
