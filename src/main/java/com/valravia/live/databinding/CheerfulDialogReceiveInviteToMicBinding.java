/*
 * Wraps the inflated invite-to-mic dialog layout and exposes its seven required child views as
 * final fields. Callers either inflate the layout through one of the two inflate overloads or hand
 * an already inflated root to bind. Both paths end in bind, which looks up every view by id and
 * fails fast if any is absent. Once built, the object only holds references, and the views stay in
 * the layout tree it was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_activity.OvalImageView;
import com.valravia.live.R;

public final class CheerfulDialogReceiveInviteToMicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final OvalImageView ivHead;

  @NonNull
  public final ImageView ivRoomOwner;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvInviteInfo;

  @NonNull
  public final TextView tvName;

  private CheerfulDialogReceiveInviteToMicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAccept, @NonNull TextView btnRefuse, @NonNull OvalImageView ivHead,
      @NonNull ImageView ivRoomOwner, @NonNull LinearLayout llName,
      @NonNull TextView tvInviteInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnRefuse = btnRefuse;
    this.ivHead = ivHead;
    this.ivRoomOwner = ivRoomOwner;
    this.llName = llName;
    this.tvInviteInfo = tvInviteInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogReceiveInviteToMicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes do not take effect until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogReceiveInviteToMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is left
    // false here and done by hand below, and asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cheerful_dialog_receive_invite_to_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogReceiveInviteToMicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup records its id first, so after a break the id variable names the view that was
      // not found. Lookups stop at the first miss, so with both btn_accept and tv_name absent only
      // btn_accept is reported.
      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.iv_head;
      OvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_room_owner;
      ImageView ivRoomOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomOwner == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_invite_info;
      TextView tvInviteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CheerfulDialogReceiveInviteToMicBinding((ConstraintLayout) rootView, btnAccept,
          btnRefuse, ivHead, ivRoomOwner, llName, tvInviteInfo, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
