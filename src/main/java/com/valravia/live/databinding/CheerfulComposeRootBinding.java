/*
 * Wraps the cheerful_compose_root layout, whose root is itself a ComposeView, so the binding
 * carries no child fields. inflate inflates the layout and passes it to bind, which only checks
 * for null and casts the root.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;

public final class CheerfulComposeRootBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private CheerfulComposeRootBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulComposeRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulComposeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ComposeView itself comes back rather than the parent; it is
    // added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.cheerful_compose_root, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulComposeRootBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only check; it rejects a null root with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the view given to bind is not a ComposeView.
    return new CheerfulComposeRootBinding((ComposeView) rootView);
  }
}
