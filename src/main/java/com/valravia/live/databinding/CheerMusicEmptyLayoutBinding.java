/*
 * Binds a layout whose only tracked view is its LinearLayout root, so the binding has no child
 * fields and bind does no id lookups. Inflation still goes through bind, which only checks for
 * null and casts.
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

public final class CheerMusicEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CheerMusicEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerMusicEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerMusicEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheer_music_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerMusicEmptyLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root fails with the parameter name as its message, before the cast is reached.
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException rather than yielding a binding.
    return new CheerMusicEmptyLayoutBinding((LinearLayout) rootView);
  }
}
