/*
 * Binds the cheer_share_friend_item layout, whose root is a RelativeLayout, to typed fields.
 * inflate builds the tree from that layout and passes its root to bind, which finds four required
 * children by id and returns a holder wrapping them. Lookups stop at the first absent id, and bind
 * throws naming it. The cast in bind needs the root to be a RelativeLayout.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerShareFriendItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView friendsCover;

  @NonNull
  public final TextView friendsName;

  @NonNull
  public final TextView friendsShare;

  /**
   * Held as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View ivLiveOnline;

  private CheerShareFriendItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView friendsCover, @NonNull TextView friendsName,
      @NonNull TextView friendsShare, @NonNull View ivLiveOnline) {
    this.rootView = rootView;
    this.friendsCover = friendsCover;
    this.friendsName = friendsName;
    this.friendsShare = friendsShare;
    this.ivLiveOnline = ivLiveOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind; the four public fields are found beneath it.
    return rootView;
  }

  @NonNull
  public static CheerShareFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerShareFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root instead of the parent,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.cheer_share_friend_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerShareFriendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If friends_name is absent, id holds R.id.friends_name at the break, and friends_share and
    // iv_live_online are never looked up.
    missingId: {
      id = R.id.friends_cover;
      ShapeableImageView friendsCover = ViewBindings.findChildViewById(rootView, id);
      if (friendsCover == null) {
        break missingId;
      }

      id = R.id.friends_name;
      TextView friendsName = ViewBindings.findChildViewById(rootView, id);
      if (friendsName == null) {
        break missingId;
      }

      id = R.id.friends_share;
      TextView friendsShare = ViewBindings.findChildViewById(rootView, id);
      if (friendsShare == null) {
        break missingId;
      }

      id = R.id.iv_live_online;
      View ivLiveOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveOnline == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound view is not a RelativeLayout.
      return new CheerShareFriendItemBinding((RelativeLayout) rootView, friendsCover, friendsName,
          friendsShare, ivLiveOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
