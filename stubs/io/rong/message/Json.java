// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.message;

import android.net.Uri;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

/** The JSON form the built-in message types encode to. */
final class Json {
    private Json() {
    }

    /** keyValues: key, value, key, value...; null values are left out. */
    static byte[] encode(String... keyValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) json.putOpt(keyValues[i], keyValues[i + 1]);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    static JSONObject decode(byte[] data) {
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static Uri uri(String s) { return s == null ? null : Uri.parse(s); }

    static String string(Uri uri) { return uri == null ? null : uri.toString(); }
}
