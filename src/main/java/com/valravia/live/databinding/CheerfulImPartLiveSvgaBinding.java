/*
 * Wraps cheerful_im_part_live_svga, a layout made of one SVGAImageView used directly as the root.
 * There are no child views to look up, so bind only checks for null and casts.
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

public final class CheerfulImPartLiveSvgaBinding implements ViewBinding {
  @NonNull
  private final SVGAImageView rootView;

  private CheerfulImPartLiveSvgaBinding(@NonNull SVGAImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SVGAImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulImPartLiveSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulImPartLiveSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the optional add happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cheerful_im_part_live_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulImPartLiveSvgaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not an SVGAImageView.
    return new CheerfulImPartLiveSvgaBinding((SVGAImageView) rootView);
  }
}
