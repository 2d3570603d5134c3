// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.picture.tools.ScreenUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import java.util.List;

public class ImageMessageItemProvider extends BaseMessageItemProvider<ImageMessage> {
    @Override
    public boolean isMessageViewType(MessageContent messageContent) { return messageContent instanceof ImageMessage; }

    /** The picture under a hidden progress cover, with the app's ids rc_image, main_bg, rl_progress, tv_progress. */
    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        int size = ScreenUtils.dip2px(c, 140);
        FrameLayout root = new FrameLayout(c);
        ImageView image = new ImageView(c);
        image.setId(R.app(c, "rc_image"));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(image, new FrameLayout.LayoutParams(size, size));
        View cover = new View(c);
        cover.setId(R.app(c, "main_bg"));
        cover.setBackgroundColor(0x80000000);
        cover.setVisibility(View.GONE);
        root.addView(cover, new FrameLayout.LayoutParams(size, size));
        FrameLayout progress = new FrameLayout(c);
        progress.setId(R.app(c, "rl_progress"));
        progress.setVisibility(View.GONE);
        TextView percent = new TextView(c);
        percent.setId(R.app(c, "tv_progress"));
        percent.setTextColor(Color.WHITE);
        progress.addView(percent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(progress, new FrameLayout.LayoutParams(size, size));
        return new ViewHolder(c, root);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ImageMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ImageView image = holder.getView(R.app(holder.getContext(), "rc_image"));
        Uri uri = message.getRemoteUri() != null ? message.getRemoteUri() : message.getLocalPath();
        Glide.with(image).load(uri).into(image);
    }

    protected boolean checkViewsValid(View... views) {
        for (View view : views) if (view == null) return false;
        return true;
    }

    @Override
    public boolean onItemClick(ViewHolder holder, ImageMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ImageMessage message) { return new SpannableString("[Image]"); }
}
