/*
 * Wraps one inflated instance of the cheer_recharge_activity layout, whose root must be a
 * LinearLayout, and keeps eleven of its descendant views in final fields so callers reach them
 * without their own lookups. Both inflate overloads end in bind. bind is the only caller of the
 * private constructor, so an instance either holds all eleven views or is never built. A missing
 * view stops bind with a NullPointerException naming the first absent id, and a root of another
 * type fails the cast with a ClassCastException.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valravia.live.R;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerRechargeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView firstRechargeIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView rechargeMore;

  @NonNull
  public final TabLayout rechargeTab;

  @NonNull
  public final ViewPager rechargeVp;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView userCoins;

  @NonNull
  public final TextView walletInfoText;

  @NonNull
  public final LinearLayout walletSimpleLayout;

  private CheerRechargeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView firstRechargeIcon, @NonNull ImageView ivBack,
      @NonNull ImageView rechargeMore, @NonNull TabLayout rechargeTab,
      @NonNull ViewPager rechargeVp, @NonNull View statusBarView,
      @NonNull RelativeLayout tabLayout, @NonNull TextView tvDiscountValue,
      @NonNull TextView userCoins, @NonNull TextView walletInfoText,
      @NonNull LinearLayout walletSimpleLayout) {
    this.rootView = rootView;
    this.firstRechargeIcon = firstRechargeIcon;
    this.ivBack = ivBack;
    this.rechargeMore = rechargeMore;
    this.rechargeTab = rechargeTab;
    this.rechargeVp = rechargeVp;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.tvDiscountValue = tvDiscountValue;
    this.userCoins = userCoins;
    this.walletInfoText = walletInfoText;
    this.walletSimpleLayout = walletSimpleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root that bind needs; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.cheer_recharge_activity, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a view is missing the root is already in parent when the exception
      // is thrown. A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRechargeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this fixed order and stop at the first null. For example, with iv_back
    // absent, first_recharge_icon is found, id is set to R.id.iv_back, the check fails, and the
    // nine later ids are never searched.
    missingId: {
      id = R.id.first_recharge_icon;
      // findChildViewById searches only below rootView, not rootView itself. The result is cast to
      // the declared variable type, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      SVGAImageView firstRechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recharge_more;
      ImageView rechargeMore = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMore == null) {
        break missingId;
      }

      id = R.id.recharge_tab;
      TabLayout rechargeTab = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTab == null) {
        break missingId;
      }

      id = R.id.recharge_vp;
      ViewPager rechargeVp = ViewBindings.findChildViewById(rootView, id);
      if (rechargeVp == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.user_coins;
      TextView userCoins = ViewBindings.findChildViewById(rootView, id);
      if (userCoins == null) {
        break missingId;
      }

      id = R.id.wallet_info_text;
      TextView walletInfoText = ViewBindings.findChildViewById(rootView, id);
      if (walletInfoText == null) {
        break missingId;
      }

      id = R.id.wallet_simple_layout;
      LinearLayout walletSimpleLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletSimpleLayout == null) {
        break missingId;
      }

      return new CheerRechargeActivityBinding((LinearLayout) rootView, firstRechargeIcon, ivBack,
          rechargeMore, rechargeTab, rechargeVp, statusBarView, tabLayout, tvDiscountValue,
          userCoins, walletInfoText, walletSimpleLayout);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/iv_back, so
    // the message is readable. It throws Resources.NotFoundException if the id has no name in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
