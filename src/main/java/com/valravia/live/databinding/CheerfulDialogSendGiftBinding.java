/*
 * Binds the send-gift dialog layout, whose root is a FrameLayout. It holds a send button, a coin
 * row, a progress bar, a coin count text and a pager. Both inflate overloads end in bind. bind
 * resolves the five IDs in field order and returns an instance only if all are present.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_send_gift; its views are the ones its callers use.
 */
public final class CheerfulDialogSendGiftBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted dialogs, the root here is a FrameLayout, and getRoot returns
   * that narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final ViewPager2 viewPager;

  private CheerfulDialogSendGiftBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSend,
      @NonNull LinearLayout llCoin, @NonNull ProgressBar progressBar, @NonNull TextView tvCoinCount,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.llCoin = llCoin;
    this.progressBar = progressBar;
    this.tvCoinCount = tvCoinCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cheerful_dialog_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogSendGiftBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups share one exit. id always holds the ID of the check being run, so a break
    // reports the first missing view in order btn_send, ll_coin, progressBar, tv_coin_count,
    // view_pager.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      // The found view is assigned as a LinearLayout. A view with this ID of another class throws
      // ClassCastException here rather than returning null.
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new CheerfulDialogSendGiftBinding((FrameLayout) rootView, btnSend, llCoin, progressBar,
          tvCoinCount, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
