/*
 * Binds the cheerful_activity_party_video_live layout to nine typed child views plus its
 * ConstraintLayout root. Callers can use either inflate overload, both of which end in bind, or
 * call bind on an existing tree. bind resolves each child by ID in declaration order and throws
 * NullPointerException carrying the resource name of the first absent one. Only when all nine are
 * found does it construct the binding, whose fields then stay fixed for its lifetime.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_GiftSendEffectView;
import com.valravia.cheerful_view.Cheerful_GiftView;
import com.valravia.cheerful_view.Cheerful_RoomBgContainer;
import com.valravia.cheerful_view.LoopViewPager;
import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulActivityPartyVideoLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoopViewPager banner;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final Cheerful_GiftSendEffectView giftSendEffect;

  /**
   * Uses the same gift_view ID as the message screen binding, but is typed Cheerful_GiftView here
   * instead of Cheerful_RoomGiftView, so the two bindings' gift fields are not interchangeable.
   */
  @NonNull
  public final Cheerful_GiftView giftView;

  @NonNull
  public final Cheerful_RoomBgContainer ivTheme;

  @NonNull
  public final LinearLayout llChatList;

  @NonNull
  public final SVGAImageView pkView;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final RecyclerView rvSeats;

  /**
   * Private, so the only way to obtain an instance is through bind. It stores the references in
   * the same order bind finds them and checks none of them.
   */
  private CheerfulActivityPartyVideoLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoopViewPager banner, @NonNull FrameLayout flLoading,
      @NonNull Cheerful_GiftSendEffectView giftSendEffect, @NonNull Cheerful_GiftView giftView,
      @NonNull Cheerful_RoomBgContainer ivTheme, @NonNull LinearLayout llChatList,
      @NonNull SVGAImageView pkView, @NonNull RecyclerView rvChatList,
      @NonNull RecyclerView rvSeats) {
    this.rootView = rootView;
    this.banner = banner;
    this.flLoading = flLoading;
    this.giftSendEffect = giftSendEffect;
    this.giftView = giftView;
    this.ivTheme = ivTheme;
    this.llChatList = llChatList;
    this.pkView = pkView;
    this.rvChatList = rvChatList;
    this.rvSeats = rvSeats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityPartyVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: parent is null and attachToParent is false, so addView is
    // never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityPartyVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The later addView step means a
    // caller passing true still gets the binding for the new root, not for parent.
    View root = inflater.inflate(R.layout.cheerful_activity_party_video_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityPartyVideoLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips construction and leaves id set to the failing
    // lookup. For example, if banner and fl_loading are found but gift_send_effect is not, the
    // exception names gift_send_effect.
    missingId: {
      id = R.id.banner;
      LoopViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.gift_send_effect;
      Cheerful_GiftSendEffectView giftSendEffect = ViewBindings.findChildViewById(rootView, id);
      if (giftSendEffect == null) {
        break missingId;
      }

      id = R.id.gift_view;
      Cheerful_GiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      Cheerful_RoomBgContainer ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.ll_chat_list;
      LinearLayout llChatList = ViewBindings.findChildViewById(rootView, id);
      if (llChatList == null) {
        break missingId;
      }

      id = R.id.pk_view;
      SVGAImageView pkView = ViewBindings.findChildViewById(rootView, id);
      if (pkView == null) {
        break missingId;
      }

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.rv_seats;
      RecyclerView rvSeats = ViewBindings.findChildViewById(rootView, id);
      if (rvSeats == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups returned null. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CheerfulActivityPartyVideoLiveBinding((ConstraintLayout) rootView, banner,
          flLoading, giftSendEffect, giftView, ivTheme, llChatList, pkView, rvChatList, rvSeats);
    }
    // Runs only after a break. The readable resource name is built from the ID of the first
    // missing view, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
