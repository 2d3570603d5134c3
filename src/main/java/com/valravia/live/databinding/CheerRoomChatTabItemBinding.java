/*
 * Binds the cheer_room_chat_tab_item layout, keeping three looked-up descendants plus the root in
 * final fields. The root is exposed twice: as rootView through getRoot, and as the public field
 * parent, both the same LinearLayout object. bind checks holder_view, casts the root, then checks
 * tag_icon and tag_text, throwing a NullPointerException with the first missing id.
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

public final class CheerRoomChatTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View holderView;

  /**
   * Same object as rootView; it is assigned from the cast in bind, not found by id.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView tagText;

  private CheerRoomChatTabItemBinding(@NonNull LinearLayout rootView, @NonNull View holderView,
      @NonNull LinearLayout parent, @NonNull ImageView tagIcon, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.holderView = holderView;
    this.parent = parent;
    this.tagIcon = tagIcon;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRoomChatTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomChatTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheer_room_chat_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomChatTabItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.holder_view;
      View holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      // findChildViewById never returns rootView itself, so the root is cast directly. The cast
      // runs after holder_view is found but before tag_icon, so a non-LinearLayout root throws
      // ClassCastException even when tag_icon or tag_text is also missing.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tag_icon;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new CheerRoomChatTabItemBinding((LinearLayout) rootView, holderView, parent, tagIcon,
          tagText);
    }
    // Here id is holder_view, tag_icon or tag_text, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
