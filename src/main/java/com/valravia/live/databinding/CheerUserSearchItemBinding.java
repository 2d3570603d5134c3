/*
 * Binds one entry of the cheer_user_search_item layout, a RelativeLayout root with seven required
 * children: two Cheerful_UserLevelView instances, a LinearLayout, a plain View, two ImageViews and
 * a TextView. Each inflate overload inflates the layout and passes the root to bind. bind looks
 * the children up in field order and creates the binding only once all of them are found. A
 * missing id stops bind at that point with a NullPointerException naming it, so a caller gets
 * either every field set or no binding at all.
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

import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;

public final class CheerUserSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * charmLevelView and userLevelView share the Cheerful_UserLevelView type but come from different
   * ids, charm_level_view and user_level_view.
   */
  @NonNull
  public final Cheerful_UserLevelView charmLevelView;

  @NonNull
  public final LinearLayout inRoomLayout;

  /**
   * Typed only as View, so bind accepts a view of any class at online_state.
   */
  @NonNull
  public final View onlineState;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userCountryFlag;

  @NonNull
  public final Cheerful_UserLevelView userLevelView;

  @NonNull
  public final TextView userName;

  /**
   * Private; an instance comes only from bind, after all seven lookups have succeeded.
   */
  private CheerUserSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Cheerful_UserLevelView charmLevelView, @NonNull LinearLayout inRoomLayout,
      @NonNull View onlineState, @NonNull ImageView userAvatar,
      @NonNull ImageView userCountryFlag, @NonNull Cheerful_UserLevelView userLevelView,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.charmLevelView = charmLevelView;
    this.inRoomLayout = inRoomLayout;
    this.onlineState = onlineState;
    this.userAvatar = userAvatar;
    this.userCountryFlag = userCountryFlag;
    this.userLevelView = userLevelView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerUserSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerUserSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies the root's LayoutParams, while attaching is left to the addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cheer_user_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerUserSearchItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks to the exception path; a full pass returns before reaching it.
    missingId: {
      id = R.id.charm_level_view;
      // The result is cast to Cheerful_UserLevelView, so a view of another class under this id
      // makes bind throw ClassCastException instead of the missing-id error.
      Cheerful_UserLevelView charmLevelView = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelView == null) {
        break missingId;
      }

      id = R.id.in_room_layout;
      LinearLayout inRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (inRoomLayout == null) {
        break missingId;
      }

      id = R.id.online_state;
      View onlineState = ViewBindings.findChildViewById(rootView, id);
      if (onlineState == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_country_flag;
      ImageView userCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (userCountryFlag == null) {
        break missingId;
      }

      id = R.id.user_level_view;
      Cheerful_UserLevelView userLevelView = ViewBindings.findChildViewById(rootView, id);
      if (userLevelView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CheerUserSearchItemBinding((RelativeLayout) rootView, charmLevelView, inRoomLayout,
          onlineState, userAvatar, userCountryFlag, userLevelView, userName);
    }
    // If the avatar exists but user_country_flag does not, id was last set to
    // R.id.user_country_flag and the message names it; user_level_view and user_name are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
