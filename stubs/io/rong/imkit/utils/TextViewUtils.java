// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.utils;

import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

public class TextViewUtils {
    public interface SpannableCallback {
        void onSpannable(SpannableStringBuilder spannable);
    }

    /** content with its web links made clickable, returned and also handed to callback. */
    public static SpannableStringBuilder getSpannable(String content, SpannableCallback callback) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(content == null ? "" : content);
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        callback.onSpannable(spannable);
        return spannable;
    }
}
