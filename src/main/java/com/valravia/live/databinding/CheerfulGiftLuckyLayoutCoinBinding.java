/*
 * Same shape as the lucky gift binding but inflates cheerful_gift_lucky_layout_coin, so this
 * layout must also provide iv_light, lucky_gift_bg and lucky_gift_times under a RelativeLayout
 * root. inflate creates the view tree and hands it to bind, which resolves the three children in
 * order. It stops at the first absent one and throws with its resource name, or else returns a
 * binding whose fields never change.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_live.cheerful_gift.Cheerful_ResizableImageView;
import com.valravia.live.R;

public final class CheerfulGiftLuckyLayoutCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Cheerful_ResizableImageView ivLight;

  @NonNull
  public final Cheerful_ResizableImageView luckyGiftBg;

  @NonNull
  public final RecyclerView luckyGiftTimes;

  @NonNull
  public final RelativeLayout rlBody;

  private CheerfulGiftLuckyLayoutCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull Cheerful_ResizableImageView ivLight,
      @NonNull Cheerful_ResizableImageView luckyGiftBg, @NonNull RecyclerView luckyGiftTimes,
      @NonNull RelativeLayout rlBody) {
    this.rootView = rootView;
    this.ivLight = ivLight;
    this.luckyGiftBg = luckyGiftBg;
    this.luckyGiftTimes = luckyGiftTimes;
    this.rlBody = rlBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulGiftLuckyLayoutCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent layout params; the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulGiftLuckyLayoutCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches when asked, so a true
    // attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.cheerful_gift_lucky_layout_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulGiftLuckyLayoutCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.iv_light;
      Cheerful_ResizableImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.lucky_gift_bg;
      Cheerful_ResizableImageView luckyGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (luckyGiftBg == null) {
        break missingId;
      }

      id = R.id.lucky_gift_times;
      RecyclerView luckyGiftTimes = ViewBindings.findChildViewById(rootView, id);
      if (luckyGiftTimes == null) {
        break missingId;
      }

      // rlBody and rootView end up as the same RelativeLayout instance.
      RelativeLayout rlBody = (RelativeLayout) rootView;

      return new CheerfulGiftLuckyLayoutCoinBinding((RelativeLayout) rootView, ivLight,
          luckyGiftBg, luckyGiftTimes, rlBody);
    }
    // id holds the lookup that broke the block, so the message names, say, lucky_gift_times when
    // the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
