/*
 * Connects the cheerful_fragment_filter_view layout to its root ConstraintLayout and exposes no
 * child views. The inflate overloads inflate the layout and pass its root to bind, which only
 * checks for null and casts it.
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

public final class CheerfulFragmentFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reached only from bind, after the null check.
   */
  private CheerfulFragmentFilterViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulFragmentFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulFragmentFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.cheerful_fragment_filter_view, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulFragmentFilterViewBinding bind(@NonNull View rootView) {
    // With no children to look up, the only input check is this explicit null check on the root,
    // which throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new CheerfulFragmentFilterViewBinding((ConstraintLayout) rootView);
  }
}
