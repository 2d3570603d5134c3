/*
 * Binds the user_details_gift_item layout: a gift icon, the gift's name and count, and the
 * sender's avatar and name, all under a LinearLayout root. inflate produces the tree and passes it
 * to bind. bind resolves the five children one after another and returns an immutable holder only
 * when every one is present. Callers then set gift and sender data on these fields directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class UserDetailsGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final ShapeableImageView sendAvatar;

  @NonNull
  public final TextView sendName;

  private UserDetailsGiftItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftIcon,
      @NonNull TextView giftName, @NonNull TextView giftNum,
      @NonNull ShapeableImageView sendAvatar, @NonNull TextView sendName) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.giftNum = giftNum;
    this.sendAvatar = sendAvatar;
    this.sendName = sendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailsGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailsGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root and not parent, so bind receives the
    // LinearLayout it expects, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.user_details_gift_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailsGiftItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Gift views are checked before sender views. If both send_avatar and send_name are missing,
    // only send_avatar reaches the message.
    missingId: {
      id = R.id.gift_icon;
      // The search covers descendants of rootView but not rootView itself.
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_num;
      TextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.send_avatar;
      ShapeableImageView sendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sendAvatar == null) {
        break missingId;
      }

      id = R.id.send_name;
      TextView sendName = ViewBindings.findChildViewById(rootView, id);
      if (sendName == null) {
        break missingId;
      }

      // The five references are stored unchanged. The holder never searches again, so views added
      // or swapped later are not reflected.
      return new UserDetailsGiftItemBinding((LinearLayout) rootView, giftIcon, giftName, giftNum,
          sendAvatar, sendName);
    }
    // id holds the resource of whichever lookup failed last, and it is turned into its name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
