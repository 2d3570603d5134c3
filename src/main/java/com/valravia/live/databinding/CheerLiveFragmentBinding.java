/*
 * Wraps the cheer_live_fragment layout, whose root is a SwipeRefreshLayout, and exposes no child
 * views. inflate creates the tree and passes it to bind, which only checks for null and casts.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;

public final class CheerLiveFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  private CheerLiveFragmentBinding(@NonNull SwipeRefreshLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.cheer_live_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerLiveFragmentBinding bind(@NonNull View rootView) {
    // No children are looked up, so this null check is the only validation. A non-null root of the
    // wrong type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CheerLiveFragmentBinding((SwipeRefreshLayout) rootView);
  }
}
