/*
 * Row renderer for private chats in the RongCloud IMKit conversation list. Before handing off to
 * the default binding it renames two special target IDs and clears their portrait URL. After that
 * it clears the row background, shows an official badge for one of those targets, shows an online
 * dot when Cheerful_DataHandler.onlineState maps the target to "0", and shows an AI badge when
 * AllAIInfo knows the target. For targets that are not system targets it also shows user and charm
 * levels cached in IMListExtraDataHelper. The renaming writes into data.mCore itself, so other
 * readers of that conversation see the new title and empty portrait too.
 */
package com.valravia.cheerful_chat.cheerful_conversation;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valravia.cheerful_chat.cheerful_model.Cheerful_AllLevel;
import com.valravia.cheerful_gp.Cheerful_DataHandler;
import com.valravia.cheerful_home.AllAIInfo;
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils;
import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class Cheerful_PrivateConversationProvider extends PrivateConversationProvider {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list adapter attaches the returned row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation data, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        if (data == null) return;
        Conversation conversation = data.mCore;
        // The title and portrait are set before the super call so the default binding shows them;
        // TextUtils.equals also handles a null target ID.
        if (TextUtils.equals(conversation.getTargetId(),"777777777")){
            data.mCore.setConversationTitle("Sama");
            data.mCore.setPortraitUrl("");
        }else if (TextUtils.equals(conversation.getTargetId(),"-3")){
            data.mCore.setConversationTitle("Moments notifications");
            data.mCore.setPortraitUrl("");
        }
        super.bindViewHolder(holder, data, position, list, listener);
        holder.getConvertView().setBackgroundResource(R.color.color_null);
        // Placed after the super call, so a conversation with no target ID still gets its default
        // text but no badges or levels.
        if (null == conversation.getTargetId()){
            return;
        }

        View onLineView = holder.getView(R.id.iv_live_onlie);
        View officeIcon = holder.getView(R.id.office_icon);
        if (TextUtils.equals(conversation.getTargetId(),"777777777")) {
            officeIcon.setVisibility(View.VISIBLE);
            // The online-state block below can still make this dot visible again if this target's
            // state is "0".
            onLineView.setVisibility(View.GONE);
        } else {
            officeIcon.setVisibility(View.GONE);
        }
        // When the map is null the dot keeps whatever visibility it already had on this row.
        if (null != Cheerful_DataHandler.onlineState) {
            String onlines = Cheerful_DataHandler.onlineState.get(data.mCore.getTargetId());
            // Only the exact string "0" shows the dot; any other value, including a missing entry,
            // hides it.
            if (TextUtils.equals("0", onlines)) {
                onLineView.setVisibility(View.VISIBLE);
                onLineView.setBackgroundResource(R.drawable.shape_online_stroke);
            } else {
                onLineView.setVisibility(View.GONE);
            }
        }
       // Any exception while setting badges or levels is swallowed, leaving the row with whatever
       // was applied before the error.
       try {
           if (null == AllAIInfo.INSTANCE || null == AllAIInfo.INSTANCE.getAIBeanByID(conversation.getTargetId())) {
               // The AI badge is hidden for non-AI targets and shown for AI targets.
               holder.getView(R.id.iv_message_ai).setVisibility(View.GONE);
           } else {
               holder.getView(R.id.iv_message_ai).setVisibility(View.VISIBLE);
           }
           Cheerful_UserLevelView userLevelView = holder.getView(R.id.user_level);
           Cheerful_UserLevelView charmLevel = holder.getView(R.id.charm_level);

           // Both level views are hidden first so a reused row does not keep levels from the
           // conversation it showed before.
           userLevelView.setVisibility(View.GONE);
           charmLevel.setVisibility(View.GONE);

           // System targets stop here with both level views hidden.
           if (Cheerful_IMUtils.INSTANCE.systemTargetId(conversation.getTargetId())) {
               return;
           }
           // No cached entry leaves both levels hidden, and each level is applied only when its
           // own value is non-null.
           Cheerful_AllLevel allLevel = IMListExtraDataHelper.INSTANCE.getExtraDataMap().get(conversation.getTargetId());
           if (null != allLevel) {
               if (null != allLevel.getLevel()) {
                   userLevelView.setUserGradeCheerful(allLevel.getLevel(), true);
               }
           }
           if (null != allLevel) {
               if (null != allLevel.getCharmLevel()) {
                   charmLevel.setUserCharmLevelCheerful(allLevel.getCharmLevel(), true);
               }
           }
       }catch (Exception e){

       }
    }
}
