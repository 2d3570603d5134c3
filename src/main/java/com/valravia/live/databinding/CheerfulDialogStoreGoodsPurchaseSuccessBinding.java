/*
 * Binds the store purchase-success dialog, rooted in a ConstraintLayout. It holds ten views: an
 * SVGAImageView background, two buttons, a Group, two ImageViews and four TextViews. Both inflate
 * overloads end in bind. bind resolves all ten IDs in field order and builds the instance only
 * when every lookup succeeds. The first missing ID is reported by resource name in a
 * NullPointerException.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_store_goods_purchase_success; its views are the ones its callers use.
 */
public final class CheerfulDialogStoreGoodsPurchaseSuccessBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, so getRoot returns that type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView bgSpecialId;

  @NonNull
  public final TextView btnGoCheck;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final Group groupSpecialId;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpecialId;

  @NonNull
  public final TextView tvTitle;

  private CheerfulDialogStoreGoodsPurchaseSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView bgSpecialId, @NonNull TextView btnGoCheck, @NonNull TextView btnOk,
      @NonNull Group groupSpecialId, @NonNull ImageView ivGoods, @NonNull ImageView ivLevel,
      @NonNull TextView tvDays, @NonNull TextView tvName, @NonNull TextView tvSpecialId,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgSpecialId = bgSpecialId;
    this.btnGoCheck = btnGoCheck;
    this.btnOk = btnOk;
    this.groupSpecialId = groupSpecialId;
    this.ivGoods = ivGoods;
    this.ivLevel = ivLevel;
    this.tvDays = tvDays;
    this.tvName = tvName;
    this.tvSpecialId = tvSpecialId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogStoreGoodsPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogStoreGoodsPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The root is added to parent only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_dialog_store_goods_purchase_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogStoreGoodsPurchaseSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Ten checks share one exit. The reported ID is whichever lookup fails first in the order
    // written, not all the missing ones.
    missingId: {
      id = R.id.bg_special_id;
      SVGAImageView bgSpecialId = ViewBindings.findChildViewById(rootView, id);
      if (bgSpecialId == null) {
        break missingId;
      }

      id = R.id.btn_go_check;
      TextView btnGoCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnGoCheck == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Group is a View subclass in ConstraintLayout, so it is found by ID like the other
      // children, and a missing one fails the bind the same way.
      id = R.id.group_special_id;
      Group groupSpecialId = ViewBindings.findChildViewById(rootView, id);
      if (groupSpecialId == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_special_id;
      TextView tvSpecialId = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialId == null) {
        break missingId;
      }

      // tvTitle is checked last. Example: if only tvTitle is absent, nine lookups succeed, then
      // this one breaks with id equal to R.id.tvTitle, and that name is reported.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all ten references non-null. The cast needs a ConstraintLayout root or
      // it throws ClassCastException.
      return new CheerfulDialogStoreGoodsPurchaseSuccessBinding((ConstraintLayout) rootView,
          bgSpecialId, btnGoCheck, btnOk, groupSpecialId, ivGoods, ivLevel, tvDays, tvName,
          tvSpecialId, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
