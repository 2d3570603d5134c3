package com.pritarix.cheerful_message;

import java.io.Serializable;

/**
 * A server push (command 0x0999), parsed by Gson from {msgId, msgType, content, droppable}:
 * content is a JSON string, parsed again into the class registered for msgType.
 */
public class PushMessage implements Serializable {

    int msgType;
    String content;

    public int getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }
}
