/*
 * Binds the cheerful_dialog_pk_inviting layout: two buttons, an image, a ProgressBar and four text
 * views, all under a LinearLayout root. inflate builds the tree and calls bind, which walks the
 * required ids in order and stops at the first absent one with a NullPointerException naming it.
 * One field, llParent, is not looked up at all: bind fills it with the root itself, so it and
 * getRoot always return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

public final class CheerfulDialogPkInvitingBinding implements ViewBinding {
  /**
   * Same object as llParent; both come from the single root cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnInviteOthers;

  @NonNull
  public final ImageView ivPk;

  /**
   * Holds the root view, not a child, so changes made through it apply to the whole layout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCountSeconds;

  @NonNull
  public final TextView tvInviting;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimedOut;

  /**
   * Called only from bind once every lookup has passed, so all nine fields are non-null.
   */
  private CheerfulDialogPkInvitingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnInviteOthers,
      @NonNull ImageView ivPk, @NonNull LinearLayout llParent, @NonNull ProgressBar progress,
      @NonNull TextView tvCountSeconds, @NonNull TextView tvInviting, @NonNull TextView tvTime,
      @NonNull TextView tvTimedOut) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnInviteOthers = btnInviteOthers;
    this.ivPk = ivPk;
    this.llParent = llParent;
    this.progress = progress;
    this.tvCountSeconds = tvCountSeconds;
    this.tvInviting = tvInviting;
    this.tvTime = tvTime;
    this.tvTimedOut = tvTimedOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogPkInvitingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams until a container
    // sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogPkInvitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment happens in the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cheerful_dialog_pk_inviting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Errors from a mismatched layout surface here through bind, on both inflate paths.
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogPkInvitingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out to the code after the block, where id names the view that
    // was missing.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_invite_others;
      MaterialButton btnInviteOthers = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteOthers == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      // findChildViewById searches below the root and would not match the root's own id, so the
      // root is used directly. This cast runs before the remaining lookups, so a non-LinearLayout
      // root throws ClassCastException even when a later child is missing.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.progress;
      // Checked only after the cast above has succeeded; a missing progress view is reported
      // through the same error path.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_count_seconds;
      TextView tvCountSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSeconds == null) {
        break missingId;
      }

      id = R.id.tv_inviting;
      TextView tvInviting = ViewBindings.findChildViewById(rootView, id);
      if (tvInviting == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timed_out;
      TextView tvTimedOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimedOut == null) {
        break missingId;
      }

      // This cast repeats the one that produced llParent, so it cannot fail once execution reaches
      // this point.
      return new CheerfulDialogPkInvitingBinding((LinearLayout) rootView, btnCancel,
          btnInviteOthers, ivPk, llParent, progress, tvCountSeconds, tvInviting, tvTime,
          tvTimedOut);
    }
    // Example: if progress is present but tv_count_seconds is missing, id holds
    // R.id.tv_count_seconds and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
