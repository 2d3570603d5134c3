/*
 * Parses a push message's content with Gson into the class registered for its type, and returns
 * null when no class is registered.
 */
package dispatch;

import com.pritarix.cheerful_message.PushMessage;
import com.google.gson.Gson;

public class PushMessageConverter extends MessageConverter<PushMessage> {

    public Gson gson = new Gson();

    @Override
    public Object convert(PushMessage message) {
        int msgType = message.getMsgType();
        Class<?> cls = findClass(msgType);
        return cls != null ? gson.fromJson(message.getContent(), cls) : null;
    }
}
