/*
 * Inflates the cheerful_dynamicprofile_preview_layout resource and binds four views under a
 * FrameLayout root: two ImageViews and two SVGAImageViews from the SVGA player library. The
 * inflate overloads create the tree and pass it to bind. bind resolves bg_container,
 * effect_loading, iv_oval and svga in that order. It builds the binding only when all four are
 * found, and otherwise throws naming the first id that is absent.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulDynamicprofilePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgContainer;

  @NonNull
  public final SVGAImageView effectLoading;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final SVGAImageView svga;

  /**
   * Private constructor; bind guarantees that none of its arguments is null.
   */
  private CheerfulDynamicprofilePreviewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgContainer, @NonNull SVGAImageView effectLoading,
      @NonNull ImageView ivOval, @NonNull SVGAImageView svga) {
    this.rootView = rootView;
    this.bgContainer = bgContainer;
    this.effectLoading = effectLoading;
    this.ivOval = ivOval;
    this.svga = svga;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDynamicprofilePreviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDynamicprofilePreviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the FrameLayout root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.cheerful_dynamicprofile_preview_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDynamicprofilePreviewLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // bg_container is checked first, so it is the one named when it and any later view are both
      // missing.
      id = R.id.bg_container;
      ImageView bgContainer = ViewBindings.findChildViewById(rootView, id);
      if (bgContainer == null) {
        break missingId;
      }

      id = R.id.effect_loading;
      // The lookup's generic return type means this id must belong to an SVGAImageView for the
      // assignment to hold.
      SVGAImageView effectLoading = ViewBindings.findChildViewById(rootView, id);
      if (effectLoading == null) {
        break missingId;
      }

      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and any other type throws ClassCastException.
      return new CheerfulDynamicprofilePreviewLayoutBinding((FrameLayout) rootView, bgContainer,
          effectLoading, ivOval, svga);
    }
    // Maps the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
