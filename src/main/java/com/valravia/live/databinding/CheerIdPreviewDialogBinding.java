/*
 * Binds the cheer_id_preview_dialog layout: a LinearLayout root holding an SVGA image view, buy
 * and send text views, three inner LinearLayouts, a store level view, a RecyclerView and four
 * labels. inflate produces the tree and hands it to bind. bind looks up each of the twelve child
 * views by ID in a fixed order and builds the binding only when every one is present. A missing
 * view ends the lookup at once with a NullPointerException that names that view's resource, so a
 * constructed binding holds no null fields.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_StoreLevelView;
import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerIdPreviewDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Unlike the public fields, it is not found by
   * ID but cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView bgSpecialId;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final Cheerful_StoreLevelView slvLevel;

  @NonNull
  public final RecyclerView timeRv;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecialId;

  @NonNull
  public final TextView tvTitle;

  private CheerIdPreviewDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView bgSpecialId, @NonNull TextView btnBuy, @NonNull TextView btnSend,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTime,
      @NonNull Cheerful_StoreLevelView slvLevel, @NonNull RecyclerView timeRv,
      @NonNull TextView tvDuration, @NonNull TextView tvPrice, @NonNull TextView tvSpecialId,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgSpecialId = bgSpecialId;
    this.btnBuy = btnBuy;
    this.btnSend = btnSend;
    this.llActions = llActions;
    this.llPrice = llPrice;
    this.llTime = llTime;
    this.slvLevel = slvLevel;
    this.timeRv = timeRv;
    this.tvDuration = tvDuration;
    this.tvPrice = tvPrice;
    this.tvSpecialId = tvSpecialId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerIdPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerIdPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only supplies layout params for the
    // root. When attachToParent is true, addView is called on parent, which therefore must not be
    // null.
    View root = inflater.inflate(R.layout.cheer_id_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerIdPreviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the view that was
    // not found. For example, if bg_special_id through slv_level are present but time_rv is
    // missing, the exception reports time_rv and the later IDs are never searched.
    missingId: {
      id = R.id.bg_special_id;
      // The generic findChildViewById result is cast to the declared type at this assignment. A
      // view with this ID but another class therefore throws ClassCastException instead of
      // yielding null.
      SVGAImageView bgSpecialId = ViewBindings.findChildViewById(rootView, id);
      if (bgSpecialId == null) {
        break missingId;
      }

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

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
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

      id = R.id.slv_level;
      Cheerful_StoreLevelView slvLevel = ViewBindings.findChildViewById(rootView, id);
      if (slvLevel == null) {
        break missingId;
      }

      id = R.id.time_rv;
      RecyclerView timeRv = ViewBindings.findChildViewById(rootView, id);
      if (timeRv == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_special_id;
      TextView tvSpecialId = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A root of the wrong type is
      // therefore reported only when no ID is missing.
      return new CheerIdPreviewDialogBinding((LinearLayout) rootView, bgSpecialId, btnBuy,
          btnSend, llActions, llPrice, llTime, slvLevel, timeRv, tvDuration, tvPrice, tvSpecialId,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // which view the layout lacks rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
