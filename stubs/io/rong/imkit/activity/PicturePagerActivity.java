// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

/** Shows the picture of the image message in the extra "message"; a tap closes it. */
public class PicturePagerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView view = new ImageView(this);
        view.setOnClickListener(v -> finish());
        setContentView(view);
        Message message = (Message) getIntent().getSerializableExtra("message");
        if (message != null && message.getContent() instanceof ImageMessage) {
            ImageMessage image = (ImageMessage) message.getContent();
            Glide.with(this).load(image.getRemoteUri() != null ? image.getRemoteUri() : image.getLocalPath()).into(view);
        }
    }
}
