/*
 * Wraps an inflated cheer_room_info_profile layout whose root is a NestedScrollView. It exposes
 * two TextViews, an ImageView and a ShapeableImageView as typed fields. inflate builds the tree
 * and defers to bind, which resolves the four children and either returns a complete binding or
 * throws.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerRoomInfoProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView ownerAnnouncement;

  @NonNull
  public final ImageView ownerChat;

  @NonNull
  public final ShapeableImageView ownerCover;

  @NonNull
  public final TextView ownerName;

  /**
   * The constructor is private; only bind constructs it, after all four lookups have succeeded.
   */
  private CheerRoomInfoProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView ownerAnnouncement, @NonNull ImageView ownerChat,
      @NonNull ShapeableImageView ownerCover, @NonNull TextView ownerName) {
    this.rootView = rootView;
    this.ownerAnnouncement = ownerAnnouncement;
    this.ownerChat = ownerChat;
    this.ownerCover = ownerCover;
    this.ownerName = ownerName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRoomInfoProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomInfoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind requires,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.cheer_room_info_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomInfoProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Lookups run owner_announcement, owner_chat, owner_cover, then owner_name. The first one that
    // returns null breaks out here with id still set to it.
    missingId: {
      id = R.id.owner_announcement;
      TextView ownerAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (ownerAnnouncement == null) {
        break missingId;
      }

      id = R.id.owner_chat;
      ImageView ownerChat = ViewBindings.findChildViewById(rootView, id);
      if (ownerChat == null) {
        break missingId;
      }

      id = R.id.owner_cover;
      ShapeableImageView ownerCover = ViewBindings.findChildViewById(rootView, id);
      if (ownerCover == null) {
        break missingId;
      }

      id = R.id.owner_name;
      TextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new CheerRoomInfoProfileBinding((NestedScrollView) rootView, ownerAnnouncement,
          ownerChat, ownerCover, ownerName);
    }
    // For a missing owner_cover, id is R.id.owner_cover, and getResourceName turns it into the
    // full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
