/*
 * Binds a layout whose whole tree is a single RadioButton, so there are no child views to look up
 * and getRoot returns that button.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;

public final class CheerfulItemGroupNumBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;
  
  private CheerfulItemGroupNumBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }
  
  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }
  
  @NonNull
  public static CheerfulItemGroupNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static CheerfulItemGroupNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cheerful_item_group_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static CheerfulItemGroupNumBinding bind(@NonNull View rootView) {
    // The explicit check gives a clear message for null. The cast below then throws
    // ClassCastException if the view is not a RadioButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CheerfulItemGroupNumBinding((RadioButton) rootView);
  }
}
