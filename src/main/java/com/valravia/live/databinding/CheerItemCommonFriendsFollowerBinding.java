/*
 * Binds the cheer_item_common_friends_follower layout, a RelativeLayout row, to eleven typed child
 * references. One of these is itself a nested binding for an included layout. Construction always
 * goes through bind: the inflate overloads inflate and then call it, while callers with an
 * existing view call it directly. bind resolves each id in a fixed order, stops at the first
 * absent one and reports it by resource name. An instance is built only when all are found.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_UserGenderView;
import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;

public final class CheerItemCommonFriendsFollowerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * charmLevel and userLevel share one view type but come from different ids, charm_level and
   * user_level.
   */
  @NonNull
  public final Cheerful_UserLevelView charmLevel;

  @NonNull
  public final Cheerful_UserGenderView genderView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final LinearLayout llFollow;

  /**
   * Holds a binding object rather than a View, so the included layout's own root and children are
   * reached through it.
   */
  @NonNull
  public final IncludeInRoomUiBinding llInRoom;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Cheerful_UserLevelView userLevel;

  private CheerItemCommonFriendsFollowerBinding(@NonNull RelativeLayout rootView,
      @NonNull Cheerful_UserLevelView charmLevel, @NonNull Cheerful_UserGenderView genderView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCountry, @NonNull ImageView ivOnline,
      @NonNull LinearLayout llFollow, @NonNull IncludeInRoomUiBinding llInRoom,
      @NonNull LinearLayout llRight, @NonNull TextView tvFollow, @NonNull TextView tvName,
      @NonNull Cheerful_UserLevelView userLevel) {
    this.rootView = rootView;
    this.charmLevel = charmLevel;
    this.genderView = genderView;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivOnline = ivOnline;
    this.llFollow = llFollow;
    this.llInRoom = llInRoom;
    this.llRight = llRight;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerItemCommonFriendsFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerItemCommonFriendsFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent supplying only layout params. The addView below does
    // the attaching and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.cheer_item_common_friends_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerItemCommonFriendsFollowerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.charm_level;
      Cheerful_UserLevelView charmLevel = ViewBindings.findChildViewById(rootView, id);
      if (charmLevel == null) {
        break missingId;
      }

      id = R.id.gender_view;
      Cheerful_UserGenderView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_in_room;
      // Looked up as a plain View because the next step wraps it in its own binding type instead
      // of storing it directly.
      View llInRoom = ViewBindings.findChildViewById(rootView, id);
      if (llInRoom == null) {
        break missingId;
      }
      // Runs before ll_right is looked up, so if this call throws, the remaining ids are never
      // checked.
      IncludeInRoomUiBinding binding_llInRoom = IncludeInRoomUiBinding.bind(llInRoom);

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_level;
      Cheerful_UserLevelView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is some other type.
      return new CheerItemCommonFriendsFollowerBinding((RelativeLayout) rootView, charmLevel,
          genderView, ivAvatar, ivCountry, ivOnline, llFollow, binding_llInRoom, llRight, tvFollow,
          tvName, userLevel);
    }
    // Suppose every view is present except iv_online and tv_name. id is R.id.iv_online when the
    // block is left, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
