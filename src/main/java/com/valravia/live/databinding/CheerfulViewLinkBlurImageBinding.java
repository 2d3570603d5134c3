/*
 * Binds the two image views of the cheerful_view_link_blur_image layout to typed fields. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds iv_bg and iv_head
 * under that root, casts the root to ConstraintLayout and builds the binding, or throws rather
 * than returning a partial one.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulViewLinkBlurImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * Private, so bind is the only way to get an instance, and both view fields are non-null once it
   * exists.
   */
  private CheerfulViewLinkBlurImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ShapeableImageView ivHead) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewLinkBlurImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewLinkBlurImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, and parent only supplies layout params. The
    // branch below attaches the view, so attachToParent true with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.cheerful_view_link_blur_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewLinkBlurImageBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      return new CheerfulViewLinkBlurImageBinding((ConstraintLayout) rootView, ivBg, ivHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
