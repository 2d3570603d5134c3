/*
 * Binds the cheerful_dialog_pk_matching layout: three MaterialButtons, an image, a ProgressBar and
 * three text views under a LinearLayout root. inflate creates the tree and hands it to bind. bind
 * checks the eight required ids in order and returns a binding only if all are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class CheerfulDialogPkMatchingBinding implements ViewBinding {
  /**
   * The root as cast by bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnInviteOthers;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCountSeconds;

  @NonNull
  public final TextView tvInviting;

  @NonNull
  public final TextView tvMatchingTimedOut;

  /**
   * Typed as MaterialButton, so the view under tv_time must be a MaterialButton in the layout, and
   * callers get the button API.
   */
  @NonNull
  public final MaterialButton tvTime;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views.
   */
  private CheerfulDialogPkMatchingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnInviteOthers,
      @NonNull ImageView ivPk, @NonNull ProgressBar progress, @NonNull TextView tvCountSeconds,
      @NonNull TextView tvInviting, @NonNull TextView tvMatchingTimedOut,
      @NonNull MaterialButton tvTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnInviteOthers = btnInviteOthers;
    this.ivPk = ivPk;
    this.progress = progress;
    this.tvCountSeconds = tvCountSeconds;
    this.tvInviting = tvInviting;
    this.tvMatchingTimedOut = tvMatchingTimedOut;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogPkMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogPkMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for LayoutParams, but the view is attached only by the
    // addView below; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.cheerful_dialog_pk_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogPkMatchingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order written; the first one that returns null ends the block and leads
    // to the throw.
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

      id = R.id.progress;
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

      id = R.id.tv_matching_timed_out;
      TextView tvMatchingTimedOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchingTimedOut == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // Found under its id but assigned to a MaterialButton variable; the lookup and the field
      // must agree on this type.
      MaterialButton tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Fails with ClassCastException if the supplied root is not a LinearLayout, even when every
      // child was found.
      return new CheerfulDialogPkMatchingBinding((LinearLayout) rootView, btnCancel,
          btnInviteOthers, ivPk, progress, tvCountSeconds, tvInviting, tvMatchingTimedOut, tvTime);
    }
    // Example: if every view except tv_matching_timed_out is present, id holds
    // R.id.tv_matching_timed_out, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
