// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import io.rong.imlib.model.ConversationIdentifier;
import java.util.EnumMap;
import java.util.Map;

public class RouteUtils {
    public enum RongActivityType { ConversationActivity }

    private static final Map<RongActivityType, Class<? extends Activity>> activities = new EnumMap<>(RongActivityType.class);

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) { activities.put(type, activity); }

    /** Opens the registered conversation activity with extras "ConversationIdentifier", "ConversationType" (its name) and "targetId". */
    public static void routeToConversationActivity(Context context, ConversationIdentifier identifier) {
        Class<? extends Activity> activity = activities.get(RongActivityType.ConversationActivity);
        if (activity == null) return;
        Intent intent = new Intent(context, activity)
                .putExtra("ConversationIdentifier", identifier)
                .putExtra("ConversationType", identifier.getType().name())
                .putExtra("targetId", identifier.getTargetId());
        start(context, intent);
    }

    /** Opens url in whatever views web pages. */
    public static void routeToWebActivity(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
