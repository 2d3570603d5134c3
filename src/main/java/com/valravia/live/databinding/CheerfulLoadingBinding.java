/*
 * Wraps a loading layout whose views are inflated straight into a caller's container. The binding
 * keeps that container as its root and exposes no child views.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;

public final class CheerfulLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CheerfulLoadingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so the inflated views become
    // children of parent, and parent, not a new view, is what gets bound.
    inflater.inflate(R.layout.cheerful_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static CheerfulLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CheerfulLoadingBinding(rootView);
  }
}
