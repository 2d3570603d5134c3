/*
 * Inflates the cheerful_dialog_update layout and binds six named children under a ConstraintLayout
 * root. These are two ImageViews, a nested ConstraintLayout, a RecyclerView and two TextViews.
 * Both inflate overloads route through bind, which resolves the ids one at a time and fails on the
 * first one it cannot find. The resulting binding holds final references and returns the root from
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout llDialog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Only bind calls this, once all six lookups have returned non-null views.
   */
  private CheerfulDialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTop,
      @NonNull ConstraintLayout llDialog, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNewVersion, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llDialog = llDialog;
    this.recyclerView = recyclerView;
    this.tvNewVersion = tvNewVersion;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate because inflate with attachToRoot true returns the parent, which
    // bind cannot cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.cheerful_dialog_update, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogUpdateBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // The checks run in declaration order: iv_close, iv_top, ll_dialog, recyclerView,
      // tv_new_version, tv_update. If iv_top and tv_update are both missing, the message reports
      // iv_top.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      // A second ConstraintLayout found by id, separate from the root that getRoot returns.
      ConstraintLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById is generic, so the result is typed by the assignment with no explicit
      // cast.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Casts the root, which throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new CheerfulDialogUpdateBinding((ConstraintLayout) rootView, ivClose, ivTop, llDialog,
          recyclerView, tvNewVersion, tvUpdate);
    }
    // Converts the id left by the failed step into a name such as package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
