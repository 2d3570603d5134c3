/*
 * Wraps the fragment_game_container layout, whose only bound view is the root
 * FragmentContainerView, exposed both through getRoot and as gameFragment. bind runs no child
 * search, so it cannot raise the missing-ID error the other bindings use. It fails only on a null
 * root or a root of the wrong type.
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

public final class FragmentGameContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView gameFragment;

  private FragmentGameContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView gameFragment) {
    this.rootView = rootView;
    this.gameFragment = gameFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameContainerBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding with null fields could be
    // returned. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // gameFragment and rootView refer to one object; a root that is not a FragmentContainerView
    // throws ClassCastException here.
    FragmentContainerView gameFragment = (FragmentContainerView) rootView;

    return new FragmentGameContainerBinding((FragmentContainerView) rootView, gameFragment);
  }
}
