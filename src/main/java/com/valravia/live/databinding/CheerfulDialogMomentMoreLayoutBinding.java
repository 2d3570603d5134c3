/*
 * Wraps a layout whose whole content is one ComposeView root. There are no child lookups: bind
 * only checks for null and casts, and inflate passes the inflated view straight to it.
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

/**
 * Binding for R.layout.cheerful_dialog_moment_more_layout; the layout is its root alone.
 */
public final class CheerfulDialogMomentMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private CheerfulDialogMomentMoreLayoutBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogMomentMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogMomentMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_dialog_moment_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogMomentMoreLayoutBinding bind(@NonNull View rootView) {
    // This is the only failure check, since there are no child IDs to resolve. A null root throws
    // NullPointerException with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The inflated root must be a ComposeView, or this cast throws ClassCastException.
    return new CheerfulDialogMomentMoreLayoutBinding((ComposeView) rootView);
  }
}
