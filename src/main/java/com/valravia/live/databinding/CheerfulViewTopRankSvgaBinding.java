/*
 * Binds a layout whose root is itself an SVGA animation view and has no child lookups, so bind
 * only checks and casts the root. Both inflate overloads create the view detached and can add it
 * to a parent afterwards.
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

public final class CheerfulViewTopRankSvgaBinding implements ViewBinding {
  @NonNull
  private final SVGAImageView rootView;

  private CheerfulViewTopRankSvgaBinding(@NonNull SVGAImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SVGAImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewTopRankSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewTopRankSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // from parent without attaching; addView does the attaching only when requested.
    View root = inflater.inflate(R.layout.cheerful_view_top_rank_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewTopRankSvgaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not an SVGAImageView.
    return new CheerfulViewTopRankSvgaBinding((SVGAImageView) rootView);
  }
}
