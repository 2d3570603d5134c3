/*
 * Binds the cheer_dialog_agent_invite layout, whose root is a NestedScrollView, to twenty-four
 * public view fields. Each inflate overload builds the view tree and passes it to bind. bind looks
 * up every required id one after another and calls the private constructor only when all of them
 * are found; otherwise it throws with the name of the first missing id. Each final field keeps the
 * view found at bind time, and the binding never looks a view up again.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;

public final class CheerDialogAgentInviteBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts its argument to NestedScrollView only after
   * all twenty-four lookups succeed, so a tree with a different root type gets past every id check
   * and then fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etAgencyName;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final EditText etWhatsapp;

  @NonNull
  public final TextView getOtp;

  @NonNull
  public final ImageView ivBd;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivIdCopy;

  @NonNull
  public final ImageView ivWhatsappCopy;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll91;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final ImageView tagAgency;

  @NonNull
  public final TextView tv91;

  @NonNull
  public final TextView tvAgencyDesc;

  @NonNull
  public final TextView tvBd;

  /**
   * Declared as Cheerful_ColorTextView, so the view under tv_become must be of that type or a
   * subclass. The generic result of findChildViewById is cast on assignment, and a mismatch throws
   * ClassCastException inside bind rather than the missing-view exception. tvDesc follows the same
   * rule.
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

  /**
   * Bound from R.id.view, the last id bind checks, so this view's absence is reported only when
   * the other twenty-three are all present.
   */
  @NonNull
  public final FrameLayout view;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup; the
   * constructor only stores the twenty-four references and the root.
   */
  private CheerDialogAgentInviteBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etAgencyName, @NonNull EditText etOtp, @NonNull EditText etWhatsapp,
      @NonNull TextView getOtp, @NonNull ImageView ivBd, @NonNull ImageView ivChat,
      @NonNull ImageView ivDown, @NonNull ImageView ivIdCopy, @NonNull ImageView ivWhatsappCopy,
      @NonNull LinearLayout ll, @NonNull LinearLayout ll91, @NonNull LinearLayout llConfirm,
      @NonNull RelativeLayout rl1, @NonNull ImageView tagAgency, @NonNull TextView tv91,
      @NonNull TextView tvAgencyDesc, @NonNull TextView tvBd,
      @NonNull Cheerful_ColorTextView tvBecome, @NonNull TextView tvConfirm,
      @NonNull Cheerful_ColorTextView tvDesc, @NonNull TextView tvId, @NonNull TextView tvRefuse,
      @NonNull TextView tvWhatsapp, @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.etAgencyName = etAgencyName;
    this.etOtp = etOtp;
    this.etWhatsapp = etWhatsapp;
    this.getOtp = getOtp;
    this.ivBd = ivBd;
    this.ivChat = ivChat;
    this.ivDown = ivDown;
    this.ivIdCopy = ivIdCopy;
    this.ivWhatsappCopy = ivWhatsappCopy;
    this.ll = ll;
    this.ll91 = ll91;
    this.llConfirm = llConfirm;
    this.rl1 = rl1;
    this.tagAgency = tagAgency;
    this.tv91 = tv91;
    this.tvAgencyDesc = tvAgencyDesc;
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
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so no container supplies the root's layout params and
   * nothing is attached.
   */
  @NonNull
  public static CheerDialogAgentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerDialogAgentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent is still passed so it can build the root's
    // layout params.
    View root = inflater.inflate(R.layout.cheer_dialog_agent_invite, parent, false);
    // Attachment is done here by hand, so a caller passing true must also pass a non-null parent,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerDialogAgentInviteBinding bind(@NonNull View rootView) {
    // Generated code: each missing view breaks out with the id that was not found.
    int id;
    // The order of the checks decides which id the exception reports. If both tv_bd and tv_id are
    // missing, tv_bd is checked first, so its name is the one thrown, and tv_id is never looked
    // up.
    missingId: {
      id = R.id.et_agency_name;
      EditText etAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (etAgencyName == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.et_whatsapp;
      EditText etWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (etWhatsapp == null) {
        break missingId;
      }

      id = R.id.get_otp;
      TextView getOtp = ViewBindings.findChildViewById(rootView, id);
      if (getOtp == null) {
        break missingId;
      }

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

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_91;
      LinearLayout ll91 = ViewBindings.findChildViewById(rootView, id);
      if (ll91 == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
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

      id = R.id.tv_91;
      TextView tv91 = ViewBindings.findChildViewById(rootView, id);
      if (tv91 == null) {
        break missingId;
      }

      id = R.id.tv_agency_desc;
      TextView tvAgencyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyDesc == null) {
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

      // Reached only when all twenty-four lookups returned views. The cast then requires the root
      // to be a NestedScrollView.
      return new CheerDialogAgentInviteBinding((NestedScrollView) rootView, etAgencyName, etOtp,
          etWhatsapp, getOtp, ivBd, ivChat, ivDown, ivIdCopy, ivWhatsappCopy, ll, ll91, llConfirm,
          rl1, tagAgency, tv91, tvAgencyDesc, tvBd, tvBecome, tvConfirm, tvDesc, tvId, tvRefuse,
          tvWhatsapp, view);
    }
    // Converts the failing numeric id in id back to its resource name, so the message names the
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
