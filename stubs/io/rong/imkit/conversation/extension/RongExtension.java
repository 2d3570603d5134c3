// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import io.rong.imkit.R;

/** The input bar under the message list: picture button (with its word, Photo, taking its taps), text field (the app's et_input, hint type_message), gift button (the app's iv_gift, with its word, Gift, taking its taps) and send button. */
public class RongExtension extends LinearLayout {
    private final EditText input;

    public RongExtension(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView picture = new ImageView(context);
        picture.setId(R.id.input_panel_pic);
        picture.setImageResource(android.R.drawable.ic_menu_gallery);
        TextView pictureWord = new TextView(context);
        pictureWord.setText("Photo");
        pictureWord.setOnClickListener(v -> picture.performClick());
        input = new EditText(context);
        input.setId(R.app(context, "et_input"));
        input.setHint(context.getResources().getIdentifier("type_message", "string", context.getPackageName()));
        ImageView gift = new ImageView(context);
        gift.setId(R.app(context, "iv_gift"));
        gift.setImageResource(android.R.drawable.star_big_on);
        TextView giftWord = new TextView(context);
        giftWord.setText("Gift");
        giftWord.setOnClickListener(v -> gift.performClick());
        Button send = new Button(context);
        send.setId(R.id.input_panel_send_btn);
        send.setText("Send");
        addView(picture);
        addView(pictureWord);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(gift);
        addView(giftWord);
        addView(send);
    }

    public EditText getInputEditText() { return input; }
}
