// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.message;

import android.net.Uri;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessageTag;
import org.json.JSONObject;

/** An image: the local file it was made from and, once sent, its remote address (here the same file). */
@MessageTag("RC:ImgMsg")
public class ImageMessage extends MessageContent {
    private String remoteUri;
    private String thumUri;
    private String localPath;

    public ImageMessage(byte[] data) {
        JSONObject json = Json.decode(data);
        remoteUri = json.optString("remoteUri", null);
        thumUri = json.optString("thumUri", null);
        localPath = json.optString("localPath", null);
        setExtra(json.optString("extra", null));
    }

    private ImageMessage() {
    }

    public static ImageMessage obtain(Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.localPath = Json.string(localUri);
        return message;
    }

    public Uri getRemoteUri() { return Json.uri(remoteUri); }

    public void setRemoteUri(Uri uri) { remoteUri = Json.string(uri); }

    public Uri getThumUri() { return Json.uri(thumUri); }

    public void setThumUri(Uri uri) { thumUri = Json.string(uri); }

    public Uri getLocalPath() { return Json.uri(localPath); }

    @Override
    public byte[] encode() {
        return Json.encode("remoteUri", remoteUri, "thumUri", thumUri, "localPath", localPath, "extra", getExtra());
    }
}
