/*
 * Binds the recharge screen's layout, whose root is a LinearLayout, to typed fields for ten views
 * inside it. Both inflate overloads build the tree from R.layout.cheerful_activity_recharge and
 * pass its root to bind. bind finds each view by id in a fixed order and calls the constructor
 * only when all ten are present, so every field is non-null. The first absent id ends the search
 * and is reported by resource name in a NullPointerException.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDiscountBanner;

  @NonNull
  public final RecyclerView rvCharge;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private CheerfulActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivBack, @NonNull LinearLayout llDiscountBanner,
      @NonNull RecyclerView rvCharge, @NonNull ConstraintLayout top, @NonNull TextView tv1,
      @NonNull TextView tvAccount, @NonNull TextView tvDiscountValue, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.llDiscountBanner = llDiscountBanner;
    this.rvCharge = rvCharge;
    this.top = top;
    this.tv1 = tv1;
    this.tvAccount = tvAccount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build LayoutParams from, so the root's own
    // layout attributes are dropped and the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true inflate returns the parent rather
    // than the new layout and bind would search the wrong view; passing parent still lets it
    // supply LayoutParams for the root.
    View root = inflater.inflate(R.layout.cheerful_activity_recharge, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores id before its lookup so that a break leaves id naming the view that
      // failed, and no later view is looked up once one is missing.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_discount_banner;
      LinearLayout llDiscountBanner = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountBanner == null) {
        break missingId;
      }

      id = R.id.rv_charge;
      RecyclerView rvCharge = ViewBindings.findChildViewById(rootView, id);
      if (rvCharge == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException even after all ten lookups succeed.
      return new CheerfulActivityRechargeBinding((LinearLayout) rootView, iv1, ivBack,
          llDiscountBanner, rvCharge, top, tv1, tvAccount, tvDiscountValue, tvRight, tvTitle);
    }
    // Example: if only tv_account is absent, the six lookups before it succeed, id holds
    // R.id.tv_account at the break, and the message ends with a name of the form
    // package:id/tv_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
