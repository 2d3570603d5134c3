/*
 * Binds a popup layout whose root LinearLayout is the only view it exposes, stored both as the
 * root and as llParent. bind does no child lookups, so it fails only on a null root or on one that
 * is not a LinearLayout.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;

public final class CheerfulPopupPkTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  private CheerfulPopupPkTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulPopupPkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulPopupPkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; the addView below attaches it on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_popup_pk_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulPopupPkTimeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llParent and getRoot return the same object.
    LinearLayout llParent = (LinearLayout) rootView;

    return new CheerfulPopupPkTimeBinding((LinearLayout) rootView, llParent);
  }
}
