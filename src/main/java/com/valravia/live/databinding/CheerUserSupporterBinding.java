/*
 * Binds the views of the cheer_user_supporter layout to typed fields: a supporter header, gift
 * views, a back icon, the user's own support summary and a recent-gift list. Callers use either
 * inflate, which creates the layout and then calls bind, or bind directly on an existing tree.
 * bind checks the children by ID in declaration order and throws on the first one that is missing.
 * It wraps the included header view in its own binding object before checking the rest. The root
 * must be a RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_live.cheerful_gift.Cheerful_RoomGiftView;
import com.valravia.cheerful_view.Cheerful_GiftSendEffectView;
import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerUserSupporterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds a nested binding object, not a view; the header's child views are reached
   * through it.
   */
  @NonNull
  public final CheerUserIncludeSupportHeaderBinding clSupporterHeader;

  /**
   * Both gift fields use custom view classes, so the layout must declare exactly these types under
   * these IDs for the typed lookups to return them.
   */
  @NonNull
  public final Cheerful_GiftSendEffectView giftSendEffect;

  @NonNull
  public final Cheerful_RoomGiftView giftView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSendGift;

  @NonNull
  public final TextView mySupportDesc;

  @NonNull
  public final RelativeLayout mySupportLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ShapeableImageView supporterCoverMy;

  @NonNull
  public final TextView supporterPointMy;

  /**
   * The list of recent gifts; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView supporterRecentGiftRv;

  @NonNull
  public final TextView supporterSeeAll;

  private CheerUserSupporterBinding(@NonNull RelativeLayout rootView,
      @NonNull CheerUserIncludeSupportHeaderBinding clSupporterHeader,
      @NonNull Cheerful_GiftSendEffectView giftSendEffect,
      @NonNull Cheerful_RoomGiftView giftView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSendGift, @NonNull TextView mySupportDesc,
      @NonNull RelativeLayout mySupportLayout, @NonNull View statusBarView,
      @NonNull ShapeableImageView supporterCoverMy, @NonNull TextView supporterPointMy,
      @NonNull RecyclerView supporterRecentGiftRv, @NonNull TextView supporterSeeAll) {
    this.rootView = rootView;
    this.clSupporterHeader = clSupporterHeader;
    this.giftSendEffect = giftSendEffect;
    this.giftView = giftView;
    this.ivBack = ivBack;
    this.llSendGift = llSendGift;
    this.mySupportDesc = mySupportDesc;
    this.mySupportLayout = mySupportLayout;
    this.statusBarView = statusBarView;
    this.supporterCoverMy = supporterCoverMy;
    this.supporterPointMy = supporterPointMy;
    this.supporterRecentGiftRv = supporterRecentGiftRv;
    this.supporterSeeAll = supporterSeeAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerUserSupporterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerUserSupporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the root is added by hand below, so bind gets the
    // inflated root and not the parent. attachToParent set to true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.cheer_user_supporter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerUserSupporterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the block can report which view was missing.
    missingId: {
      id = R.id.cl_supporter_header;
      View clSupporterHeader = ViewBindings.findChildViewById(rootView, id);
      if (clSupporterHeader == null) {
        break missingId;
      }
      // The header view is wrapped as soon as it is found, and the wrapped binding, not the raw
      // view, goes into the constructor. If the header view is null, control breaks out before
      // this call, so the nested bind never sees a null view.
      CheerUserIncludeSupportHeaderBinding binding_clSupporterHeader = CheerUserIncludeSupportHeaderBinding.bind(clSupporterHeader);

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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_send_gift;
      LinearLayout llSendGift = ViewBindings.findChildViewById(rootView, id);
      if (llSendGift == null) {
        break missingId;
      }

      id = R.id.my_support_desc;
      TextView mySupportDesc = ViewBindings.findChildViewById(rootView, id);
      if (mySupportDesc == null) {
        break missingId;
      }

      id = R.id.my_support_layout;
      RelativeLayout mySupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySupportLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.supporter_cover_my;
      ShapeableImageView supporterCoverMy = ViewBindings.findChildViewById(rootView, id);
      if (supporterCoverMy == null) {
        break missingId;
      }

      id = R.id.supporter_point_my;
      TextView supporterPointMy = ViewBindings.findChildViewById(rootView, id);
      if (supporterPointMy == null) {
        break missingId;
      }

      id = R.id.supporter_recent_gift_rv;
      RecyclerView supporterRecentGiftRv = ViewBindings.findChildViewById(rootView, id);
      if (supporterRecentGiftRv == null) {
        break missingId;
      }

      id = R.id.supporter_see_all;
      TextView supporterSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (supporterSeeAll == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; any other root type throws
      // ClassCastException.
      return new CheerUserSupporterBinding((RelativeLayout) rootView, binding_clSupporterHeader,
          giftSendEffect, giftView, ivBack, llSendGift, mySupportDesc, mySupportLayout,
          statusBarView, supporterCoverMy, supporterPointMy, supporterRecentGiftRv, supporterSeeAll);
    }
    // Only a break reaches this line; the message carries the resource name of the first ID that
    // had no matching child view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
