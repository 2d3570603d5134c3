/*
 * Wraps a view tree inflated from cheerful_view_voice_pk_progress and exposes its root
 * LinearLayout and forty required views beneath it as public final, non-null fields. The inflate
 * overloads create the tree and pass it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks each id up in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. An instance therefore exists only when every view
 * was found. No field aliases the root, which is reachable only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulViewVoicePkProgressBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bgProgress, vBlue, vProgress1, vProgress2 and vRed are typed only as View, so bind accepts any
   * view class under those ids and callers get just the base View API.
   */
  @NonNull
  public final View bgProgress;

  /**
   * clPk and clPkSmall are separate ConstraintLayout containers. Both must exist in the inflated
   * layout, whatever their visibility, or bind fails.
   */
  @NonNull
  public final ConstraintLayout clPk;

  @NonNull
  public final ConstraintLayout clPkSmall;

  @NonNull
  public final FrameLayout flPk;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivClosePk;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivFire1;

  @NonNull
  public final ImageView ivFire2;

  /**
   * ShapeableImageView is the Material image view whose outline can be clipped to a shape set in
   * the layout or in code. All head and supporter images use it, while the other images are plain
   * ImageView.
   */
  @NonNull
  public final ShapeableImageView ivHead1;

  @NonNull
  public final ShapeableImageView ivHead2;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ShapeableImageView ivSmallHead1;

  @NonNull
  public final ShapeableImageView ivSmallHead2;

  /**
   * The user1 and user2 groups mirror each other field for field: one result image and three
   * supporter images each, bound from ids that differ only in the user number.
   */
  @NonNull
  public final ImageView ivUser1Result;

  @NonNull
  public final ShapeableImageView ivUser1Supporter1;

  @NonNull
  public final ShapeableImageView ivUser1Supporter2;

  @NonNull
  public final ShapeableImageView ivUser1Supporter3;

  @NonNull
  public final ImageView ivUser2Result;

  @NonNull
  public final ShapeableImageView ivUser2Supporter1;

  @NonNull
  public final ShapeableImageView ivUser2Supporter2;

  @NonNull
  public final ShapeableImageView ivUser2Supporter3;

  /**
   * The root LinearLayout is not among these LinearLayout fields; only getRoot returns it.
   */
  @NonNull
  public final LinearLayout llCloseParent;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llPunishTitle;

  @NonNull
  public final LinearLayout llSupporter1;

  @NonNull
  public final LinearLayout llSupporter2;

  @NonNull
  public final ImageView roomPkOtherMicro;

  /**
   * An SVGAImageView from the svgaplayer library, which plays SVGA animations. This binding only
   * holds the reference and starts nothing.
   */
  @NonNull
  public final SVGAImageView svgaCenterProgress;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvPushing;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvSmallUser1Count;

  @NonNull
  public final TextView tvSmallUser2Count;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBlue;

  @NonNull
  public final View vProgress1;

  @NonNull
  public final View vProgress2;

  @NonNull
  public final View vRed;

  /**
   * Private, so bind is the sole way to get an instance. The parameters are positional and many
   * share a type, so swapping two arguments of the same type at the call in bind would compile and
   * silently bind the wrong view. Keep both lists in the same order.
   */
  private CheerfulViewVoicePkProgressBinding(@NonNull LinearLayout rootView,
      @NonNull View bgProgress, @NonNull ConstraintLayout clPk, @NonNull ConstraintLayout clPkSmall,
      @NonNull FrameLayout flPk, @NonNull ImageView ivCall, @NonNull ImageView ivClosePk,
      @NonNull ImageView ivCollapse, @NonNull ImageView ivFire1, @NonNull ImageView ivFire2,
      @NonNull ShapeableImageView ivHead1, @NonNull ShapeableImageView ivHead2,
      @NonNull ImageView ivPk, @NonNull ShapeableImageView ivSmallHead1,
      @NonNull ShapeableImageView ivSmallHead2, @NonNull ImageView ivUser1Result,
      @NonNull ShapeableImageView ivUser1Supporter1,
      @NonNull ShapeableImageView ivUser1Supporter2,
      @NonNull ShapeableImageView ivUser1Supporter3, @NonNull ImageView ivUser2Result,
      @NonNull ShapeableImageView ivUser2Supporter1,
      @NonNull ShapeableImageView ivUser2Supporter2,
      @NonNull ShapeableImageView ivUser2Supporter3, @NonNull LinearLayout llCloseParent,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llPunishTitle,
      @NonNull LinearLayout llSupporter1, @NonNull LinearLayout llSupporter2,
      @NonNull ImageView roomPkOtherMicro, @NonNull SVGAImageView svgaCenterProgress,
      @NonNull TextView tvProgress1, @NonNull TextView tvProgress2, @NonNull TextView tvPushing,
      @NonNull TextView tvSendGift, @NonNull TextView tvSmallUser1Count,
      @NonNull TextView tvSmallUser2Count, @NonNull TextView tvTime, @NonNull View vBlue,
      @NonNull View vProgress1, @NonNull View vProgress2, @NonNull View vRed) {
    this.rootView = rootView;
    this.bgProgress = bgProgress;
    this.clPk = clPk;
    this.clPkSmall = clPkSmall;
    this.flPk = flPk;
    this.ivCall = ivCall;
    this.ivClosePk = ivClosePk;
    this.ivCollapse = ivCollapse;
    this.ivFire1 = ivFire1;
    this.ivFire2 = ivFire2;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivPk = ivPk;
    this.ivSmallHead1 = ivSmallHead1;
    this.ivSmallHead2 = ivSmallHead2;
    this.ivUser1Result = ivUser1Result;
    this.ivUser1Supporter1 = ivUser1Supporter1;
    this.ivUser1Supporter2 = ivUser1Supporter2;
    this.ivUser1Supporter3 = ivUser1Supporter3;
    this.ivUser2Result = ivUser2Result;
    this.ivUser2Supporter1 = ivUser2Supporter1;
    this.ivUser2Supporter2 = ivUser2Supporter2;
    this.ivUser2Supporter3 = ivUser2Supporter3;
    this.llCloseParent = llCloseParent;
    this.llProgress = llProgress;
    this.llPunishTitle = llPunishTitle;
    this.llSupporter1 = llSupporter1;
    this.llSupporter2 = llSupporter2;
    this.roomPkOtherMicro = roomPkOtherMicro;
    this.svgaCenterProgress = svgaCenterProgress;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvPushing = tvPushing;
    this.tvSendGift = tvSendGift;
    this.tvSmallUser1Count = tvSmallUser1Count;
    this.tvSmallUser2Count = tvSmallUser2Count;
    this.tvTime = tvTime;
    this.vBlue = vBlue;
    this.vProgress1 = vProgress1;
    this.vProgress2 = vProgress2;
    this.vRed = vRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received. bind casts it only after every lookup succeeds,
    // so a returned root is always of that class.
    return rootView;
  }

  @NonNull
  public static CheerfulViewVoicePkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to build params from, so
    // they are dropped until the caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewVoicePkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which bind needs. Attaching, if asked, is done afterwards by addView, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.cheerful_view_voice_pk_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static CheerfulViewVoicePkProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the single throw after it, with id still
    // holding the failing id. The block's only normal exit is the return, so reaching the throw
    // means some lookup came back null.
    missingId: {
      // Lookups run in this order and the first null wins. If both iv_fire2 and tv_time were
      // missing, only iv_fire2 would be reported, and tv_time would surface only after iv_fire2 is
      // restored.
      id = R.id.bg_progress;
      View bgProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgProgress == null) {
        break missingId;
      }

      id = R.id.cl_pk;
      ConstraintLayout clPk = ViewBindings.findChildViewById(rootView, id);
      if (clPk == null) {
        break missingId;
      }

      id = R.id.cl_pk_small;
      ConstraintLayout clPkSmall = ViewBindings.findChildViewById(rootView, id);
      if (clPkSmall == null) {
        break missingId;
      }

      id = R.id.fl_pk;
      FrameLayout flPk = ViewBindings.findChildViewById(rootView, id);
      if (flPk == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_close_pk;
      ImageView ivClosePk = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePk == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.iv_fire1;
      ImageView ivFire1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFire1 == null) {
        break missingId;
      }

      id = R.id.iv_fire2;
      ImageView ivFire2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFire2 == null) {
        break missingId;
      }

      id = R.id.iv_head1;
      ShapeableImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      ShapeableImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_small_head1;
      ShapeableImageView ivSmallHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallHead1 == null) {
        break missingId;
      }

      id = R.id.iv_small_head2;
      ShapeableImageView ivSmallHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallHead2 == null) {
        break missingId;
      }

      id = R.id.iv_user1_result;
      ImageView ivUser1Result = ViewBindings.findChildViewById(rootView, id);
      if (ivUser1Result == null) {
        break missingId;
      }

      id = R.id.iv_user1_supporter1;
      ShapeableImageView ivUser1Supporter1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser1Supporter1 == null) {
        break missingId;
      }

      id = R.id.iv_user1_supporter2;
      ShapeableImageView ivUser1Supporter2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser1Supporter2 == null) {
        break missingId;
      }

      id = R.id.iv_user1_supporter3;
      ShapeableImageView ivUser1Supporter3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser1Supporter3 == null) {
        break missingId;
      }

      id = R.id.iv_user2_result;
      ImageView ivUser2Result = ViewBindings.findChildViewById(rootView, id);
      if (ivUser2Result == null) {
        break missingId;
      }

      id = R.id.iv_user2_supporter1;
      ShapeableImageView ivUser2Supporter1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser2Supporter1 == null) {
        break missingId;
      }

      id = R.id.iv_user2_supporter2;
      ShapeableImageView ivUser2Supporter2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser2Supporter2 == null) {
        break missingId;
      }

      id = R.id.iv_user2_supporter3;
      ShapeableImageView ivUser2Supporter3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser2Supporter3 == null) {
        break missingId;
      }

      id = R.id.ll_close_parent;
      LinearLayout llCloseParent = ViewBindings.findChildViewById(rootView, id);
      if (llCloseParent == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_punish_title;
      LinearLayout llPunishTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPunishTitle == null) {
        break missingId;
      }

      id = R.id.ll_supporter1;
      LinearLayout llSupporter1 = ViewBindings.findChildViewById(rootView, id);
      if (llSupporter1 == null) {
        break missingId;
      }

      id = R.id.ll_supporter2;
      LinearLayout llSupporter2 = ViewBindings.findChildViewById(rootView, id);
      if (llSupporter2 == null) {
        break missingId;
      }

      id = R.id.room_pk_other_micro;
      ImageView roomPkOtherMicro = ViewBindings.findChildViewById(rootView, id);
      if (roomPkOtherMicro == null) {
        break missingId;
      }

      // findChildViewById casts to the declared variable type, so a view of another class under
      // svga_center_progress would fail here with ClassCastException rather than with the
      // missing-view message.
      id = R.id.svga_center_progress;
      SVGAImageView svgaCenterProgress = ViewBindings.findChildViewById(rootView, id);
      if (svgaCenterProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress1;
      TextView tvProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_progress2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_pushing;
      TextView tvPushing = ViewBindings.findChildViewById(rootView, id);
      if (tvPushing == null) {
        break missingId;
      }

      id = R.id.tv_send_gift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.tv_small_user1_count;
      TextView tvSmallUser1Count = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallUser1Count == null) {
        break missingId;
      }

      id = R.id.tv_small_user2_count;
      TextView tvSmallUser2Count = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallUser2Count == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_blue;
      View vBlue = ViewBindings.findChildViewById(rootView, id);
      if (vBlue == null) {
        break missingId;
      }

      id = R.id.v_progress_1;
      View vProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (vProgress1 == null) {
        break missingId;
      }

      id = R.id.v_progress_2;
      View vProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (vProgress2 == null) {
        break missingId;
      }

      id = R.id.v_red;
      View vRed = ViewBindings.findChildViewById(rootView, id);
      if (vRed == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups pass. If any id is absent, a
      // root of another class is reported as a missing view; otherwise it fails as
      // ClassCastException.
      return new CheerfulViewVoicePkProgressBinding((LinearLayout) rootView, bgProgress, clPk,
          clPkSmall, flPk, ivCall, ivClosePk, ivCollapse, ivFire1, ivFire2, ivHead1, ivHead2, ivPk,
          ivSmallHead1, ivSmallHead2, ivUser1Result, ivUser1Supporter1, ivUser1Supporter2,
          ivUser1Supporter3, ivUser2Result, ivUser2Supporter1, ivUser2Supporter2, ivUser2Supporter3,
          llCloseParent, llProgress, llPunishTitle, llSupporter1, llSupporter2, roomPkOtherMicro,
          svgaCenterProgress, tvProgress1, tvProgress2, tvPushing, tvSendGift, tvSmallUser1Count,
          tvSmallUser2Count, tvTime, vBlue, vProgress1, vProgress2, vRed);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/tv_time when tv_time was the first absent view, and that name becomes the tail
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
