/*
 * Binds the views of the room gift dialog layout to typed fields, so callers can reach them
 * without their own findViewById calls. A caller gets an instance from one of the two inflate
 * methods, which create the layout and pass its root to bind, or by calling bind directly on a
 * root that is already inflated. bind resolves 24 child ids in a fixed order and builds the object
 * only when every one is found; otherwise it throws with the resource name of the first absent id.
 * Every field is final and set once in the private constructor, so a binding never changes which
 * views it points to.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valravia.cheerful_view.Cheer_GiftBatter;
import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds one inflated copy of the layout; a fresh copy of the views needs a new binding from
 * inflate or bind.
 */
public final class CheerfulDialogRoomGiftBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it
     * is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSend;

    /**
     * Found below the root by bind, so it is a different ConstraintLayout from rootView, not the
     * root itself.
     */
    @NonNull
    public final ConstraintLayout clType;

    @NonNull
    public final SVGAImageView firstRechargeIcon;

    @NonNull
    public final Cheer_GiftBatter giftCombo;

    @NonNull
    public final ViewPager giftViewPager;

    @NonNull
    public final ImageView ivGiftType;

    @NonNull
    public final ShapeableImageView ivHeadSelect;

    @NonNull
    public final ImageView ivSelectSendType;

    @NonNull
    public final RelativeLayout llBottom;

    @NonNull
    public final LinearLayout llCoins;

    @NonNull
    public final RelativeLayout llSelectUsers;

    @NonNull
    public final RadioGroup rgNums;

    @NonNull
    public final RecyclerView rvSelectUsers;

    @NonNull
    public final LinearLayout sendLayout;

    @NonNull
    public final Cheerful_ColorTextView svipAction;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TabLayout tabGiftType;

    @NonNull
    public final TextView tvCoinCount;

    @NonNull
    public final TextView tvGiftMore;

    /**
     * Declared a LinearLayout despite the tv prefix, so code that treats it as a TextView will not
     * compile.
     */
    @NonNull
    public final LinearLayout tvGiftMoreLayout;

    @NonNull
    public final TextView tvGiftType;

    @NonNull
    public final TextView tvHeadSelect;

    @NonNull
    public final TextView tvTypeDesc;

    @NonNull
    public final TextView tvTypeInfo;

    /**
     * Private, so bind is the only way to create an instance and its all-children-found check
     * cannot be skipped; the arguments arrive in the same order bind looks them up.
     */
    private CheerfulDialogRoomGiftBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView btnSend,
        @NonNull ConstraintLayout clType,
        @NonNull SVGAImageView firstRechargeIcon,
        @NonNull Cheer_GiftBatter giftCombo,
        @NonNull ViewPager giftViewPager,
        @NonNull ImageView ivGiftType,
        @NonNull ShapeableImageView ivHeadSelect,
        @NonNull ImageView ivSelectSendType,
        @NonNull RelativeLayout llBottom,
        @NonNull LinearLayout llCoins,
        @NonNull RelativeLayout llSelectUsers,
        @NonNull RadioGroup rgNums,
        @NonNull RecyclerView rvSelectUsers,
        @NonNull LinearLayout sendLayout,
        @NonNull Cheerful_ColorTextView svipAction,
        @NonNull LinearLayout tabContainer,
        @NonNull TabLayout tabGiftType,
        @NonNull TextView tvCoinCount,
        @NonNull TextView tvGiftMore,
        @NonNull LinearLayout tvGiftMoreLayout,
        @NonNull TextView tvGiftType,
        @NonNull TextView tvHeadSelect,
        @NonNull TextView tvTypeDesc,
        @NonNull TextView tvTypeInfo
    ) {
      this.rootView = rootView;
      this.btnSend = btnSend;
      this.clType = clType;
      this.firstRechargeIcon = firstRechargeIcon;
      this.giftCombo = giftCombo;
      this.giftViewPager = giftViewPager;
      this.ivGiftType = ivGiftType;
      this.ivHeadSelect = ivHeadSelect;
      this.ivSelectSendType = ivSelectSendType;
      this.llBottom = llBottom;
      this.llCoins = llCoins;
      this.llSelectUsers = llSelectUsers;
      this.rgNums = rgNums;
      this.rvSelectUsers = rvSelectUsers;
      this.sendLayout = sendLayout;
      this.svipAction = svipAction;
      this.tabContainer = tabContainer;
      this.tabGiftType = tabGiftType;
      this.tvCoinCount = tvCoinCount;
      this.tvGiftMore = tvGiftMore;
      this.tvGiftMoreLayout = tvGiftMoreLayout;
      this.tvGiftType = tvGiftType;
      this.tvHeadSelect = tvHeadSelect;
      this.tvTypeDesc = tvTypeDesc;
      this.tvTypeInfo = tvTypeInfo;
    }

    /**
     * Returns the same root object on every call, the one bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates without a parent, so the root's XML layout params are not resolved against any
     * container and nothing is attached.
     */
    @NonNull
    public static CheerfulDialogRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls
     * parent.addView itself; with a null parent the only valid choice is false.
     */
    @NonNull
    public static CheerfulDialogRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Always passes false here, even when attaching: with attachToRoot true, LayoutInflater
      // would return the parent rather than the new layout root, and bind needs that root. parent
      // is still passed so the root's XML layout params are generated for that container type.
      View root = inflater.inflate(R.layout.cheerful_dialog_room_gift, parent, false);
      if (attachToParent) {
        // Appends the root as the last child of parent, after inflation has finished.
        parent.addView(root);
      }
      // A missing child id makes bind throw here, after the root may already have been added to
      // parent.
      return bind(root);
    }

    /**
     * rootView must be the layout's top ConstraintLayout; each id is searched among its
     * descendants with ViewBindings.findChildViewById, which returns null rather than throwing
     * when an id is absent.
     */
    @NonNull
    public static CheerfulDialogRoomGiftBinding bind(@NonNull View rootView) {
      // Looks up each required child in turn; the first missing one leaves the block with its id.
      int id;
      missingId: {
        // The order of the checks decides the error text: if both btn_send and tv_type_info were
        // absent, the message names only btn_send, because the first break ends the block.
        id = R.id.btn_send;
        TextView btnSend = ViewBindings.findChildViewById(rootView, id);
        if (btnSend == null) {
          break missingId;
        }

        id = R.id.cl_type;
        ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
        if (clType == null) {
          break missingId;
        }

        id = R.id.first_recharge_icon;
        SVGAImageView firstRechargeIcon = ViewBindings.findChildViewById(rootView, id);
        if (firstRechargeIcon == null) {
          break missingId;
        }

        id = R.id.gift_combo;
        Cheer_GiftBatter giftCombo = ViewBindings.findChildViewById(rootView, id);
        if (giftCombo == null) {
          break missingId;
        }

        id = R.id.gift_view_pager;
        ViewPager giftViewPager = ViewBindings.findChildViewById(rootView, id);
        if (giftViewPager == null) {
          break missingId;
        }

        id = R.id.iv_gift_type;
        ImageView ivGiftType = ViewBindings.findChildViewById(rootView, id);
        if (ivGiftType == null) {
          break missingId;
        }

        id = R.id.iv_head_select;
        ShapeableImageView ivHeadSelect = ViewBindings.findChildViewById(rootView, id);
        if (ivHeadSelect == null) {
          break missingId;
        }

        id = R.id.iv_select_send_type;
        ImageView ivSelectSendType = ViewBindings.findChildViewById(rootView, id);
        if (ivSelectSendType == null) {
          break missingId;
        }

        id = R.id.ll_bottom;
        RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
        if (llBottom == null) {
          break missingId;
        }

        id = R.id.ll_coins;
        LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
        if (llCoins == null) {
          break missingId;
        }

        id = R.id.ll_select_users;
        RelativeLayout llSelectUsers = ViewBindings.findChildViewById(rootView, id);
        if (llSelectUsers == null) {
          break missingId;
        }

        id = R.id.rg_nums;
        RadioGroup rgNums = ViewBindings.findChildViewById(rootView, id);
        if (rgNums == null) {
          break missingId;
        }

        id = R.id.rv_select_users;
        RecyclerView rvSelectUsers = ViewBindings.findChildViewById(rootView, id);
        if (rvSelectUsers == null) {
          break missingId;
        }

        id = R.id.send_layout;
        LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
        if (sendLayout == null) {
          break missingId;
        }

        id = R.id.svip_action;
        Cheerful_ColorTextView svipAction = ViewBindings.findChildViewById(rootView, id);
        if (svipAction == null) {
          break missingId;
        }

        id = R.id.tab_container;
        LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
        if (tabContainer == null) {
          break missingId;
        }

        id = R.id.tab_gift_type;
        TabLayout tabGiftType = ViewBindings.findChildViewById(rootView, id);
        if (tabGiftType == null) {
          break missingId;
        }

        id = R.id.tv_coin_count;
        TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
        if (tvCoinCount == null) {
          break missingId;
        }

        id = R.id.tv_gift_more;
        TextView tvGiftMore = ViewBindings.findChildViewById(rootView, id);
        if (tvGiftMore == null) {
          break missingId;
        }

        id = R.id.tv_gift_more_layout;
        LinearLayout tvGiftMoreLayout = ViewBindings.findChildViewById(rootView, id);
        if (tvGiftMoreLayout == null) {
          break missingId;
        }

        id = R.id.tv_gift_type;
        TextView tvGiftType = ViewBindings.findChildViewById(rootView, id);
        if (tvGiftType == null) {
          break missingId;
        }

        id = R.id.tv_head_select;
        TextView tvHeadSelect = ViewBindings.findChildViewById(rootView, id);
        if (tvHeadSelect == null) {
          break missingId;
        }

        id = R.id.tv_type_desc;
        TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvTypeDesc == null) {
          break missingId;
        }

        id = R.id.tv_type_info;
        TextView tvTypeInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvTypeInfo == null) {
          break missingId;
        }

        // Reached only when all 24 lookups succeeded. The cast needs rootView to really be a
        // ConstraintLayout; any other root type fails with ClassCastException even though every
        // child exists.
        return new CheerfulDialogRoomGiftBinding((ConstraintLayout) rootView, btnSend, clType,
            firstRechargeIcon, giftCombo, giftViewPager, ivGiftType, ivHeadSelect, ivSelectSendType,
            llBottom, llCoins, llSelectUsers, rgNums, rvSelectUsers, sendLayout, svipAction,
            tabContainer, tabGiftType, tvCoinCount, tvGiftMore, tvGiftMoreLayout, tvGiftType,
            tvHeadSelect, tvTypeDesc, tvTypeInfo);
      }
      // id still holds the value assigned just before the failing lookup, and getResourceName
      // turns it into package:type/entry form; for example, a missing tv_coin_count yields a name
      // ending in id/tv_coin_count.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown instead of returning null, which keeps the @NonNull return of bind and of both
      // inflate methods true.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
