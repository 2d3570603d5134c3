// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** Loads the portraits of the lists (url may be empty). */
public class GlideKitImageEngine {
    public void loadConversationListPortrait(Context context, String url, ImageView imageView, Conversation conversation) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public void loadConversationPortrait(Context context, String url, ImageView imageView, Message message) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
