/*
 * Binds cheerful_fragment_basic_effect_view, whose ConstraintLayout root exposes no child fields,
 * so the binding carries only the root. bind performs no id lookups and so cannot fail for a
 * missing child view.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;

public final class CheerfulFragmentBasicEffectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CheerfulFragmentBasicEffectViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulFragmentBasicEffectViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulFragmentBasicEffectViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root. It is added to
    // parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_fragment_basic_effect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulFragmentBasicEffectViewBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView, and casting null succeeds. Without this check, a null root
    // would be wrapped and returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new CheerfulFragmentBasicEffectViewBinding((ConstraintLayout) rootView);
  }
}
