/*
 * Wraps the cheer_music_add_empty layout, whose only bound view is its LinearLayout root, giving
 * it the same inflate, bind and getRoot entry points as layouts with bound children.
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

public final class CheerMusicAddEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CheerMusicAddEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerMusicAddEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerMusicAddEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheer_music_add_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerMusicAddEmptyBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the one check left is on the root; a null rootView throws a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new CheerMusicAddEmptyBinding((LinearLayout) rootView);
  }
}
