/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, so it has no child fields and
 * bind performs no child lookups. inflate loads the layout and hands the root to bind, which
 * checks for null, casts, and stores the root.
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

public final class CheerfulActivityEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CheerfulActivityEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, if requested, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check on the argument is the only
    // NullPointerException path, and its message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the given view to be a ConstraintLayout; any other type throws
    // ClassCastException.
    return new CheerfulActivityEmptyBinding((ConstraintLayout) rootView);
  }
}
