/*
 * Binds cheerful_fragment_container, a layout whose root is a single FragmentContainerView. bind
 * rejects a null root, then exposes that root through both getRoot and the meetFragment field. No
 * child views are searched.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;

public final class CheerfulFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * meetFragment is the same instance as the root, not a child found by id.
   */
  @NonNull
  public final FragmentContainerView meetFragment;

  private CheerfulFragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView meetFragment) {
    this.rootView = rootView;
    this.meetFragment = meetFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulFragmentContainerBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so without this check a null root would produce a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    FragmentContainerView meetFragment = (FragmentContainerView) rootView;

    return new CheerfulFragmentContainerBinding((FragmentContainerView) rootView, meetFragment);
  }
}
