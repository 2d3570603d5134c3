/*
 * Binds the cheer_dialog_anchor_invite layout, whose root is a RelativeLayout, to fourteen public
 * view fields. Every id it checks is also checked by CheerDialogAgentInviteBinding, but this
 * layout has no text-entry fields. inflate builds the tree and hands it to bind. bind resolves the
 * ids in a fixed order and either builds the binding or throws naming the first missing id.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;

public final class CheerDialogAnchorInviteBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts its argument to RelativeLayout after all lookups
   * succeed, so a tree with another root type throws ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBd;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivIdCopy;

  @NonNull
  public final ImageView ivWhatsappCopy;

  /**
   * A second RelativeLayout, looked up by R.id.rl1 beneath the root and stored separately from
   * rootView.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final ImageView tagAgency;

  @NonNull
  public final TextView tvBd;

  /**
   * Typed as Cheerful_ColorTextView, so the view found for tv_become must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException; tvDesc has the same
   * requirement.
   */
  @NonNull
  public final Cheerful_ColorTextView tvBecome;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final Cheerful_ColorTextView tvDesc;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final FrameLayout view;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked are non-null.
   */
  private CheerDialogAnchorInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBd,
      @NonNull ImageView ivChat, @NonNull ImageView ivIdCopy, @NonNull ImageView ivWhatsappCopy,
      @NonNull RelativeLayout rl1, @NonNull ImageView tagAgency, @NonNull TextView tvBd,
      @NonNull Cheerful_ColorTextView tvBecome, @NonNull TextView tvConfirm,
      @NonNull Cheerful_ColorTextView tvDesc, @NonNull TextView tvId, @NonNull TextView tvRefuse,
      @NonNull TextView tvWhatsapp, @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.ivBd = ivBd;
    this.ivChat = ivChat;
    this.ivIdCopy = ivIdCopy;
    this.ivWhatsappCopy = ivWhatsappCopy;
    this.rl1 = rl1;
    this.tagAgency = tagAgency;
    this.tvBd = tvBd;
    this.tvBecome = tvBecome;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvId = tvId;
    this.tvRefuse = tvRefuse;
    this.tvWhatsapp = tvWhatsapp;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container builds the root's layout params and nothing is
   * attached.
   */
  @NonNull
  public static CheerDialogAnchorInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerDialogAnchorInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true the root is added on the
    // next lines, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cheer_dialog_anchor_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerDialogAnchorInviteBinding bind(@NonNull View rootView) {
    // Generated code: each missing view breaks out with the id that was not found.
    int id;
    // The lookup order sets which id is reported. If iv_chat and view are both missing, iv_chat
    // comes second and view comes last, so the exception names iv_chat and later ids are never
    // searched.
    missingId: {
      id = R.id.iv_bd;
      ImageView ivBd = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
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

      id = R.id.tv_become;
      Cheerful_ColorTextView tvBecome = ViewBindings.findChildViewById(rootView, id);
      if (tvBecome == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      Cheerful_ColorTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      id = R.id.view;
      FrameLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fourteen views are found. The root cast happens here, after the
      // lookups.
      return new CheerDialogAnchorInviteBinding((RelativeLayout) rootView, ivBd, ivChat, ivIdCopy,
          ivWhatsappCopy, rl1, tagAgency, tvBd, tvBecome, tvConfirm, tvDesc, tvId, tvRefuse,
          tvWhatsapp, view);
    }
    // getResourceName maps the numeric id left in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
