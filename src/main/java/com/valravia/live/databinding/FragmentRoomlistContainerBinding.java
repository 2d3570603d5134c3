/*
 * Gives typed access to the fragment_roomlist_container layout, whose single view is a
 * FragmentContainerView serving as both the root and mainroomlistFragment. Each inflate overload
 * routes through bind, so a view from inflation and a view supplied by the caller follow one path.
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

public final class FragmentRoomlistContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView mainroomlistFragment;

  private FragmentRoomlistContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView mainroomlistFragment) {
    this.rootView = rootView;
    this.mainroomlistFragment = mainroomlistFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomlistContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomlistContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root, not the parent.
    // The optional attach happens next and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_roomlist_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomlistContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so the two fields alias one object. A root of any
    // other type fails this cast with ClassCastException.
    FragmentContainerView mainroomlistFragment = (FragmentContainerView) rootView;

    return new FragmentRoomlistContainerBinding((FragmentContainerView) rootView,
        mainroomlistFragment);
  }
}
