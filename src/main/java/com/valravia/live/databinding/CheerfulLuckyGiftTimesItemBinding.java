/*
 * Binds a layout that consists of a single ImageView and exposes it both as the root and as
 * luckyGiftItemImage. inflate builds the view and passes it to bind, which only checks for null
 * and casts, with no child lookups.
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

public final class CheerfulLuckyGiftTimesItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView luckyGiftItemImage;

  private CheerfulLuckyGiftTimesItemBinding(@NonNull ImageView rootView,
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
  public static CheerfulLuckyGiftTimesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulLuckyGiftTimesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the view. The addView below attaches it only
    // on request, and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.cheerful_lucky_gift_times_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulLuckyGiftTimesItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image itself, so both fields hold the same view; a root that is not an
    // ImageView throws ClassCastException.
    ImageView luckyGiftItemImage = (ImageView) rootView;

    return new CheerfulLuckyGiftTimesItemBinding((ImageView) rootView, luckyGiftItemImage);
  }
}
