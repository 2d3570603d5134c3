/*
 * Wraps a layout whose root is a FrameLayout and whose only exposed view is that root, available
 * both from getRoot and from the field parent. bind performs no id lookups: it null-checks
 * rootView and casts it, so both fields refer to the same object.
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

public final class CheerfulActivityImListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout parent;

  private CheerfulActivityImListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityImListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityImListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_activity_im_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityImListBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would give a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // parent is the root itself, not a child view, so the cast throws ClassCastException for any
    // root that is not a FrameLayout.
    FrameLayout parent = (FrameLayout) rootView;

    return new CheerfulActivityImListBinding((FrameLayout) rootView, parent);
  }
}
