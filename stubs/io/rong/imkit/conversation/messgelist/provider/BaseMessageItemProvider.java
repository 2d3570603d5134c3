// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.picture.tools.ScreenUtils;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import java.util.List;

/**
 * Shows the messages whose content it takes: a row with the sender's portrait, a box holding the
 * subclass's own views (bound by bindMessageContentViewHolder), and a "!" for failed sends; sent
 * messages on the right, received on the left.
 */
public abstract class BaseMessageItemProvider<T extends MessageContent> implements IViewProvider<UiMessage> {
    public static class MessageItemProviderConfig {
        public boolean showReadState;
        public boolean showContentBubble = true;
        public boolean showWarning = true;
        public boolean centerInHorizontal;
        public boolean showPortrait = true;
    }

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    public abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    /** true = handled; otherwise the ConversationClickListener gets onMessageClick. */
    public abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    public abstract Spannable getSummarySpannable(Context context, T t);

    @Override
    public boolean isItemViewType(UiMessage item) {
        MessageContent content = item.getMessage().getContent();
        return content != null && isMessageViewType(content);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        LinearLayout row = new LinearLayout(c);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = ScreenUtils.dip2px(c, 8);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        ImageView portrait = new ImageView(c);
        portrait.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.dip2px(c, 40), ScreenUtils.dip2px(c, 40)));
        FrameLayout box = new FrameLayout(c);
        box.setPadding(pad, pad, pad, pad);
        ViewHolder content = onCreateMessageContentViewHolder(box, viewType);
        box.addView(content.getConvertView());
        TextView warning = new TextView(c);
        warning.setText("!");
        warning.setTextColor(Color.RED);
        row.setTag(new Object[]{content, portrait, box, warning});
        return new ViewHolder(c, row);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        Context c = holder.getContext();
        LinearLayout row = (LinearLayout) holder.getConvertView();
        Object[] parts = (Object[]) row.getTag();
        ViewHolder content = (ViewHolder) parts[0];
        ImageView portrait = (ImageView) parts[1];
        View box = (View) parts[2];
        View warning = (View) parts[3];
        Message message = uiMessage.getMessage();
        T t = (T) message.getContent();
        boolean send = message.getMessageDirection() == Message.MessageDirection.SEND;
        row.removeAllViews();
        row.addView(send ? warning : portrait);
        row.addView(box);
        row.addView(send ? portrait : warning);
        row.setGravity(mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL : send ? Gravity.END : Gravity.START);
        portrait.setVisibility(mConfig.showPortrait && !mConfig.centerInHorizontal ? View.VISIBLE : View.GONE);
        warning.setVisibility(mConfig.showWarning && message.getSentStatus() == Message.SentStatus.FAILED ? View.VISIBLE : View.GONE);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(ScreenUtils.dip2px(c, 10));
        bubble.setColor(send ? 0xFFD6E4FF : 0xFFF0F0F0);
        box.setBackground(mConfig.showContentBubble ? bubble : null);
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        String url = user != null && user.getPortraitUri() != null ? user.getPortraitUri().toString() : "";
        RongConfigCenter.featureConfig().getKitImageEngine().loadConversationPortrait(c, url, portrait, message);
        ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
        portrait.setOnClickListener(v -> {
            if (l != null) l.onUserPortraitClick(c, message.getConversationType(), user, message.getTargetId());
        });
        portrait.setOnLongClickListener(v -> l != null && l.onUserPortraitLongClick(c, message.getConversationType(), user, message.getTargetId()));
        box.setOnClickListener(v -> {
            if (!onItemClick(content, t, uiMessage, position, list, listener) && l != null) l.onMessageClick(c, v, message);
        });
        box.setOnLongClickListener(v -> l != null && l.onMessageLongClick(c, v, message));
        bindMessageContentViewHolder(content, holder, t, uiMessage, position, list, listener);
    }
}
