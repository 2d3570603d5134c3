/*
 * Binds the cheer_badge_level_item1 layout, whose root is itself an ImageView with no children, so
 * there is nothing to look up by id. bind casts the root once and stores it both as the root and
 * as badgeLevelIcon, which therefore refer to the same view.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;

public final class CheerBadgeLevelItem1Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView badgeLevelIcon;

  private CheerBadgeLevelItem1Binding(@NonNull ImageView rootView,
      @NonNull ImageView badgeLevelIcon) {
    this.rootView = rootView;
    this.badgeLevelIcon = badgeLevelIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerBadgeLevelItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerBadgeLevelItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ImageView root itself; attaching, if requested, uses addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cheer_badge_level_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerBadgeLevelItem1Binding bind(@NonNull View rootView) {
    // Unlike the other bindings, there is no id search that can fail, so a null root is the only
    // case rejected with NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView badgeLevelIcon = (ImageView) rootView;

    return new CheerBadgeLevelItem1Binding((ImageView) rootView, badgeLevelIcon);
  }
}
