/*
 * Binds the room convert-type dialog layout, whose root is a ConstraintLayout, to 25 typed child
 * references. inflate loads the layout and passes its root to bind. bind looks up every child by
 * ID, stops and throws at the first one that is absent, and otherwise hands all of them to the
 * private constructor. An instance therefore exists only when every listed view was found, and
 * each final field keeps the same view for the object's lifetime. The binding only holds
 * references and leaves listeners, adapters and visibility to callers.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulDialogRoomConvertTypeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the ConstraintLayout type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv10Mic;

  @NonNull
  public final ImageView iv5Mic;

  @NonNull
  public final ImageView ivApplySwitch;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLiveMicSwitch;

  @NonNull
  public final ImageView ivParty;

  @NonNull
  public final LinearLayout linConvertBtn;

  @NonNull
  public final LinearLayout linSetLocked;

  @NonNull
  public final LinearLayout ll10Mic;

  @NonNull
  public final LinearLayout ll5Mic;

  @NonNull
  public final LinearLayout llChatRoom;

  @NonNull
  public final LinearLayout llLiveRoom;

  @NonNull
  public final LinearLayout llPartyRoom;

  @NonNull
  public final NestedScrollView middle;

  @NonNull
  public final RelativeLayout rlApplyModel;

  @NonNull
  public final RelativeLayout rlLiveMicModel;

  @NonNull
  public final RelativeLayout rlNumOfMic;

  @NonNull
  public final LinearLayout roomTypeGameLayout;

  /**
   * Bound as a plain RecyclerView; nothing here gives it an adapter or layout manager, so it shows
   * no items until the caller sets them.
   */
  @NonNull
  public final RecyclerView roomTypeGameList;

  @NonNull
  public final ImageView roomTypeGameWhy;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNameChatroom;

  @NonNull
  public final TextView tvNameLiveParty;

  @NonNull
  public final TextView tvNameLiveroom;

  /**
   * Arguments are positional and many share a type: eight ImageViews, eight LinearLayouts, three
   * RelativeLayouts and four TextViews. Swapping two arguments of the same type in the call inside
   * bind still compiles but points fields at the wrong views, so this order and that call must
   * stay in step.
   */
  private CheerfulDialogRoomConvertTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv10Mic, @NonNull ImageView iv5Mic, @NonNull ImageView ivApplySwitch,
      @NonNull ImageView ivChat, @NonNull ImageView ivLive, @NonNull ImageView ivLiveMicSwitch,
      @NonNull ImageView ivParty, @NonNull LinearLayout linConvertBtn,
      @NonNull LinearLayout linSetLocked, @NonNull LinearLayout ll10Mic,
      @NonNull LinearLayout ll5Mic, @NonNull LinearLayout llChatRoom,
      @NonNull LinearLayout llLiveRoom, @NonNull LinearLayout llPartyRoom,
      @NonNull NestedScrollView middle, @NonNull RelativeLayout rlApplyModel,
      @NonNull RelativeLayout rlLiveMicModel, @NonNull RelativeLayout rlNumOfMic,
      @NonNull LinearLayout roomTypeGameLayout, @NonNull RecyclerView roomTypeGameList,
      @NonNull ImageView roomTypeGameWhy, @NonNull TextView tv1, @NonNull TextView tvNameChatroom,
      @NonNull TextView tvNameLiveParty, @NonNull TextView tvNameLiveroom) {
    this.rootView = rootView;
    this.iv10Mic = iv10Mic;
    this.iv5Mic = iv5Mic;
    this.ivApplySwitch = ivApplySwitch;
    this.ivChat = ivChat;
    this.ivLive = ivLive;
    this.ivLiveMicSwitch = ivLiveMicSwitch;
    this.ivParty = ivParty;
    this.linConvertBtn = linConvertBtn;
    this.linSetLocked = linSetLocked;
    this.ll10Mic = ll10Mic;
    this.ll5Mic = ll5Mic;
    this.llChatRoom = llChatRoom;
    this.llLiveRoom = llLiveRoom;
    this.llPartyRoom = llPartyRoom;
    this.middle = middle;
    this.rlApplyModel = rlApplyModel;
    this.rlLiveMicModel = rlLiveMicModel;
    this.rlNumOfMic = rlNumOfMic;
    this.roomTypeGameLayout = roomTypeGameLayout;
    this.roomTypeGameList = roomTypeGameList;
    this.roomTypeGameWhy = roomTypeGameWhy;
    this.tv1 = tv1;
    this.tvNameChatroom = tvNameChatroom;
    this.tvNameLiveParty = tvNameLiveParty;
    this.tvNameLiveroom = tvNameLiveroom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogRoomConvertTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogRoomConvertTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout's own ConstraintLayout; with
    // true it would return parent, and bind would search from it and cast it. parent is still
    // passed so that it can build layout params for the root.
    View root = inflater.inflate(R.layout.cheerful_dialog_room_convert_type, parent, false);
    // With attachToParent true, parent is dereferenced here and must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogRoomConvertTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checks run in the sorted order of the ID names, from iv_10_mic to tv_name_liveroom. This
      // order decides which ID the exception names when several are missing. For example, with
      // both iv_party and tv1 absent, iv_party is reported and tv1 is never looked up.
      id = R.id.iv_10_mic;
      ImageView iv10Mic = ViewBindings.findChildViewById(rootView, id);
      if (iv10Mic == null) {
        break missingId;
      }

      id = R.id.iv_5_mic;
      ImageView iv5Mic = ViewBindings.findChildViewById(rootView, id);
      if (iv5Mic == null) {
        break missingId;
      }

      id = R.id.iv_apply_switch;
      ImageView ivApplySwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivApplySwitch == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_live_mic_switch;
      ImageView ivLiveMicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMicSwitch == null) {
        break missingId;
      }

      id = R.id.iv_party;
      ImageView ivParty = ViewBindings.findChildViewById(rootView, id);
      if (ivParty == null) {
        break missingId;
      }

      id = R.id.lin_convert_btn;
      LinearLayout linConvertBtn = ViewBindings.findChildViewById(rootView, id);
      if (linConvertBtn == null) {
        break missingId;
      }

      id = R.id.lin_set_locked;
      LinearLayout linSetLocked = ViewBindings.findChildViewById(rootView, id);
      if (linSetLocked == null) {
        break missingId;
      }

      id = R.id.ll_10_mic;
      LinearLayout ll10Mic = ViewBindings.findChildViewById(rootView, id);
      if (ll10Mic == null) {
        break missingId;
      }

      id = R.id.ll_5_mic;
      LinearLayout ll5Mic = ViewBindings.findChildViewById(rootView, id);
      if (ll5Mic == null) {
        break missingId;
      }

      id = R.id.ll_chat_room;
      LinearLayout llChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (llChatRoom == null) {
        break missingId;
      }

      id = R.id.ll_live_room;
      LinearLayout llLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (llLiveRoom == null) {
        break missingId;
      }

      id = R.id.ll_party_room;
      LinearLayout llPartyRoom = ViewBindings.findChildViewById(rootView, id);
      if (llPartyRoom == null) {
        break missingId;
      }

      // The lookup's return type is inferred from the local's declared type. A view of another
      // class under this ID therefore fails with ClassCastException at this assignment rather than
      // coming back null.
      id = R.id.middle;
      NestedScrollView middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.rl_apply_model;
      RelativeLayout rlApplyModel = ViewBindings.findChildViewById(rootView, id);
      if (rlApplyModel == null) {
        break missingId;
      }

      id = R.id.rl_live_mic_model;
      RelativeLayout rlLiveMicModel = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveMicModel == null) {
        break missingId;
      }

      id = R.id.rl_num_of_mic;
      RelativeLayout rlNumOfMic = ViewBindings.findChildViewById(rootView, id);
      if (rlNumOfMic == null) {
        break missingId;
      }

      id = R.id.room_type_game_layout;
      LinearLayout roomTypeGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeGameLayout == null) {
        break missingId;
      }

      id = R.id.room_type_game_list;
      RecyclerView roomTypeGameList = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeGameList == null) {
        break missingId;
      }

      id = R.id.room_type_game_why;
      ImageView roomTypeGameWhy = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeGameWhy == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_name_chatroom;
      TextView tvNameChatroom = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChatroom == null) {
        break missingId;
      }

      id = R.id.tv_name_liveParty;
      TextView tvNameLiveParty = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLiveParty == null) {
        break missingId;
      }

      id = R.id.tv_name_liveroom;
      TextView tvNameLiveroom = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLiveroom == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a ConstraintLayout; any other type throws
      // ClassCastException here, even after all 25 lookups succeeded.
      return new CheerfulDialogRoomConvertTypeBinding((ConstraintLayout) rootView, iv10Mic, iv5Mic,
          ivApplySwitch, ivChat, ivLive, ivLiveMicSwitch, ivParty, linConvertBtn, linSetLocked,
          ll10Mic, ll5Mic, llChatRoom, llLiveRoom, llPartyRoom, middle, rlApplyModel, rlLiveMicModel,
          rlNumOfMic, roomTypeGameLayout, roomTypeGameList, roomTypeGameWhy, tv1, tvNameChatroom,
          tvNameLiveParty, tvNameLiveroom);
    }
    // Only the failing path gets here, and id is whichever lookup broke out. getResourceName gives
    // its full package:type/entry name, so an absent middle view yields a message ending in
    // id/middle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
