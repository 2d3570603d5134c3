// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.message;

import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessageTag;

/** A voice message; the stand-in keeps no audio, only its extra. */
@MessageTag("RC:HQVCMsg")
public class HQVoiceMessage extends MessageContent {
    public HQVoiceMessage(byte[] data) { setExtra(Json.decode(data).optString("extra", null)); }

    @Override
    public byte[] encode() { return Json.encode("extra", getExtra()); }
}
