/*
 * Wraps a view tree inflated from cheerful_view_voice_live_float and hands out typed references to
 * its root FrameLayout and four required children. Callers either go through an inflate overload,
 * which ends in bind, or call bind on a tree they already hold. bind checks each child before
 * building the object, so a finished instance never holds a null view. flFloat is the very same
 * object as the root.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_live.cheerful_room.Cheer_DragDeleteView;
import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulViewVoiceLiveFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clFloat;

  @NonNull
  public final Cheer_DragDeleteView dragView;

  @NonNull
  public final FrameLayout flFloat;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final SVGAImageView svga;

  private CheerfulViewVoiceLiveFloatBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clFloat, @NonNull Cheer_DragDeleteView dragView,
      @NonNull FrameLayout flFloat, @NonNull ShapeableImageView ivCover,
      @NonNull SVGAImageView svga) {
    this.rootView = rootView;
    this.clFloat = clFloat;
    this.dragView = dragView;
    this.flFloat = flFloat;
    this.ivCover = ivCover;
    this.svga = svga;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewVoiceLiveFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to build params from, so
    // the caller must add the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewVoiceLiveFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. Attaching is left to
    // addView below, and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.cheerful_view_voice_live_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewVoiceLiveFloatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_float;
      ConstraintLayout clFloat = ViewBindings.findChildViewById(rootView, id);
      if (clFloat == null) {
        break missingId;
      }

      id = R.id.drag_view;
      Cheer_DragDeleteView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      // The root itself serves as flFloat, with no lookup. This cast runs before iv_cover and svga
      // are checked, so a root that is not a FrameLayout throws ClassCastException even if those
      // views are also missing.
      FrameLayout flFloat = (FrameLayout) rootView;

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      return new CheerfulViewVoiceLiveFloatBinding((FrameLayout) rootView, clFloat, dragView,
          flFloat, ivCover, svga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
