/*
 * Binds the moment like layout, whose root is itself an SVGAImageView, so the root and likeSI
 * fields hold one and the same object. The one-argument inflate builds a detached view. The
 * three-argument form inflates with parent only for layout params and attaches by hand when asked.
 * Both then let bind cast the root.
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

public final class CheerfulViewMomentLikeBinding implements ViewBinding {
  @NonNull
  private final SVGAImageView rootView;

  @NonNull
  public final SVGAImageView likeSI;

  private CheerfulViewMomentLikeBinding(@NonNull SVGAImageView rootView,
      @NonNull SVGAImageView likeSI) {
    this.rootView = rootView;
    this.likeSI = likeSI;
  }

  @Override
  @NonNull
  public SVGAImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewMomentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewMomentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so when attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.cheerful_view_moment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewMomentLikeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SVGAImageView likeSI = (SVGAImageView) rootView;

    return new CheerfulViewMomentLikeBinding((SVGAImageView) rootView, likeSI);
  }
}
