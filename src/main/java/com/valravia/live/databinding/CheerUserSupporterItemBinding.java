/*
 * Binds the two views of one cheer_user_supporter_item row, an avatar image and a name label, to
 * typed fields. inflate creates the row and passes its root to bind, and bind may also be called
 * on a recycled row view. Both views must be present and the root must be a RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerUserSupporterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView supporterAvatar;

  @NonNull
  public final TextView supporterName;

  /**
   * The constructor is private; bind is the only way to build an instance, and it passes both
   * views only after both lookups succeed.
   */
  private CheerUserSupporterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView supporterAvatar, @NonNull TextView supporterName) {
    this.rootView = rootView;
    this.supporterAvatar = supporterAvatar;
    this.supporterName = supporterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerUserSupporterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerUserSupporterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached during inflation, so the row's own root goes to bind. A caller
    // that asks to attach must pass a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.cheer_user_supporter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerUserSupporterItemBinding bind(@NonNull View rootView) {
    int id;
    // If the avatar is missing, the loop stops there and id still holds the avatar's ID, so the
    // error names the avatar, not the name label.
    missingId: {
      id = R.id.supporter_avatar;
      ImageView supporterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (supporterAvatar == null) {
        break missingId;
      }

      id = R.id.supporter_name;
      TextView supporterName = ViewBindings.findChildViewById(rootView, id);
      if (supporterName == null) {
        break missingId;
      }

      return new CheerUserSupporterItemBinding((RelativeLayout) rootView, supporterAvatar,
          supporterName);
    }
    // The numeric ID is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
