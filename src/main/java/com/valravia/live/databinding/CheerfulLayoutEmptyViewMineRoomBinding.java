/*
 * Holds the root of R.layout.cheerful_layout_empty_view_mine_room. No child views are exposed, so
 * bind only checks and casts the root, and both inflate forms end in bind.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;

public final class CheerfulLayoutEmptyViewMineRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CheerfulLayoutEmptyViewMineRoomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulLayoutEmptyViewMineRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulLayoutEmptyViewMineRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root; attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_layout_empty_view_mine_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulLayoutEmptyViewMineRoomBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is where a null root is reported, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout raises ClassCastException here.
    return new CheerfulLayoutEmptyViewMineRoomBinding((LinearLayout) rootView);
  }
}
