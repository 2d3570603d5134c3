/*
 * Binds the cheerful_activity_message layout to typed references for its twenty-one required child
 * views and its ConstraintLayout root. A caller gets an instance from inflate, which builds the
 * view tree and passes the new root to bind, or calls bind directly on a tree that already exists.
 * bind looks up each child by ID in a fixed order and stops at the first one it cannot find,
 * reporting it by resource name. If every lookup succeeds, bind hands all the views to the private
 * constructor, which stores them in public final fields that never change afterwards.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_activity.OvalImageView;
import com.valravia.cheerful_live.cheerful_gift.Cheerful_RoomGiftView;
import com.valravia.cheerful_view.Cheerful_GiftSendEffectView;
import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Instances come only from bind, because the constructor is private. Every field is therefore
 * non-null: bind throws before construction if any lookup returns null.
 */
public final class CheerfulActivityMessageBinding implements ViewBinding {
  /**
   * Holds the root that was passed to bind, kept private and exposed through getRoot. It is typed
   * as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final Cheerful_GiftSendEffectView giftSendEffect;

  @NonNull
  public final Cheerful_RoomGiftView giftView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCloseScam;

  @NonNull
  public final ImageView ivFinalFrontier;

  @NonNull
  public final SVGAImageView ivInParty;

  @NonNull
  public final ImageView ivMessageAi;

  @NonNull
  public final ImageView ivReport;

  /**
   * Declared as a plain View rather than an image type, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View ivState;

  @NonNull
  public final LinearLayout llInRoom;

  @NonNull
  public final LinearLayout llScam;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final ConstraintLayout parentInVoiceRoom;

  @NonNull
  public final OvalImageView roomAvatar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Takes the root and then the children in the same order bind looks them up. It only stores the
   * references and makes no checks of its own, relying on bind to have rejected nulls.
   */
  private CheerfulActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTop, @NonNull FrameLayout fl,
      @NonNull Cheerful_GiftSendEffectView giftSendEffect, @NonNull Cheerful_RoomGiftView giftView,
      @NonNull ImageView ivClose, @NonNull AppCompatImageView ivCloseScam,
      @NonNull ImageView ivFinalFrontier, @NonNull SVGAImageView ivInParty,
      @NonNull ImageView ivMessageAi, @NonNull ImageView ivReport, @NonNull View ivState,
      @NonNull LinearLayout llInRoom, @NonNull LinearLayout llScam, @NonNull LinearLayout llState,
      @NonNull ConstraintLayout parentInVoiceRoom, @NonNull OvalImageView roomAvatar,
      @NonNull View statusBarView, @NonNull TextView tvDesc, @NonNull TextView tvJoin,
      @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.conTop = conTop;
    this.fl = fl;
    this.giftSendEffect = giftSendEffect;
    this.giftView = giftView;
    this.ivClose = ivClose;
    this.ivCloseScam = ivCloseScam;
    this.ivFinalFrontier = ivFinalFrontier;
    this.ivInParty = ivInParty;
    this.ivMessageAi = ivMessageAi;
    this.ivReport = ivReport;
    this.ivState = ivState;
    this.llInRoom = llInRoom;
    this.llScam = llScam;
    this.llState = llState;
    this.parentInVoiceRoom = parentInVoiceRoom;
    this.roomAvatar = roomAvatar;
    this.statusBarView = statusBarView;
    this.tvDesc = tvDesc;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  /**
   * Returns the same root given to bind. The return type is narrowed to ConstraintLayout, which
   * covariant overriding of ViewBinding.getRoot allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root is returned detached and its XML layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static CheerfulActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true,
   * parent.addView is called and a null parent throws NullPointerException.
   */
  @NonNull
  public static CheerfulActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the result is the new
    // root rather than parent. A non-null parent still lets the inflater build layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.cheerful_activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the most recent lookup, so breaking out of this labeled block
    // leaves it on the first missing view; the code after the block turns that ID into the error
    // message. Because the order is fixed, if con_top is present and fl is absent, the message
    // names fl even when later views are missing too.
    missingId: {
      id = R.id.con_top;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so a root carrying this ID does not satisfy the lookup.
      ConstraintLayout conTop = ViewBindings.findChildViewById(rootView, id);
      if (conTop == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.gift_send_effect;
      Cheerful_GiftSendEffectView giftSendEffect = ViewBindings.findChildViewById(rootView, id);
      if (giftSendEffect == null) {
        break missingId;
      }

      id = R.id.gift_view;
      Cheerful_RoomGiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_scam;
      AppCompatImageView ivCloseScam = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseScam == null) {
        break missingId;
      }

      id = R.id.iv_final_frontier;
      ImageView ivFinalFrontier = ViewBindings.findChildViewById(rootView, id);
      if (ivFinalFrontier == null) {
        break missingId;
      }

      id = R.id.iv_in_party;
      SVGAImageView ivInParty = ViewBindings.findChildViewById(rootView, id);
      if (ivInParty == null) {
        break missingId;
      }

      id = R.id.iv_message_ai;
      ImageView ivMessageAi = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAi == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_state;
      View ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_in_room;
      LinearLayout llInRoom = ViewBindings.findChildViewById(rootView, id);
      if (llInRoom == null) {
        break missingId;
      }

      id = R.id.ll_scam;
      LinearLayout llScam = ViewBindings.findChildViewById(rootView, id);
      if (llScam == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.parent_inVoiceRoom;
      ConstraintLayout parentInVoiceRoom = ViewBindings.findChildViewById(rootView, id);
      if (parentInVoiceRoom == null) {
        break missingId;
      }

      id = R.id.room_avatar;
      OvalImageView roomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roomAvatar == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type fails here with
      // ClassCastException, even when every child was found.
      return new CheerfulActivityMessageBinding((ConstraintLayout) rootView, conTop, fl,
          giftSendEffect, giftView, ivClose, ivCloseScam, ivFinalFrontier, ivInParty, ivMessageAi,
          ivReport, ivState, llInRoom, llScam, llState, parentInVoiceRoom, roomAvatar, statusBarView,
          tvDesc, tvJoin, tvName, tvState);
    }
    // getResourceName converts the numeric ID into a name of the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
