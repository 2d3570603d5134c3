/*
 * Inflates the cheerful_dialog_update_live_cover layout and exposes eight children of its
 * ConstraintLayout root. These are a Barrier, a close ImageView, a ShapeableImageView, a
 * LinearLayout, a ProgressBar and three TextViews. inflate builds the tree and hands it to bind.
 * bind checks every id in a fixed sequence and returns a fully populated binding, or throws naming
 * the first id that was not found. The private constructor and final fields mean the references
 * never change after binding.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulDialogUpdateLiveCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivUpload;

  @NonNull
  public final LinearLayout llCreateRoom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private, taking only views that bind has already found.
   */
  private CheerfulDialogUpdateLiveCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivUpload, @NonNull LinearLayout llCreateRoom,
      @NonNull ProgressBar progressBar, @NonNull TextView tv1, @NonNull TextView tvHint,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivClose = ivClose;
    this.ivUpload = ivUpload;
    this.llCreateRoom = llCreateRoom;
    this.progressBar = progressBar;
    this.tv1 = tv1;
    this.tvHint = tvHint;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogUpdateLiveCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and the root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogUpdateLiveCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when a parent is given it
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.cheerful_dialog_update_live_cover, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogUpdateLiveCoverBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // The Barrier is a ConstraintLayout helper that has an id, so it is looked up and required
      // like any other view.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      // Requires the Material ShapeableImageView type at this id, because the generic lookup
      // assigns it directly.
      ShapeableImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.ll_create_room;
      LinearLayout llCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (llCreateRoom == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Order matters only for the error message: if tv_1 and tv_upload are both missing, tv_1 is
      // reported because it is checked first.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Every lookup above succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new CheerfulDialogUpdateLiveCoverBinding((ConstraintLayout) rootView, barrier, ivClose,
          ivUpload, llCreateRoom, progressBar, tv1, tvHint, tvUpload);
    }
    // Reached only after a break, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
