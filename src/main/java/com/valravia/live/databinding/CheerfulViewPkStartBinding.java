/*
 * Binds the pk start layout, whose root is a lone SVGAImageView exposed as pkView, so root and
 * pkView refer to the same view. No child lookup happens. bind only rejects a null root and casts
 * it, throwing ClassCastException if the inflated root is some other type.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulViewPkStartBinding implements ViewBinding {
  @NonNull
  private final SVGAImageView rootView;

  @NonNull
  public final SVGAImageView pkView;

  private CheerfulViewPkStartBinding(@NonNull SVGAImageView rootView, @NonNull SVGAImageView pkView
      ) {
    this.rootView = rootView;
    this.pkView = pkView;
  }

  @Override
  @NonNull
  public SVGAImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewPkStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewPkStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView below fail; otherwise parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.cheerful_view_pk_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewPkStartBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below silently and be stored, so it is rejected here by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SVGAImageView pkView = (SVGAImageView) rootView;

    return new CheerfulViewPkStartBinding((SVGAImageView) rootView, pkView);
  }
}
