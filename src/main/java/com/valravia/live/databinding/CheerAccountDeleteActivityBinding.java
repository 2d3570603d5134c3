/*
 * Binds the cheer_account_delete_activity layout: a LinearLayout root with three TextViews, an
 * ImageView and a plain View found by id. Callers either inflate that layout, which then calls
 * bind, or call bind on an existing tree. bind returns an instance only when all five views are
 * present, and otherwise throws NullPointerException naming the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerAccountDeleteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteCancel;

  @NonNull
  public final TextView deleteConfirm;

  @NonNull
  public final TextView deleteInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusBarView;

  /**
   * Only bind calls this, and only after each argument was found, so no field is ever null.
   */
  private CheerAccountDeleteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteCancel, @NonNull TextView deleteConfirm,
      @NonNull TextView deleteInfo, @NonNull ImageView ivBack, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.deleteCancel = deleteCancel;
    this.deleteConfirm = deleteConfirm;
    this.deleteInfo = deleteInfo;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerAccountDeleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout parameters from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerAccountDeleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps root as the returned view; when
    // attachToParent is true, addView attaches it instead and parent must not be null.
    View root = inflater.inflate(R.layout.cheer_account_delete_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerAccountDeleteActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Views are checked in alphabetical order of id, from delete_cancel to status_bar_view.
      id = R.id.delete_cancel;
      TextView deleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteCancel == null) {
        break missingId;
      }

      id = R.id.delete_confirm;
      TextView deleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirm == null) {
        break missingId;
      }

      id = R.id.delete_info;
      TextView deleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (deleteInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Casts root to LinearLayout; a different root type throws ClassCastException.
      return new CheerAccountDeleteActivityBinding((LinearLayout) rootView, deleteCancel,
          deleteConfirm, deleteInfo, ivBack, statusBarView);
    }
    // Example: with delete_info missing, delete_cancel and delete_confirm pass, id becomes
    // delete_info, and that name is reported; iv_back and status_bar_view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
