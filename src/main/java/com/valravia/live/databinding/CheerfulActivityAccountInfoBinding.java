/*
 * Inflates the cheerful_activity_account_info layout and holds its LinearLayout root plus
 * twenty-two child views as public final fields: nested layouts, a button, image views, a card, a
 * title bar and text views. Both inflate overloads feed bind, which looks up every child by id in
 * a fixed order and calls the private constructor only once all of them were found. A missing
 * child ends bind with a NullPointerException naming the first absent id, so no half-filled
 * binding is ever returned.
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

import com.valravia.cheerful_view.cheerful_android.Cheerful_TitleBar;
import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, so every field refers to a found view once construction succeeds;
 * the fields are final and cannot be reassigned by callers.
 */
public final class CheerfulActivityAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout accountInfoCL;

  @NonNull
  public final MaterialButton btnSaveToAlbum;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCopyEmail;

  @NonNull
  public final ImageView ivCopyId;

  @NonNull
  public final ImageView ivCopyPassword;

  @NonNull
  public final ImageView ivCopyPhoneNumber;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final MaterialCardView main;

  @NonNull
  public final Cheerful_TitleBar topBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLinkPhone;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUpdatePassword;

  /**
   * Parameter order must match the argument order in bind's return statement; many parameters
   * share a type, such as the ImageViews, LinearLayouts and TextViews, so a swapped pair there
   * would still compile while binding views to the wrong fields.
   */
  private CheerfulActivityAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout accountInfoCL, @NonNull MaterialButton btnSaveToAlbum,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivCopyEmail,
      @NonNull ImageView ivCopyId, @NonNull ImageView ivCopyPassword,
      @NonNull ImageView ivCopyPhoneNumber, @NonNull ShapeableImageView ivIcon,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull MaterialCardView main, @NonNull Cheerful_TitleBar topBar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvEmail,
      @NonNull TextView tvId, @NonNull TextView tvLinkPhone, @NonNull TextView tvPassword,
      @NonNull TextView tvPhone, @NonNull TextView tvUpdatePassword) {
    this.rootView = rootView;
    this.accountInfoCL = accountInfoCL;
    this.btnSaveToAlbum = btnSaveToAlbum;
    this.ivAvatar = ivAvatar;
    this.ivCopyEmail = ivCopyEmail;
    this.ivCopyId = ivCopyId;
    this.ivCopyPassword = ivCopyPassword;
    this.ivCopyPhoneNumber = ivCopyPhoneNumber;
    this.ivIcon = ivIcon;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.main = main;
    this.topBar = topBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEmail = tvEmail;
    this.tvId = tvId;
    this.tvLinkPhone = tvLinkPhone;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvUpdatePassword = tvUpdatePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent layout params and is not attached anywhere; the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CheerfulActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, since attach is false there; the root is
   * added by hand when attachToParent is true, and that path needs a non-null parent or addView
   * throws NullPointerException.
   */
  @NonNull
  public static CheerfulActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_activity_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityAccountInfoBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported: with both iv_avatar and tv_phone absent, the message names iv_avatar.
      id = R.id.accountInfoCL;
      ConstraintLayout accountInfoCL = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoCL == null) {
        break missingId;
      }

      id = R.id.btn_save_to_album;
      MaterialButton btnSaveToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveToAlbum == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_copy_email;
      ImageView ivCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyEmail == null) {
        break missingId;
      }

      id = R.id.iv_copy_id;
      ImageView ivCopyId = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyId == null) {
        break missingId;
      }

      id = R.id.iv_copy_password;
      ImageView ivCopyPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyPassword == null) {
        break missingId;
      }

      id = R.id.iv_copy_phone_number;
      ImageView ivCopyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      // main is searched for as a child of the root like the other views; it is a MaterialCardView
      // and is distinct from the LinearLayout root held in rootView.
      id = R.id.main;
      MaterialCardView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // findChildViewById returns its result unchecked, so the assignment to Cheerful_TitleBar
      // casts it; a view of another type under top_bar throws ClassCastException here instead of
      // the missing-view error, and the same holds for every typed lookup in bind.
      id = R.id.top_bar;
      Cheerful_TitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_link_phone;
      TextView tvLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPhone == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_update_password;
      TextView tvUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePassword == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-two lookups succeeded, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new CheerfulActivityAccountInfoBinding((LinearLayout) rootView, accountInfoCL,
          btnSaveToAlbum, ivAvatar, ivCopyEmail, ivCopyId, ivCopyPassword, ivCopyPhoneNumber,
          ivIcon, ll1, ll2, ll3, ll4, main, topBar, tv1, tv2, tvEmail, tvId, tvLinkPhone,
          tvPassword, tvPhone, tvUpdatePassword);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, e.g.
    // "com.valravia.live:id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as NullPointerException although nothing was dereferenced, so code
    // that wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
