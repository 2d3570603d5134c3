/*
 * Wraps the cheerful_dialog_payment_method layout in typed references so callers can reach its
 * sixteen child views without their own findViewById calls. Both inflate overloads end in bind,
 * which looks up each required child in a fixed order and builds the instance only once all of
 * them are found. If any lookup fails, bind throws instead of returning a partly filled binding.
 * Every public field is final, so each instance stays tied to the one view tree it was built from.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulDialogPaymentMethodBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot hands back this same object, already cast to
   * ConstraintLayout by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRecharge;

  @NonNull
  public final CheckBox chk;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeableImageView ivCountryFlag;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llGp;

  @NonNull
  public final LinearLayout llPayParent;

  @NonNull
  public final RecyclerView rvPayMethod;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private because bind is the only caller, and it calls only after every lookup has succeeded,
   * so no field can hold null.
   */
  private CheerfulDialogPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRecharge, @NonNull CheckBox chk, @NonNull ConstraintLayout cl,
      @NonNull ShapeableImageView ivCountryFlag, @NonNull ImageView ivPayType,
      @NonNull LinearLayout llCountry, @NonNull LinearLayout llGp,
      @NonNull LinearLayout llPayParent, @NonNull RecyclerView rvPayMethod, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvCoins, @NonNull TextView tvCountryCode, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.chk = chk;
    this.cl = cl;
    this.ivCountryFlag = ivCountryFlag;
    this.ivPayType = ivPayType;
    this.llCountry = llCountry;
    this.llGp = llGp;
    this.llPayParent = llPayParent;
    this.rvPayMethod = rvPayMethod;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCoins = tvCoins;
    this.tvCountryCode = tvCountryCode;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no LayoutParams from its layout_ attributes until some
   * container assigns them.
   */
  @NonNull
  public static CheerfulDialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams, but attachment is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.cheerful_dialog_payment_method, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads pass through bind, so a layout that lacks a required id fails here and never
    // yields a binding.
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The checks run in the order written, so when several views are missing, only the first one
    // in this sequence is reported.
    missingId: {
      id = R.id.btn_recharge;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing carries the id.
      MaterialButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.chk;
      CheckBox chk = ViewBindings.findChildViewById(rootView, id);
      if (chk == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ShapeableImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_pay_type;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_gp;
      LinearLayout llGp = ViewBindings.findChildViewById(rootView, id);
      if (llGp == null) {
        break missingId;
      }

      id = R.id.ll_pay_parent;
      LinearLayout llPayParent = ViewBindings.findChildViewById(rootView, id);
      if (llPayParent == null) {
        break missingId;
      }

      id = R.id.rv_pay_method;
      RecyclerView rvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when every child was found.
      return new CheerfulDialogPaymentMethodBinding((ConstraintLayout) rootView, btnRecharge, chk,
          cl, ivCountryFlag, ivPayType, llCountry, llGp, llPayParent, rvPayMethod, tv1, tv2, tv3,
          tv4, tvCoins, tvCountryCode, tvPrice);
    }
    // Example: if btn_recharge is found but chk is missing, id still holds R.id.chk, so the
    // message names chk in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
