// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import io.rong.imkit.R;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.picture.tools.ScreenUtils;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import java.util.Date;
import java.util.List;

/**
 * A private conversation row: portrait, title (its own, else the user's name), summary of the
 * latest message, its time and the unread count, in the views with the app's ids rc_conversation_*.
 * A tap opens the conversation unless the ConversationListBehaviorListener handles it.
 */
public class PrivateConversationProvider implements IViewProvider<BaseUiConversation> {
    @Override
    public boolean isItemViewType(BaseUiConversation item) {
        return item.mCore.getConversationType() == Conversation.ConversationType.PRIVATE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        LinearLayout row = new LinearLayout(c);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView portrait = new ImageView(c);
        portrait.setId(R.app(c, "rc_conversation_portrait"));
        row.addView(portrait, new LinearLayout.LayoutParams(ScreenUtils.dip2px(c, 48), ScreenUtils.dip2px(c, 48)));
        LinearLayout texts = new LinearLayout(c);
        texts.setOrientation(LinearLayout.VERTICAL);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        String[] names = {"rc_conversation_title", "rc_conversation_content", "rc_conversation_date", "rc_conversation_unread_count"};
        for (int i = 0; i < names.length; i++) {
            TextView text = new TextView(c);
            text.setId(R.app(c, names[i]));
            (i < 2 ? texts : row).addView(text);
        }
        return new ViewHolder(c, row);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation data, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        Context c = holder.getContext();
        Conversation conversation = data.mCore;
        Conversation.ConversationType type = conversation.getConversationType();
        String targetId = conversation.getTargetId();
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(targetId);
        String title = conversation.getConversationTitle();
        setText(holder, "rc_conversation_title", !TextUtils.isEmpty(title) ? title : user != null ? user.getName() : targetId);
        Message latest = ImStore.latest(conversation);
        setText(holder, "rc_conversation_content", latest == null ? "" : RongConfigCenter.conversationConfig().getSummary(c, latest));
        setText(holder, "rc_conversation_date", latest == null ? "" : DateFormat.getTimeFormat(c).format(new Date(latest.getSentTime())));
        int unread = ImStore.unread(new Conversation.ConversationType[]{type}, targetId);
        setText(holder, "rc_conversation_unread_count", String.valueOf(unread));
        for (String name : new String[]{"rc_conversation_unread", "rc_conversation_unread_count"}) {
            View view = holder.getView(R.app(c, name));
            if (view != null) view.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        }
        ConversationListBehaviorListener l = RongConfigCenter.conversationListConfig().getBehaviorListener();
        ImageView portrait = holder.getView(R.app(c, "rc_conversation_portrait"));
        if (portrait != null) {
            String url = !TextUtils.isEmpty(conversation.getPortraitUrl()) ? conversation.getPortraitUrl()
                    : user != null && user.getPortraitUri() != null ? user.getPortraitUri().toString() : "";
            RongConfigCenter.featureConfig().getKitImageEngine().loadConversationListPortrait(c, url, portrait, conversation);
            portrait.setOnClickListener(v -> {
                if (l != null) l.onConversationPortraitClick(c, type, targetId);
            });
            portrait.setOnLongClickListener(v -> l != null && l.onConversationPortraitLongClick(c, type, targetId));
        }
        holder.getConvertView().setOnClickListener(v -> {
            if (l == null || !l.onConversationClick(c, v, data)) RouteUtils.routeToConversationActivity(c, new ConversationIdentifier(type, targetId));
        });
        holder.getConvertView().setOnLongClickListener(v -> l != null && l.onConversationLongClick(c, v, data));
    }

    private static void setText(ViewHolder holder, String name, CharSequence text) {
        TextView view = holder.getView(R.app(holder.getContext(), name));
        if (view != null) view.setText(text);
    }
}
