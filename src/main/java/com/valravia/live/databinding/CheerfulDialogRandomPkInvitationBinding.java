/*
 * Gives typed access to the six required child views of the cheerful_dialog_random_pk_invitation
 * layout under a LinearLayout root. Both inflate overloads end in bind, which resolves each id in
 * order. It returns a binding only when every view exists; otherwise it throws with the first
 * missing id's resource name.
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
import com.google.android.material.button.MaterialButton;

public final class CheerfulDialogRandomPkInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPk;

  /**
   * tv1 and tv2 are bound from the ids tv_1 and tv_2; the field names drop the underscore.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCountDown;

  private CheerfulDialogRandomPkInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull ImageView ivClose, @NonNull ImageView ivPk,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.ivClose = ivClose;
    this.ivPk = ivPk;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogRandomPkInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_width and layout_height are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogRandomPkInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view afterwards keeps the inflated root as the bound view; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_dialog_random_pk_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogRandomPkInvitationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_agree is looked up first, so it is the id reported when it and any later view are both
      // absent.
      id = R.id.btn_agree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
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

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new CheerfulDialogRandomPkInvitationBinding((LinearLayout) rootView, btnAgree, ivClose,
          ivPk, tv1, tv2, tvCountDown);
    }
    // The thrown message ends with the resource name, such as one ending in :id/tv_count_down when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
