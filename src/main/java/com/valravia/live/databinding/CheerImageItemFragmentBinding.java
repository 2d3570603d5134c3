/*
 * Binds the cheer_image_item_fragment layout, a ConstraintLayout root with one required ImageView,
 * image_cover. The inflate methods build the tree and hand it to bind.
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

public final class CheerImageItemFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCover;

  private CheerImageItemFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCover) {
    this.rootView = rootView;
    this.imageCover = imageCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerImageItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerImageItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, and a given parent only supplies layout params.
    // attachToParent adds the root afterwards, so it must not be paired with a null parent.
    View root = inflater.inflate(R.layout.cheer_image_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerImageItemFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If image_cover is absent, break leaves this block with id still set to R.id.image_cover.
    // That ID is then turned into its resource name for the NullPointerException message.
    missingId: {
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      // The root is cast, not looked up, since findChildViewById only searches below it. A root
      // that is not a ConstraintLayout throws ClassCastException.
      return new CheerImageItemFragmentBinding((ConstraintLayout) rootView, imageCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
