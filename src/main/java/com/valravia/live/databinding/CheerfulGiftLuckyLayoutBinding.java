/*
 * Binds the views of the cheerful_gift_lucky_layout resource to typed fields, so callers avoid
 * repeated findViewById calls. Both inflate overloads lead into bind, which looks up each required
 * child by id. If one is absent, it fails with that view's resource name; otherwise it builds a
 * binding whose fields never change. The root must be a RelativeLayout, and it is also exposed as
 * rlBody.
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

public final class CheerfulGiftLuckyLayoutBinding implements ViewBinding {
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

  private CheerfulGiftLuckyLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static CheerfulGiftLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulGiftLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, so attaching is left to the explicit addView below; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_gift_lucky_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulGiftLuckyLayoutBinding bind(@NonNull View rootView) {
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

      // The root view itself doubles as rlBody, so both fields point at one object; a root that is
      // not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlBody = (RelativeLayout) rootView;

      return new CheerfulGiftLuckyLayoutBinding((RelativeLayout) rootView, ivLight, luckyGiftBg,
          luckyGiftTimes, rlBody);
    }
    // Reached only through a break, with id still holding the lookup that returned null, for
    // example R.id.lucky_gift_bg when the background view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
