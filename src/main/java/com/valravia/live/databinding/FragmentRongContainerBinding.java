/*
 * Gives typed access to the fragment_rong_container layout, whose root view is itself a
 * FragmentContainerView. Both inflate overloads end in bind, so an inflated view and a view
 * supplied by the caller are wrapped the same way.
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

public final class FragmentRongContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView rongFragment;

  private FragmentRongContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView rongFragment) {
    this.rootView = rootView;
    this.rongFragment = rongFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRongContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRongContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view and makes it return the new root
    // instead of the parent. Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rong_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRongContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rongFragment is the root itself, not a child, so no id lookup or null check is needed. Any
    // other root type makes this cast throw.
    FragmentContainerView rongFragment = (FragmentContainerView) rootView;

    return new FragmentRongContainerBinding((FragmentContainerView) rootView, rongFragment);
  }
}
