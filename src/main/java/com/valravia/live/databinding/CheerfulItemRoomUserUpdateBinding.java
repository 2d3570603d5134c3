/*
 * Wraps one inflated row layout and exposes its text view, avatar and level view as typed fields,
 * so callers never look them up by id. Both inflate overloads inflate the layout and pass the root
 * to bind. bind resolves each child once and fails fast if any is absent. bind can also be called
 * directly on a view that was inflated elsewhere.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_activity.OvalImageView;
import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;

public final class CheerfulItemRoomUserUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into both fields rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final OvalImageView userAvatar;

  @NonNull
  public final Cheerful_UserLevelView userLevel;

  private CheerfulItemRoomUserUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull TextView tvContent,
      @NonNull OvalImageView userAvatar, @NonNull Cheerful_UserLevelView userLevel) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.tvContent = tvContent;
    this.userAvatar = userAvatar;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulItemRoomUserUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulItemRoomUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params without attaching
    // it. When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.cheerful_item_room_user_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulItemRoomUserUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the constructor, so a binding is returned only
    // when all three lookups succeed.
    missingId: {
      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here, before any child lookup runs.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      OvalImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_level;
      Cheerful_UserLevelView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      return new CheerfulItemRoomUserUpdateBinding((LinearLayout) rootView, rootContainer,
          tvContent, userAvatar, userLevel);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, a
    // layout without user_avatar yields a message ending in id/user_avatar, the resource name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
