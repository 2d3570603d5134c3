/*
 * Binds the cheer_service_item_recharge layout to typed fields. The inflate overloads create the
 * view tree from that layout and pass its root to bind, which resolves ten required children by id
 * and stores them with the root in a new holder. The lookups stop at the first absent id, and bind
 * then throws with that id's name. The root must be a LinearLayout for bind's cast to succeed. All
 * references are final, so a holder maps to one inflated tree.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerServiceItemRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView curCurrecy;

  @NonNull
  public final LinearLayout methodLayout;

  /**
   * Held as a plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View onlineState;

  @NonNull
  public final TextView onlineTv;

  @NonNull
  public final ImageView serviceMessage;

  @NonNull
  public final ShapeableImageView userCover;

  @NonNull
  public final TextView userMonthData;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userProfile;

  @NonNull
  public final ImageView whatsAppCopy;

  private CheerServiceItemRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView curCurrecy, @NonNull LinearLayout methodLayout,
      @NonNull View onlineState, @NonNull TextView onlineTv, @NonNull ImageView serviceMessage,
      @NonNull ShapeableImageView userCover, @NonNull TextView userMonthData,
      @NonNull TextView userName, @NonNull TextView userProfile, @NonNull ImageView whatsAppCopy) {
    this.rootView = rootView;
    this.curCurrecy = curCurrecy;
    this.methodLayout = methodLayout;
    this.onlineState = onlineState;
    this.onlineTv = onlineTv;
    this.serviceMessage = serviceMessage;
    this.userCover = userCover;
    this.userMonthData = userMonthData;
    this.userName = userName;
    this.userProfile = userProfile;
    this.whatsAppCopy = whatsAppCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout bind was given; every public field lies beneath it.
    return rootView;
  }

  @NonNull
  public static CheerServiceItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerServiceItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back this layout's own root, not the parent; a
    // supplied parent is used only to build layout params.
    View root = inflater.inflate(R.layout.cheer_service_item_recharge, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a parent, since a null one throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerServiceItemRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With ten lookups, their order decides the message: if user_cover and whats_app_copy are both
    // absent, the break happens at user_cover, id holds R.id.user_cover, and the later lookups
    // never run.
    missingId: {
      id = R.id.cur_currecy;
      ImageView curCurrecy = ViewBindings.findChildViewById(rootView, id);
      if (curCurrecy == null) {
        break missingId;
      }

      id = R.id.method_layout;
      LinearLayout methodLayout = ViewBindings.findChildViewById(rootView, id);
      if (methodLayout == null) {
        break missingId;
      }

      id = R.id.online_state;
      View onlineState = ViewBindings.findChildViewById(rootView, id);
      if (onlineState == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.service_message;
      ImageView serviceMessage = ViewBindings.findChildViewById(rootView, id);
      if (serviceMessage == null) {
        break missingId;
      }

      id = R.id.user_cover;
      ShapeableImageView userCover = ViewBindings.findChildViewById(rootView, id);
      if (userCover == null) {
        break missingId;
      }

      id = R.id.user_month_data;
      TextView userMonthData = ViewBindings.findChildViewById(rootView, id);
      if (userMonthData == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_profile;
      TextView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      id = R.id.whats_app_copy;
      ImageView whatsAppCopy = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppCopy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new CheerServiceItemRechargeBinding((LinearLayout) rootView, curCurrecy, methodLayout,
          onlineState, onlineTv, serviceMessage, userCover, userMonthData, userName, userProfile,
          whatsAppCopy);
    }
    // Maps the id to its package:type/name string so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
