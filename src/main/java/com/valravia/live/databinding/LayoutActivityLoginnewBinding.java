/*
 * Wraps the login screen layout so callers reach its eighteen child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and hands it to bind. bind finds each required child under the root, stops at the first
 * one that is absent and throws naming it. Otherwise it passes all of them to the private
 * constructor. The fields are set once and never reassigned, so one instance describes exactly one
 * inflated tree.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutActivityLoginnewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Pro;

  @NonNull
  public final Button QA;

  @NonNull
  public final Button arabPro;

  @NonNull
  public final Button arabQA;

  @NonNull
  public final Button buttonQuickLogin;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final RelativeLayout loginGoogle;

  @NonNull
  public final RelativeLayout loginPhone;

  @NonNull
  public final SVGAImageView loginSvga;

  @NonNull
  public final ImageView testClick;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBy;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final View viewLoginAccount;

  @NonNull
  public final View viewLoginSnapchat;

  /**
   * Private, so instances come only from bind, which has already checked every child for null. The
   * NonNull annotations hold because of that check, not because of anything done here.
   */
  private LayoutActivityLoginnewBinding(@NonNull ConstraintLayout rootView, @NonNull Button Pro,
      @NonNull Button QA, @NonNull Button arabPro, @NonNull Button arabQA,
      @NonNull Button buttonQuickLogin, @NonNull ImageView ivAgree, @NonNull LinearLayout ll,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTest,
      @NonNull RelativeLayout loginGoogle, @NonNull RelativeLayout loginPhone,
      @NonNull SVGAImageView loginSvga, @NonNull ImageView testClick,
      @NonNull TextView tvAgreement, @NonNull TextView tvBy, @NonNull TextView tvPrivacy,
      @NonNull View viewLoginAccount, @NonNull View viewLoginSnapchat) {
    this.rootView = rootView;
    this.Pro = Pro;
    this.QA = QA;
    this.arabPro = arabPro;
    this.arabQA = arabQA;
    this.buttonQuickLogin = buttonQuickLogin;
    this.ivAgree = ivAgree;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llTest = llTest;
    this.loginGoogle = loginGoogle;
    this.loginPhone = loginPhone;
    this.loginSvga = loginSvga;
    this.testClick = testClick;
    this.tvAgreement = tvAgreement;
    this.tvBy = tvBy;
    this.tvPrivacy = tvPrivacy;
    this.viewLoginAccount = viewLoginAccount;
    this.viewLoginSnapchat = viewLoginSnapchat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, which is the view a caller places in a window or
    // container.
    return rootView;
  }

  @NonNull
  public static LayoutActivityLoginnewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityLoginnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params
    // matching the parent's type, while the decision to attach stays with the check below.
    View root = inflater.inflate(R.layout.layout_activity_loginnew, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly. The view is added before bind runs, so a missing child still leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere as well. ViewBindings.findChildViewById searches only the
   * root's children and their descendants, so the ids must sit below the root, not on it.
   */
  @NonNull
  public static LayoutActivityLoginnewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the first id not found is the one reported even if later
      // ones are also missing. For example, with both tv_by and tv_privacy absent, the break
      // happens at tv_by and the message names tv_by.
      id = R.id.Pro;
      Button Pro = ViewBindings.findChildViewById(rootView, id);
      if (Pro == null) {
        break missingId;
      }

      id = R.id.QA;
      Button QA = ViewBindings.findChildViewById(rootView, id);
      if (QA == null) {
        break missingId;
      }

      id = R.id.arab_Pro;
      Button arabPro = ViewBindings.findChildViewById(rootView, id);
      if (arabPro == null) {
        break missingId;
      }

      id = R.id.arab_QA;
      Button arabQA = ViewBindings.findChildViewById(rootView, id);
      if (arabQA == null) {
        break missingId;
      }

      id = R.id.button_quick_login;
      Button buttonQuickLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuickLogin == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.login_google;
      RelativeLayout loginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.login_phone;
      RelativeLayout loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_svga;
      SVGAImageView loginSvga = ViewBindings.findChildViewById(rootView, id);
      if (loginSvga == null) {
        break missingId;
      }

      id = R.id.test_click;
      ImageView testClick = ViewBindings.findChildViewById(rootView, id);
      if (testClick == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_by;
      TextView tvBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBy == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.view_login_account;
      View viewLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginAccount == null) {
        break missingId;
      }

      id = R.id.view_login_snapchat;
      View viewLoginSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginSnapchat == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all eighteen children were found.
      return new LayoutActivityLoginnewBinding((ConstraintLayout) rootView, Pro, QA, arabPro,
          arabQA, buttonQuickLogin, ivAgree, ll, llBottom, llTest, loginGoogle, loginPhone,
          loginSvga, testClick, tvAgreement, tvBy, tvPrivacy, viewLoginAccount, viewLoginSnapchat);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
