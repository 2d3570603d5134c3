/*
 * Wraps a layout whose root is a single TextView, so the binding has no child fields and getRoot
 * is the only view it exposes.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;

public final class CheerfulItemSectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CheerfulItemSectionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the TextView matching layout params.
    // Attaching, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulItemSectionBinding bind(@NonNull View rootView) {
    // Checked explicitly because a null would otherwise pass the cast below and be stored without
    // any error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new CheerfulItemSectionBinding((TextView) rootView);
  }
}
