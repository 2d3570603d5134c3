/*
 * Wraps the views of the cheerful_activity_voice_live layout in one object with a typed field per
 * required child. Inflation goes through inflate, which always hands the new root to bind; bind
 * can also be called on a root inflated elsewhere. bind looks up the twelve ids one after another
 * and constructs the binding only if every lookup succeeds, otherwise it throws with the resource
 * name of the first one not found. The root view must be a ConstraintLayout for the final cast to
 * succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_live.cheerful_room.CheerRoomChatScreenView;
import com.valravia.cheerful_view.Cheerful_GiftSendEffectView;
import com.valravia.cheerful_view.Cheerful_RoomBgContainer;
import com.valravia.cheerful_view.LoopViewPager;
import com.valravia.live.R;

/**
 * All fields are final and assigned only in the constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
public final class CheerfulActivityVoiceLiveBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoopViewPager banner;

  @NonNull
  public final CheerRoomChatScreenView chatScreen;

  @NonNull
  public final Cheerful_GiftSendEffectView giftSendEffect;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final Cheerful_RoomBgContainer ivTheme;

  @NonNull
  public final LinearLayout roomBannerDot;

  @NonNull
  public final RelativeLayout roomBattle;

  @NonNull
  public final TextView roomBattleTime;

  @NonNull
  public final RelativeLayout roomCal;

  @NonNull
  public final TextView roomCalTime;

  @NonNull
  public final RecyclerView rvSeats;

  @NonNull
  public final View statusBarView;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private CheerfulActivityVoiceLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoopViewPager banner, @NonNull CheerRoomChatScreenView chatScreen,
      @NonNull Cheerful_GiftSendEffectView giftSendEffect, @NonNull ImageView ivGame,
      @NonNull Cheerful_RoomBgContainer ivTheme, @NonNull LinearLayout roomBannerDot,
      @NonNull RelativeLayout roomBattle, @NonNull TextView roomBattleTime,
      @NonNull RelativeLayout roomCal, @NonNull TextView roomCalTime, @NonNull RecyclerView rvSeats,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.banner = banner;
    this.chatScreen = chatScreen;
    this.giftSendEffect = giftSendEffect;
    this.ivGame = ivGame;
    this.ivTheme = ivTheme;
    this.roomBannerDot = roomBannerDot;
    this.roomBattle = roomBattle;
    this.roomBattleTime = roomBattleTime;
    this.roomCal = roomCal;
    this.roomCalTime = roomCalTime;
    this.rvSeats = rvSeats;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityVoiceLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityVoiceLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because passing true would make
    // inflate return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.cheerful_activity_voice_live, parent, false);
    // A null parent with attachToParent set to true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityVoiceLiveBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Any null lookup leaves this block early and falls through to the throw; only a full run
    // reaches the return inside it.
    missingId: {
      id = R.id.banner;
      // The order of these lookups decides which id is reported when several are missing: banner
      // is checked first, status_bar_view last.
      LoopViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.chat_screen;
      CheerRoomChatScreenView chatScreen = ViewBindings.findChildViewById(rootView, id);
      if (chatScreen == null) {
        break missingId;
      }

      id = R.id.gift_send_effect;
      Cheerful_GiftSendEffectView giftSendEffect = ViewBindings.findChildViewById(rootView, id);
      if (giftSendEffect == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      Cheerful_RoomBgContainer ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.room_banner_dot;
      LinearLayout roomBannerDot = ViewBindings.findChildViewById(rootView, id);
      if (roomBannerDot == null) {
        break missingId;
      }

      id = R.id.room_battle;
      RelativeLayout roomBattle = ViewBindings.findChildViewById(rootView, id);
      if (roomBattle == null) {
        break missingId;
      }

      id = R.id.room_battle_time;
      TextView roomBattleTime = ViewBindings.findChildViewById(rootView, id);
      if (roomBattleTime == null) {
        break missingId;
      }

      id = R.id.room_cal;
      RelativeLayout roomCal = ViewBindings.findChildViewById(rootView, id);
      if (roomCal == null) {
        break missingId;
      }

      id = R.id.room_cal_time;
      TextView roomCalTime = ViewBindings.findChildViewById(rootView, id);
      if (roomCalTime == null) {
        break missingId;
      }

      id = R.id.rv_seats;
      RecyclerView rvSeats = ViewBindings.findChildViewById(rootView, id);
      if (rvSeats == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the view passed to bind is some other layout
      // type.
      return new CheerfulActivityVoiceLiveBinding((ConstraintLayout) rootView, banner, chatScreen,
          giftSendEffect, ivGame, ivTheme, roomBannerDot, roomBattle, roomBattleTime, roomCal,
          roomCalTime, rvSeats, statusBarView);
    }
    // Example: with banner through iv_game all present and iv_theme absent, id equals
    // R.id.iv_theme and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a returned binding always has
    // every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
