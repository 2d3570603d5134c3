/*
 * Binds one rc_conversationlist_item row, rooted at a ConstraintLayout, to seventeen typed view
 * fields. inflate builds the row and calls bind. bind looks each child up in field order and
 * breaks out on the first one absent, so the error names it; otherwise it constructs the binding.
 * rcConversationItem is the root itself rather than a looked-up child, so it and getRoot return
 * the same object.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RcConversationlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * charmLevel and userLevel share one view type and are told apart only by their ids.
   */
  @NonNull
  public final Cheerful_UserLevelView charmLevel;

  @NonNull
  public final View divider;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivLiveOnlie;

  @NonNull
  public final ImageView ivMessageAi;

  @NonNull
  public final ImageView officeIcon;

  @NonNull
  public final TextView rcConversationContent;

  @NonNull
  public final TextView rcConversationDate;

  /**
   * The same object as rootView, so changing its visibility, padding or click handling affects the
   * whole row.
   */
  @NonNull
  public final ConstraintLayout rcConversationItem;

  @NonNull
  public final ImageView rcConversationNoDisturb;

  @NonNull
  public final ShapeableImageView rcConversationPortrait;

  @NonNull
  public final RelativeLayout rcConversationPortraitRl;

  @NonNull
  public final ImageView rcConversationReadReceipt;

  @NonNull
  public final TextView rcConversationTitle;

  @NonNull
  public final RelativeLayout rcConversationUnread;

  @NonNull
  public final ImageView rcConversationUnreadBg;

  @NonNull
  public final TextView rcConversationUnreadCount;

  @NonNull
  public final Cheerful_UserLevelView userLevel;

  private RcConversationlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Cheerful_UserLevelView charmLevel, @NonNull View divider,
      @NonNull View ivLiveOnlie, @NonNull ImageView ivMessageAi, @NonNull ImageView officeIcon,
      @NonNull TextView rcConversationContent, @NonNull TextView rcConversationDate,
      @NonNull ConstraintLayout rcConversationItem, @NonNull ImageView rcConversationNoDisturb,
      @NonNull ShapeableImageView rcConversationPortrait,
      @NonNull RelativeLayout rcConversationPortraitRl,
      @NonNull ImageView rcConversationReadReceipt, @NonNull TextView rcConversationTitle,
      @NonNull RelativeLayout rcConversationUnread, @NonNull ImageView rcConversationUnreadBg,
      @NonNull TextView rcConversationUnreadCount,
      @NonNull Cheerful_UserLevelView userLevel) {
    this.rootView = rootView;
    this.charmLevel = charmLevel;
    this.divider = divider;
    this.ivLiveOnlie = ivLiveOnlie;
    this.ivMessageAi = ivMessageAi;
    this.officeIcon = officeIcon;
    this.rcConversationContent = rcConversationContent;
    this.rcConversationDate = rcConversationDate;
    this.rcConversationItem = rcConversationItem;
    this.rcConversationNoDisturb = rcConversationNoDisturb;
    this.rcConversationPortrait = rcConversationPortrait;
    this.rcConversationPortraitRl = rcConversationPortraitRl;
    this.rcConversationReadReceipt = rcConversationReadReceipt;
    this.rcConversationTitle = rcConversationTitle;
    this.rcConversationUnread = rcConversationUnread;
    this.rcConversationUnreadBg = rcConversationUnreadBg;
    this.rcConversationUnreadCount = rcConversationUnreadCount;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The root is added below only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.rc_conversationlist_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The first failing lookup decides the error. With charm_level missing, no later id is
      // searched at all.
      id = R.id.charm_level;
      Cheerful_UserLevelView charmLevel = ViewBindings.findChildViewById(rootView, id);
      if (charmLevel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_live_onlie;
      View ivLiveOnlie = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveOnlie == null) {
        break missingId;
      }

      id = R.id.iv_message_ai;
      ImageView ivMessageAi = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAi == null) {
        break missingId;
      }

      id = R.id.office_icon;
      ImageView officeIcon = ViewBindings.findChildViewById(rootView, id);
      if (officeIcon == null) {
        break missingId;
      }

      id = R.id.rc_conversation_content;
      TextView rcConversationContent = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationContent == null) {
        break missingId;
      }

      id = R.id.rc_conversation_date;
      TextView rcConversationDate = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationDate == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup, because findChildViewById searches only below
      // the root and would never match the root's own view. This field therefore cannot be missing
      // and never changes id. The cast runs after seven lookups, so a root of another type throws
      // ClassCastException here.
      ConstraintLayout rcConversationItem = (ConstraintLayout) rootView;

      id = R.id.rc_conversation_no_disturb;
      ImageView rcConversationNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationNoDisturb == null) {
        break missingId;
      }

      id = R.id.rc_conversation_portrait;
      ShapeableImageView rcConversationPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationPortrait == null) {
        break missingId;
      }

      id = R.id.rc_conversation_portrait_rl;
      RelativeLayout rcConversationPortraitRl = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationPortraitRl == null) {
        break missingId;
      }

      id = R.id.rc_conversation_read_receipt;
      ImageView rcConversationReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationReadReceipt == null) {
        break missingId;
      }

      id = R.id.rc_conversation_title;
      TextView rcConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationTitle == null) {
        break missingId;
      }

      id = R.id.rc_conversation_unread;
      RelativeLayout rcConversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnread == null) {
        break missingId;
      }

      id = R.id.rc_conversation_unread_bg;
      ImageView rcConversationUnreadBg = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnreadBg == null) {
        break missingId;
      }

      // Example: if only rc_conversation_unread_count is absent, the fourteen lookups before it
      // succeed, id is left at its id, the exception names it, and user_level is never searched.
      id = R.id.rc_conversation_unread_count;
      TextView rcConversationUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnreadCount == null) {
        break missingId;
      }

      id = R.id.user_level;
      Cheerful_UserLevelView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      // rootView is cast again, yielding the same object as rcConversationItem. That one view is
      // passed both as the private root and as the public field.
      return new RcConversationlistItemBinding((ConstraintLayout) rootView, charmLevel, divider,
          ivLiveOnlie, ivMessageAi, officeIcon, rcConversationContent, rcConversationDate,
          rcConversationItem, rcConversationNoDisturb, rcConversationPortrait,
          rcConversationPortraitRl, rcConversationReadReceipt, rcConversationTitle,
          rcConversationUnread, rcConversationUnreadBg, rcConversationUnreadCount, userLevel);
    }
    // Reached only through a break, so id always holds the id of the lookup that just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
