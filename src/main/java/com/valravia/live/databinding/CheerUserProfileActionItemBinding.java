/*
 * Holds typed references to the icon and the text of the cheer_user_profile_action_item layout,
 * whose root is a LinearLayout. inflate creates the views and passes the root to bind. bind finds
 * both children by id and either returns a complete binding or throws, naming the first id it
 * could not find.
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

public final class CheerUserProfileActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionText;

  private CheerUserProfileActionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionIcon, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerUserProfileActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerUserProfileActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating so that bind always receives the layout
    // root; parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.cheer_user_profile_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerUserProfileActionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup leaves the block through break and reaches the error path; success returns
    // from inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new CheerUserProfileActionItemBinding((LinearLayout) rootView, actionIcon, actionText);
    }
    // Resolves the numeric id to its resource name for the message; when only the text view is
    // absent, the message ends with :id/action_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
