/*
 * Binds the cheer_room_message layout, a LinearLayout root holding one required FrameLayout
 * container. inflate builds the tree and passes its root to bind, which resolves the container by
 * ID and wraps both in a binding whose getRoot returns the LinearLayout.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerRoomMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout messageContainer;

  private CheerRoomMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout messageContainer) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only informs layout params here. When attachToParent is true, the root
    // is then added to it.
    View root = inflater.inflate(R.layout.cheer_room_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomMessageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.message_container;
      // findChildViewById searches below the root, so the ID must be on a descendant rather than
      // on the root itself.
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      return new CheerRoomMessageBinding((LinearLayout) rootView, messageContainer);
    }
    // With only one lookup, reaching here always means message_container was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
