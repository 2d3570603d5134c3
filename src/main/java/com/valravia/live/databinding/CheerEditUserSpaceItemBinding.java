/*
 * Binds the space list item layout, whose ConstraintLayout root holds one image view. With only
 * one lookup, bind checks it directly instead of using a labelled block, and throws with the
 * view's resource name if it is absent.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerEditUserSpaceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userSpaceCover;

  private CheerEditUserSpaceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userSpaceCover) {
    this.rootView = rootView;
    this.userSpaceCover = userSpaceCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerEditUserSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerEditUserSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the item's own root is returned; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.cheer_edit_user_space_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerEditUserSpaceItemBinding bind(@NonNull View rootView) {
    // The id is kept in a local so that the same value serves both the lookup and the error
    // message.
    int id = R.id.user_space_cover;

    ImageView userSpaceCover = ViewBindings.findChildViewById(rootView, id);
    if (userSpaceCover == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException.
    return new CheerEditUserSpaceItemBinding((ConstraintLayout) rootView, userSpaceCover);
  }
}
