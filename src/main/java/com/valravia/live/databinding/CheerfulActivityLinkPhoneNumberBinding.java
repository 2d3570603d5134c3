/*
 * Gathers the views of the cheerful_activity_link_phone_number layout into one object, so callers
 * reach each child through a typed field instead of repeated id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind can also be called on its own with a tree
 * that was inflated elsewhere. bind resolves each required child id in turn and only then calls
 * the private constructor, so a caller never gets a partly filled binding. The object holds
 * references only, and each field keeps pointing at the same view for the life of the binding.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.cheerful_android.Cheerful_TitleBar;
import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulActivityLinkPhoneNumberBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the root it receives to ConstraintLayout only after every
   * child lookup has succeeded, so a root of another type fails with ClassCastException at that
   * point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once from a lookup in bind that has already passed its null check, so
   * none is null on a returned binding.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Cheerful_TitleBar topBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZone;

  /**
   * Private, so that instances come only from bind, which has already found every argument.
   */
  private CheerfulActivityLinkPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetCode, @NonNull ConstraintLayout cl, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llPhone, @NonNull TextView submit, @NonNull Cheerful_TitleBar topBar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvErrorInfo,
      @NonNull TextView tvHint, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.cl = cl;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAvatar = ivAvatar;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.submit = submit;
    this.topBar = topBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvErrorInfo = tvErrorInfo;
    this.tvHint = tvHint;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityLinkPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent the root gets no parent-derived layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityLinkPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root while attach stays false,
    // so the returned view is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.cheerful_activity_link_phone_number, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      // This happens before bind, so if an id is missing the root is already inside parent when
      // the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityLinkPhoneNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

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

      id = R.id.tv_error_info;
      TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have returned a view.
      return new CheerfulActivityLinkPhoneNumberBinding((ConstraintLayout) rootView, btnGetCode, cl,
          etCode, etPhone, ivAvatar, llCode, llPhone, submit, topBar, tv1, tv2, tvErrorInfo, tvHint,
          tvId, tvName, tvZone);
    }
    // id still holds the value that failed because it is assigned before each lookup;
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that does not match these fields crashes at bind time rather than
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
