/*
 * Binds the small variant of the lucky gift times item, a layout whose root is one ImageView. bind
 * performs no lookups: it rejects a null root, casts it, and stores it as both root and
 * luckyGiftItemImage.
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

public final class CheerfulLuckyGiftTimesItemSmallBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView luckyGiftItemImage;

  private CheerfulLuckyGiftTimesItemSmallBinding(@NonNull ImageView rootView,
      @NonNull ImageView luckyGiftItemImage) {
    this.rootView = rootView;
    this.luckyGiftItemImage = luckyGiftItemImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulLuckyGiftTimesItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulLuckyGiftTimesItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but without attaching gives the image layout params for that
    // container; it joins parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.cheerful_lucky_gift_times_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulLuckyGiftTimesItemSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same view as the root; a root of any other type fails this cast.
    ImageView luckyGiftItemImage = (ImageView) rootView;

    return new CheerfulLuckyGiftTimesItemSmallBinding((ImageView) rootView, luckyGiftItemImage);
  }
}
