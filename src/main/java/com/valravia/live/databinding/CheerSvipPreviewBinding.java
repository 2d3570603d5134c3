/*
 * Wraps a view tree inflated from the cheer_svip_preview layout, whose root is a FrameLayout and
 * the only view it exposes. Both inflate overloads funnel into bind, which does no child lookups
 * and so cannot fail on a missing id.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;

public final class CheerSvipPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same instance as rootView, because bind casts the root once for each field.
   */
  @NonNull
  public final FrameLayout rootContainer;

  private CheerSvipPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerSvipPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerSvipPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheer_svip_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerSvipPreviewBinding bind(@NonNull View rootView) {
    // The only check here is for a null root. A non-null root that is not a FrameLayout fails at
    // the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootContainer = (FrameLayout) rootView;

    return new CheerSvipPreviewBinding((FrameLayout) rootView, rootContainer);
  }
}
