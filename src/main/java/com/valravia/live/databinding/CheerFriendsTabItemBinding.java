/*
 * Wraps the cheer_friends_tab_item layout, whose root is a single TextView. The binding keeps just
 * that view and looks up no children, and both inflate methods end in bind.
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

public final class CheerFriendsTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CheerFriendsTabItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerFriendsTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerFriendsTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A given parent only supplies layout params, and
    // attachToParent then adds the root by hand, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.cheer_friends_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerFriendsTabItemBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException that names rootView. A view that is not
    // a TextView fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CheerFriendsTabItemBinding((TextView) rootView);
  }
}
