/*
 * Wraps a chat row that shows a gift and exposes its container, gift image, user view, two text
 * views and avatar as typed fields. Inflation always goes through bind, which looks each child up
 * in a fixed order. On the first missing view, bind stops and throws with that view's resource
 * name. rootContent is the root itself, so rootView and rootContent refer to the same
 * LinearLayout.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_live.CheerRoomChatUserView;
import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulItemSendGiftChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout giftContainer;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final CheerRoomChatUserView roomChatUser;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final ShapeableImageView userAvatar;

  private CheerfulItemSendGiftChatBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout giftContainer, @NonNull ImageView ivGift,
      @NonNull CheerRoomChatUserView roomChatUser, @NonNull LinearLayout rootContent,
      @NonNull TextView tvContent, @NonNull TextView tvGiftNum,
      @NonNull ShapeableImageView userAvatar) {
    this.rootView = rootView;
    this.giftContainer = giftContainer;
    this.ivGift = ivGift;
    this.roomChatUser = roomChatUser;
    this.rootContent = rootContent;
    this.tvContent = tvContent;
    this.tvGiftNum = tvGiftNum;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulItemSendGiftChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulItemSendGiftChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.cheerful_item_send_gift_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulItemSendGiftChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor, so a binding is returned only when all six
    // lookups succeed.
    missingId: {
      id = R.id.gift_container;
      ConstraintLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.room_chat_user;
      CheerRoomChatUserView roomChatUser = ViewBindings.findChildViewById(rootView, id);
      if (roomChatUser == null) {
        break missingId;
      }

      // The root is reused as rootContent instead of being searched for. A root that is not a
      // LinearLayout throws ClassCastException here, after the first three lookups have already
      // run.
      LinearLayout rootContent = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // findChildViewById returns its result under an unchecked cast. If the view with this id has
      // another type, the assignment throws ClassCastException instead of returning null.
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new CheerfulItemSendGiftChatBinding((LinearLayout) rootView, giftContainer, ivGift,
          roomChatUser, rootContent, tvContent, tvGiftNum, userAvatar);
    }
    // id still holds the lookup that failed. For example, a layout without tv_gift_num yields a
    // message ending in id/tv_gift_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
