// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit;

import android.content.Context;

public final class R {
    /** Ids of the input bar views the stand-in makes (RongExtension). */
    public static final class id {
        public static final int input_panel_pic = 0x0e000001;
        public static final int input_panel_send_btn = 0x0e000002;
    }

    /**
     * Id of the app's own resource id called name (0 if it has none): the stand-in gives its views
     * the ids the app's code looks them up by (rc_image, iv_gift, rc_conversation_title...).
     */
    public static int app(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
