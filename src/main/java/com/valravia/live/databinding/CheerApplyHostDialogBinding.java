/*
 * Binds the cheer_apply_host_dialog layout, the largest set here: eleven child views under a
 * LinearLayout root, including one OvalImageView from the project's own view package. bind looks
 * them up in a fixed order. It stops at the first null and throws NullPointerException with that
 * view's resource name, and it builds the instance only when all eleven exist. inflate inflates
 * the layout unattached, optionally adds it to the parent, and then calls bind.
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

import com.valravia.cheerful_activity.OvalImageView;
import com.valravia.live.R;

public final class CheerApplyHostDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as OvalImageView, so a view with this id of another class fails the cast in bind.
   */
  @NonNull
  public final OvalImageView ivBd;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivIdCopy;

  @NonNull
  public final ImageView ivWhatsappCopy;

  @NonNull
  public final ImageView tagAgency;

  @NonNull
  public final TextView tvBd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Parameters follow the same order as the lookups in bind, ivBd first and tvWhatsapp last;
   * swapping two arguments of the same type would compile but put views in the wrong fields.
   */
  private CheerApplyHostDialogBinding(@NonNull LinearLayout rootView, @NonNull OvalImageView ivBd,
      @NonNull ImageView ivChat, @NonNull ImageView ivIdCopy, @NonNull ImageView ivWhatsappCopy,
      @NonNull ImageView tagAgency, @NonNull TextView tvBd, @NonNull TextView tvConfirm,
      @NonNull TextView tvId, @NonNull TextView tvOnline, @NonNull TextView tvRefuse,
      @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.ivBd = ivBd;
    this.ivChat = ivChat;
    this.ivIdCopy = ivIdCopy;
    this.ivWhatsappCopy = ivWhatsappCopy;
    this.tagAgency = tagAgency;
    this.tvBd = tvBd;
    this.tvConfirm = tvConfirm;
    this.tvId = tvId;
    this.tvOnline = tvOnline;
    this.tvRefuse = tvRefuse;
    this.tvWhatsapp = tvWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerApplyHostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), returning an unattached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerApplyHostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root; attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cheer_apply_host_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerApplyHostDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_bd;
      OvalImageView ivBd = ViewBindings.findChildViewById(rootView, id);
      if (ivBd == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_id_copy;
      ImageView ivIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCopy == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp_copy;
      ImageView ivWhatsappCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsappCopy == null) {
        break missingId;
      }

      id = R.id.tagAgency;
      ImageView tagAgency = ViewBindings.findChildViewById(rootView, id);
      if (tagAgency == null) {
        break missingId;
      }

      id = R.id.tv_bd;
      TextView tvBd = ViewBindings.findChildViewById(rootView, id);
      if (tvBd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, the ten views before it were all found and the
      // message names tv_whatsapp.
      id = R.id.tv_whatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException.
      return new CheerApplyHostDialogBinding((LinearLayout) rootView, ivBd, ivChat, ivIdCopy,
          ivWhatsappCopy, tagAgency, tvBd, tvConfirm, tvId, tvOnline, tvRefuse, tvWhatsapp);
    }
    // For example, if tv_confirm and tv_online are both absent, the first six lookups succeed,
    // bind breaks at tv_confirm, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
