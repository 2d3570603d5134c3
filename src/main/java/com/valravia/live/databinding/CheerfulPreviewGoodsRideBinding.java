/*
 * Inflates the cheerful_preview_goods_ride layout, or wraps an existing copy, and keeps its one
 * required child, the FrameLayout flEffect. Every path ends in bind, which throws if that child is
 * absent instead of returning a holder with a null field.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_preview_goods_ride; its views are the ones its callers use.
 */
public final class CheerfulPreviewGoodsRideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEffect;

  private CheerfulPreviewGoodsRideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEffect) {
    this.rootView = rootView;
    this.flEffect = flEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulPreviewGoodsRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulPreviewGoodsRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate hand back the layout root, not the parent; the parent only provides
    // layout params until it is attached by hand.
    View root = inflater.inflate(R.layout.cheerful_preview_goods_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulPreviewGoodsRideBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID being looked up, so the message after the block names the view that was not
    // found.
    missingId: {
      id = R.id.fl_effect;
      FrameLayout flEffect = ViewBindings.findChildViewById(rootView, id);
      if (flEffect == null) {
        break missingId;
      }

      // Here the root itself is cast to FrameLayout, separately from flEffect, so a root of
      // another type throws.
      return new CheerfulPreviewGoodsRideBinding((FrameLayout) rootView, flEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
