/*
 * Inflates the cheerful_activity_badge layout and binds its ConstraintLayout root and fifteen
 * children, among them four SVGAImageViews, a TabLayout, a ViewPager and a plain View, as public
 * final fields. Both inflate overloads end in bind, which finds each child by id in a fixed order
 * and calls the private constructor only when all fifteen are present. bind only collects views;
 * it does not wire the tab strip to the pager or set any content, so callers must do that on the
 * fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valravia.cheerful_activity.OvalImageView;
import com.valravia.live.R;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulActivityBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup casts to TextView, so the view with id btn_back must be a TextView or a subclass of
   * it; a Button qualifies because Button extends TextView.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final LinearLayout btnToMyBadges;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBadge;

  /**
   * The three holders and svipBadge are four separate SVGAImageViews, each resolved by its own id,
   * so each can be driven independently.
   */
  @NonNull
  public final SVGAImageView ivBadgeHolder1;

  @NonNull
  public final SVGAImageView ivBadgeHolder2;

  @NonNull
  public final SVGAImageView ivBadgeHolder3;

  @NonNull
  public final OvalImageView ivHead;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * Typed as plain View, so any view type under status_bar_view satisfies the lookup; bind checks
   * only that it exists.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final SVGAImageView svipBadge;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind does not attach this pager to tab; pairing the two is left to the code that uses the
   * binding.
   */
  @NonNull
  public final ViewPager vp;

  private CheerfulActivityBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull LinearLayout btnToMyBadges, @NonNull ImageView ivBack, @NonNull ImageView ivBadge,
      @NonNull SVGAImageView ivBadgeHolder1, @NonNull SVGAImageView ivBadgeHolder2,
      @NonNull SVGAImageView ivBadgeHolder3, @NonNull OvalImageView ivHead,
      @NonNull ImageView ivQuestion, @NonNull View statusBarView, @NonNull SVGAImageView svipBadge,
      @NonNull TabLayout tab, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnToMyBadges = btnToMyBadges;
    this.ivBack = ivBack;
    this.ivBadge = ivBadge;
    this.ivBadgeHolder1 = ivBadgeHolder1;
    this.ivBadgeHolder2 = ivBadgeHolder2;
    this.ivBadgeHolder3 = ivBadgeHolder3;
    this.ivHead = ivHead;
    this.ivQuestion = ivQuestion;
    this.statusBarView = statusBarView;
    this.svipBadge = svipBadge;
    this.tab = tab;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater takes only layout params from parent because attach is false; the root is added
   * by hand when attachToParent is true, which needs a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static CheerfulActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_activity_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityBadgeBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The fixed lookup order decides which id is reported when several are missing: with both
      // iv_head and vp absent, the message names iv_head.
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_to_my_badges;
      LinearLayout btnToMyBadges = ViewBindings.findChildViewById(rootView, id);
      if (btnToMyBadges == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_badge_holder1;
      SVGAImageView ivBadgeHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeHolder1 == null) {
        break missingId;
      }

      id = R.id.iv_badge_holder2;
      SVGAImageView ivBadgeHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeHolder2 == null) {
        break missingId;
      }

      id = R.id.iv_badge_holder3;
      SVGAImageView ivBadgeHolder3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeHolder3 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      OvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      // Because the expected type is View, this check can fail only when no view carries
      // status_bar_view, never through a type mismatch.
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.svip_badge;
      SVGAImageView svipBadge = ViewBindings.findChildViewById(rootView, id);
      if (svipBadge == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fifteen lookups succeeded, so a root
      // of another type throws ClassCastException rather than the missing-view error.
      return new CheerfulActivityBadgeBinding((ConstraintLayout) rootView, btnBack, btnToMyBadges,
          ivBack, ivBadge, ivBadgeHolder1, ivBadgeHolder2, ivBadgeHolder3, ivHead, ivQuestion,
          statusBarView, svipBadge, tab, tvName, tvTitle, vp);
    }
    // getResourceName turns the failed numeric id into its full resource name, so the message
    // names the missing view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
