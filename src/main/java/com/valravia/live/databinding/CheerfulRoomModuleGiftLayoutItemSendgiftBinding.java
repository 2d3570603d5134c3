/*
 * Binds the layout for one sent-gift notice: sender and receiver names, head and gift images, a
 * rolling count, and a lucky-times list inside a ConstraintLayout root. bind performs ten id
 * lookups in the order the fields are declared and takes the root itself as layoutGiftItemParentBg
 * between the fifth and sixth lookups. It returns a binding only after all ten are found, and it
 * names the first missing id in a NullPointerException. Every field stays fixed after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class CheerfulRoomModuleGiftLayoutItemSendgiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout giftItemAnimContent;

  @NonNull
  public final ImageView ivGiftpic;

  @NonNull
  public final ImageView ivHead;

  /**
   * Declared as TextView, not ImageView, so it takes text setters; its name is kept as it stands.
   */
  @NonNull
  public final TextView ivType0Time;

  @NonNull
  public final ImageView ivType1Coin;

  /**
   * Same object as rootView; bind casts the root rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout layoutGiftItemParentBg;

  @NonNull
  public final LinearLayout llLuckyTimes;

  /**
   * bind attaches no adapter or layout manager to this list, so callers must set both before it
   * shows items.
   */
  @NonNull
  public final RecyclerView luckyGiftTimes;

  /**
   * RollingTextView comes from the com.yy.mobile.rollingtextview library; a view under tv_giftnum
   * that is not that class throws ClassCastException at assignment.
   */
  @NonNull
  public final RollingTextView tvGiftnum;

  @NonNull
  public final TextView tvSendname;

  @NonNull
  public final TextView tvToname;

  private CheerfulRoomModuleGiftLayoutItemSendgiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout giftItemAnimContent, @NonNull ImageView ivGiftpic,
      @NonNull ImageView ivHead, @NonNull TextView ivType0Time, @NonNull ImageView ivType1Coin,
      @NonNull ConstraintLayout layoutGiftItemParentBg, @NonNull LinearLayout llLuckyTimes,
      @NonNull RecyclerView luckyGiftTimes, @NonNull RollingTextView tvGiftnum,
      @NonNull TextView tvSendname, @NonNull TextView tvToname) {
    this.rootView = rootView;
    this.giftItemAnimContent = giftItemAnimContent;
    this.ivGiftpic = ivGiftpic;
    this.ivHead = ivHead;
    this.ivType0Time = ivType0Time;
    this.ivType1Coin = ivType1Coin;
    this.layoutGiftItemParentBg = layoutGiftItemParentBg;
    this.llLuckyTimes = llLuckyTimes;
    this.luckyGiftTimes = luckyGiftTimes;
    this.tvGiftnum = tvGiftnum;
    this.tvSendname = tvSendname;
    this.tvToname = tvToname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulRoomModuleGiftLayoutItemSendgiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulRoomModuleGiftLayoutItemSendgiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.cheerful_room_module_gift_layout_item_sendgift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulRoomModuleGiftLayoutItemSendgiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The order decides what is reported: if both iv_head and tv_toname are absent, only iv_head
    // appears in the exception, because the first failed lookup leaves the block.
    missingId: {
      id = R.id.gift_item_anim_content;
      LinearLayout giftItemAnimContent = ViewBindings.findChildViewById(rootView, id);
      if (giftItemAnimContent == null) {
        break missingId;
      }

      id = R.id.iv_giftpic;
      ImageView ivGiftpic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftpic == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_type_0_time;
      TextView ivType0Time = ViewBindings.findChildViewById(rootView, id);
      if (ivType0Time == null) {
        break missingId;
      }

      id = R.id.iv_type_1_coin;
      ImageView ivType1Coin = ViewBindings.findChildViewById(rootView, id);
      if (ivType1Coin == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // after the first five children have been found; a missing child among those five is
      // reported first.
      ConstraintLayout layoutGiftItemParentBg = (ConstraintLayout) rootView;

      id = R.id.ll_lucky_times;
      LinearLayout llLuckyTimes = ViewBindings.findChildViewById(rootView, id);
      if (llLuckyTimes == null) {
        break missingId;
      }

      id = R.id.lucky_gift_times;
      RecyclerView luckyGiftTimes = ViewBindings.findChildViewById(rootView, id);
      if (luckyGiftTimes == null) {
        break missingId;
      }

      id = R.id.tv_giftnum;
      RollingTextView tvGiftnum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftnum == null) {
        break missingId;
      }

      id = R.id.tv_sendname;
      TextView tvSendname = ViewBindings.findChildViewById(rootView, id);
      if (tvSendname == null) {
        break missingId;
      }

      id = R.id.tv_toname;
      TextView tvToname = ViewBindings.findChildViewById(rootView, id);
      if (tvToname == null) {
        break missingId;
      }

      // All eleven public fields are filled; rootView and layoutGiftItemParentBg refer to the same
      // view.
      return new CheerfulRoomModuleGiftLayoutItemSendgiftBinding((ConstraintLayout) rootView,
          giftItemAnimContent, ivGiftpic, ivHead, ivType0Time, ivType1Coin, layoutGiftItemParentBg,
          llLuckyTimes, luckyGiftTimes, tvGiftnum, tvSendname, tvToname);
    }
    // id still holds the id of the lookup that broke out, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
