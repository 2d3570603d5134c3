// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.message;

import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessageTag;
import org.json.JSONObject;

@MessageTag("RC:TxtMsg")
public class TextMessage extends MessageContent {
    private String content;

    public TextMessage(byte[] data) {
        JSONObject json = Json.decode(data);
        content = json.optString("content");
        setExtra(json.optString("extra", null));
    }

    private TextMessage(String content) { this.content = content; }

    public static TextMessage obtain(String content) { return new TextMessage(content); }

    public String getContent() { return content; }

    @Override
    public byte[] encode() { return Json.encode("content", content, "extra", getExtra()); }
}
