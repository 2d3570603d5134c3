// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ConversationIdentifier implements Parcelable {
    private final Conversation.ConversationType type;
    private final String targetId;

    public ConversationIdentifier(Conversation.ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    /** The stand-in has no channels: channelId is not kept. */
    public static ConversationIdentifier obtain(Conversation.ConversationType type, String targetId, String channelId) {
        return new ConversationIdentifier(type, targetId);
    }

    public Conversation.ConversationType getType() { return type; }

    public String getTargetId() { return targetId; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(type.name());
        out.writeString(targetId);
    }

    public static final Creator<ConversationIdentifier> CREATOR = new Creator<ConversationIdentifier>() {
        @Override
        public ConversationIdentifier createFromParcel(Parcel in) {
            return new ConversationIdentifier(Conversation.ConversationType.valueOf(in.readString()), in.readString());
        }

        @Override
        public ConversationIdentifier[] newArray(int size) { return new ConversationIdentifier[size]; }
    };
}
