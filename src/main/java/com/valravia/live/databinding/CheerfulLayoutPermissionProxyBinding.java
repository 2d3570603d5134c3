/*
 * Holds the root of R.layout.cheerful_layout_permission_proxy. No child views are exposed, so bind
 * only checks and casts the root, and both inflate forms end there.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;

public final class CheerfulLayoutPermissionProxyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CheerfulLayoutPermissionProxyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulLayoutPermissionProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulLayoutPermissionProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cheerful_layout_permission_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulLayoutPermissionProxyBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is where a null root is reported, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout raises ClassCastException here.
    return new CheerfulLayoutPermissionProxyBinding((RelativeLayout) rootView);
  }
}
