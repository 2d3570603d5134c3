/*
 * Binds the image chat item. inflate builds R.layout.cheerful_item_image_chat, and bind pulls out
 * by ID a photo container, the photo image, a CheerRoomChatUserView and an avatar. The root
 * LinearLayout is exposed twice, through getRoot() and as rootContent. bind fails with a
 * NullPointerException naming the first child ID it cannot find.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_live.CheerRoomChatUserView;
import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulItemImageChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final RelativeLayout photoContainer;
  
  @NonNull
  public final ShapeableImageView photoContent;
  
  @NonNull
  public final CheerRoomChatUserView roomChatUser;
  
  /**
   * The same object as rootView; bind fills it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout rootContent;
  
  @NonNull
  public final ShapeableImageView userAvatar;
  
  private CheerfulItemImageChatBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout photoContainer, @NonNull ShapeableImageView photoContent,
      @NonNull CheerRoomChatUserView roomChatUser, @NonNull LinearLayout rootContent,
      @NonNull ShapeableImageView userAvatar) {
    this.rootView = rootView;
    this.photoContainer = photoContainer;
    this.photoContent = photoContent;
    this.roomChatUser = roomChatUser;
    this.rootContent = rootContent;
    this.userAvatar = userAvatar;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static CheerfulItemImageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static CheerfulItemImageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, this returns the inflated root itself, and the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.cheerful_item_image_chat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static CheerfulItemImageChatBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so after a break it names the missing child.
    missingId: {
      id = R.id.photo_container;
      RelativeLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }
      id = R.id.photo_content;
      ShapeableImageView photoContent = ViewBindings.findChildViewById(rootView, id);
      if (photoContent == null) {
        break missingId;
      }
      id = R.id.room_chat_user;
      CheerRoomChatUserView roomChatUser = ViewBindings.findChildViewById(rootView, id);
      if (roomChatUser == null) {
        break missingId;
      }
      // Taken by cast, not looked up, because findChildViewById searches only the root's children,
      // so an ID on the root itself would not be found. A root that is not a LinearLayout throws
      // ClassCastException here, before the avatar lookup.
      LinearLayout rootContent = (LinearLayout) rootView;
      id = R.id.user_avatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }
      return new CheerfulItemImageChatBinding((LinearLayout) rootView, photoContainer, photoContent,
          roomChatUser, rootContent, userAvatar);
    }
    // For example, if room_chat_user is absent, lookups stop there, user_avatar is never tried,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
