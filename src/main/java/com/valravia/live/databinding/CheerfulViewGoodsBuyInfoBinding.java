/*
 * Binds the goods purchase info panel, a FrameLayout root holding action buttons, price, time and
 * event-limit rows, a preview area, a list and a store level view. Both inflate overloads lead to
 * bind, which resolves seventeen children by id and reuses the root as an eighteenth field. The
 * binding is built only when every lookup succeeds. Otherwise a NullPointerException names the
 * first child, in lookup order, that was not found.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_StoreLevelView;
import com.valravia.live.R;

public final class CheerfulViewGoodsBuyInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Declared as LinearLayout, and bind assigns the fl_preview lookup to that type, so a different
   * widget class at that id throws ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout flPreview;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llEventLimit;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final FrameLayout previewSmallContent;

  /**
   * The list view is only bound here; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final Cheerful_StoreLevelView slvLevel;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEventLimit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nineteen positional parameters with long runs of the same type, such as six LinearLayouts and
   * several TextViews, so a swapped argument would still compile; the order must match the call in
   * bind.
   */
  private CheerfulViewGoodsBuyInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView btnBuy,
      @NonNull TextView btnSend, @NonNull TextView btnUse, @NonNull ConstraintLayout cl,
      @NonNull LinearLayout flPreview, @NonNull LinearLayout llActions,
      @NonNull LinearLayout llEventLimit, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llUse, @NonNull FrameLayout mainContainer,
      @NonNull FrameLayout previewSmallContent, @NonNull RecyclerView rvBuy,
      @NonNull Cheerful_StoreLevelView slvLevel, @NonNull TextView tvDuration,
      @NonNull TextView tvEventLimit, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnSend = btnSend;
    this.btnUse = btnUse;
    this.cl = cl;
    this.flPreview = flPreview;
    this.llActions = llActions;
    this.llEventLimit = llEventLimit;
    this.llPrice = llPrice;
    this.llTime = llTime;
    this.llUse = llUse;
    this.mainContainer = mainContainer;
    this.previewSmallContent = previewSmallContent;
    this.rvBuy = rvBuy;
    this.slvLevel = slvLevel;
    this.tvDuration = tvDuration;
    this.tvEventLimit = tvEventLimit;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewGoodsBuyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewGoodsBuyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to the addView below; parent only shapes layout params. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.cheerful_view_goods_buy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewGoodsBuyInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is reassigned each time, so the error reports the
      // earliest missing child.
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_use;
      TextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.fl_preview;
      LinearLayout flPreview = ViewBindings.findChildViewById(rootView, id);
      if (flPreview == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_event_limit;
      LinearLayout llEventLimit = ViewBindings.findChildViewById(rootView, id);
      if (llEventLimit == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_use;
      LinearLayout llUse = ViewBindings.findChildViewById(rootView, id);
      if (llUse == null) {
        break missingId;
      }

      // Cast of the root taken between lookups without touching id; a root that is not a
      // FrameLayout throws ClassCastException here, but only after the ten lookups above have
      // passed.
      FrameLayout mainContainer = (FrameLayout) rootView;

      id = R.id.preview_small_content;
      FrameLayout previewSmallContent = ViewBindings.findChildViewById(rootView, id);
      if (previewSmallContent == null) {
        break missingId;
      }

      id = R.id.rv_buy;
      // Assigning to RecyclerView means a plain view at rv_buy fails by cast, not by the null
      // check.
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.slv_level;
      Cheerful_StoreLevelView slvLevel = ViewBindings.findChildViewById(rootView, id);
      if (slvLevel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_event_limit;
      TextView tvEventLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLimit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is repeated for the private field, so rootView and mainContainer hold one
      // reference.
      return new CheerfulViewGoodsBuyInfoBinding((FrameLayout) rootView, btnBuy, btnSend, btnUse,
          cl, flPreview, llActions, llEventLimit, llPrice, llTime, llUse, mainContainer,
          previewSmallContent, rvBuy, slvLevel, tvDuration, tvEventLimit, tvPrice, tvTitle);
    }
    // For example, if tv_price is absent while earlier children exist, the message ends with
    // :id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
