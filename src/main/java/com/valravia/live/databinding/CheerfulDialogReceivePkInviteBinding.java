/*
 * Binds the receive-PK-invite layout, whose root is a LinearLayout, to twelve required child
 * views: two MaterialButton instances, two ShapeableImageView instances, two plain image views and
 * six text views. Both inflate overloads end in bind, which checks the children one at a time in a
 * fixed order and builds the binding only after all twelve are found. If the layout drops or
 * renames any of these ids, or changes the root type, bind throws instead of returning a partial
 * binding.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulDialogReceivePkInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivRoomCover;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Typed MaterialButton, not TextView, and bind looks it up under tv_duration with that type.
   */
  @NonNull
  public final MaterialButton tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoom2;

  @NonNull
  public final TextView tvRoomName;

  private CheerfulDialogReceivePkInviteBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull ImageView iv1, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull ShapeableImageView ivRoomCover, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCountDown, @NonNull MaterialButton tvDuration,
      @NonNull TextView tvName, @NonNull TextView tvRoom2, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.iv1 = iv1;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivRoomCover = ivRoomCover;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCountDown = tvCountDown;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvRoom2 = tvRoom2;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogReceivePkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogReceivePkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so bind gets the layout's root. The
    // parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.cheerful_dialog_receive_pk_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogReceivePkInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is set before each lookup, so the shared throw below can name whichever of the twelve
    // was missing. With iv_1 and tv_room_name both absent, only iv_1 is reported because the
    // search stops there.
    missingId: {
      id = R.id.btn_agree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      ShapeableImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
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

      id = R.id.tv_duration;
      // findChildViewById is generic, so the result is cast to MaterialButton on assignment. An
      // XML view with this id that is not a MaterialButton fails with ClassCastException rather
      // than the missing-id error.
      MaterialButton tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_2;
      TextView tvRoom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom2 == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, and the constructor only stores the references.
      return new CheerfulDialogReceivePkInviteBinding((LinearLayout) rootView, btnAgree, iv1,
          ivAvatar, ivClose, ivRoomCover, tv1, tv2, tvCountDown, tvDuration, tvName, tvRoom2,
          tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
