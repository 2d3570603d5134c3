/*
 * Wraps one inflated room bottom-actions layout and exposes its eight action views plus the root
 * as typed fields. Callers get an instance from inflate, which inflates the layout and passes the
 * result to bind, or call bind directly on a view inflated elsewhere. bind looks up each child by
 * id and stops at the first one that is absent, throwing with that id's resource name, so a
 * constructed binding never holds a null view.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulLayoutRoomBottomActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final SVGAImageView btnFirstCharge;

  @NonNull
  public final SVGAImageView btnGift;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final ImageView btnSeat;

  @NonNull
  public final ImageView btnVoice;

  /**
   * Not a child view: bind assigns the root itself here, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout llBottomActions;

  private CheerfulLayoutRoomBottomActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChat, @NonNull ImageView btnEmoji, @NonNull SVGAImageView btnFirstCharge,
      @NonNull SVGAImageView btnGift, @NonNull ImageView btnMenu, @NonNull ImageView btnMessage,
      @NonNull ImageView btnSeat, @NonNull ImageView btnVoice,
      @NonNull ConstraintLayout llBottomActions) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnEmoji = btnEmoji;
    this.btnFirstCharge = btnFirstCharge;
    this.btnGift = btnGift;
    this.btnMenu = btnMenu;
    this.btnMessage = btnMessage;
    this.btnSeat = btnSeat;
    this.btnVoice = btnVoice;
    this.llBottomActions = llBottomActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that llBottomActions refers to.
    return rootView;
  }

  @NonNull
  public static CheerfulLayoutRoomBottomActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the inflater has no container from which
    // to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulLayoutRoomBottomActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it. Adding happens separately below, so bind always receives the
    // layout's own root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cheerful_layout_room_bottom_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulLayoutRoomBottomActionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Checks run in this order, so when several views are absent only the first of them,
      // starting with btn_chat, is reported.
      id = R.id.btn_chat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_emoji;
      ImageView btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btn_first_charge;
      SVGAImageView btnFirstCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstCharge == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      SVGAImageView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_seat;
      ImageView btnSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnSeat == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      ImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      // The root itself serves as llBottomActions; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout llBottomActions = (ConstraintLayout) rootView;

      return new CheerfulLayoutRoomBottomActionsBinding((ConstraintLayout) rootView, btnChat,
          btnEmoji, btnFirstCharge, btnGift, btnMenu, btnMessage, btnSeat, btnVoice,
          llBottomActions);
    }
    // id still holds the last id tried, which is the one whose lookup failed; its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
