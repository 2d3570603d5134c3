/*
 * Gives typed access to the fragment_match_container layout, whose root view is itself a
 * FragmentContainerView. Both inflate overloads end in bind, so a view from inflation and a view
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

public final class FragmentMatchContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView meetFragment;

  private FragmentMatchContainerBinding(@NonNull FragmentContainerView rootView,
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
  public static FragmentMatchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the new root is always returned rather than the parent,
    // then attaches it by hand. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_match_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, so meetFragment is the root view itself and both fields hold the
    // same object. The cast throws ClassCastException if the root is any other view type.
    FragmentContainerView meetFragment = (FragmentContainerView) rootView;

    return new FragmentMatchContainerBinding((FragmentContainerView) rootView, meetFragment);
  }
}
