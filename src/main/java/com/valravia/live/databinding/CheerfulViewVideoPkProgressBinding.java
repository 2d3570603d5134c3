/*
 * Binds the views of the layout cheerful_view_video_pk_progress to typed final fields, so callers
 * reach each one without repeated lookups. Data flows one way: either inflate overload builds the
 * view tree and passes its root to bind. Bind looks up each required child by id and wraps the
 * seven punishment children in nested CheerfulItemPunishmentBinding objects. Only when every
 * lookup succeeds does bind call the private constructor, which just stores the results. A missing
 * id ends bind with a NullPointerException naming that id, so no partly filled binding is ever
 * returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Instances can only be made through bind, directly or via inflate, because the constructor is
 * private. That keeps the rule that every field is set exactly once to a non-null view found under
 * the same root.
 */
public final class CheerfulViewVideoPkProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgProgress;

  @NonNull
  public final ConstraintLayout clPk;

  @NonNull
  public final ConstraintLayout clPkSmall;

  @NonNull
  public final ConstraintLayout clPunishSelect;

  /**
   * The field type is whatever bind assigns from the generic lookup. If the layout declared this
   * id on a view that is not a LinearLayout, the implicit cast in bind would throw
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final LinearLayout flPk;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final ImageView ivClosePk;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivFire1;

  @NonNull
  public final ImageView ivFire2;

  /**
   * ShapeableImageView is the Material Components image view. Like the other head and supporter
   * fields, it gets no more checks than a non-null lookup.
   */
  @NonNull
  public final ShapeableImageView ivHead1;

  @NonNull
  public final ShapeableImageView ivHead2;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivPunishment;

  @NonNull
  public final ShapeableImageView ivSmallHead1;

  @NonNull
  public final ShapeableImageView ivSmallHead2;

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

  @NonNull
  public final LinearLayout llCloseParent;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llPunishTitle;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSupporter1;

  @NonNull
  public final LinearLayout llSupporter2;

  /**
   * SVGAImageView comes from the svgaplayer library, the same type as svgaCenterProgress. Bind
   * only locates it and does not start or configure any animation.
   */
  @NonNull
  public final SVGAImageView punishBanner;

  /**
   * A nested binding rather than a raw View. Bind finds the child with id punishment1 and passes
   * it to CheerfulItemPunishmentBinding.bind, and the same pattern holds for punishment2 through
   * punishment7.
   */
  @NonNull
  public final CheerfulItemPunishmentBinding punishment1;

  @NonNull
  public final CheerfulItemPunishmentBinding punishment2;

  @NonNull
  public final CheerfulItemPunishmentBinding punishment3;

  @NonNull
  public final CheerfulItemPunishmentBinding punishment4;

  @NonNull
  public final CheerfulItemPunishmentBinding punishment5;

  @NonNull
  public final CheerfulItemPunishmentBinding punishment6;

  @NonNull
  public final CheerfulItemPunishmentBinding punishment7;

  @NonNull
  public final ImageView roomPkOtherMicro;

  @NonNull
  public final ImageView roomPkSwitchState;

  /**
   * Found and stored like the other views; any playback setup is left to the code that uses the
   * binding.
   */
  @NonNull
  public final SVGAImageView svgaCenterProgress;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvPunishment;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvSmallUser1Count;

  @NonNull
  public final TextView tvSmallUser2Count;

  /**
   * Declared as a plain View, so a caller gets only View methods from it without a cast. Bind
   * checks only that the id exists, not what kind of view it is.
   */
  @NonNull
  public final View vBlue;

  @NonNull
  public final View vProgress1;

  @NonNull
  public final View vProgress2;

  @NonNull
  public final View vRed;

  private CheerfulViewVideoPkProgressBinding(@NonNull LinearLayout rootView,
      @NonNull View bgProgress, @NonNull ConstraintLayout clPk,
      @NonNull ConstraintLayout clPkSmall, @NonNull ConstraintLayout clPunishSelect,
      @NonNull LinearLayout flPk, @NonNull ImageView ivAnchor, @NonNull ImageView ivClosePk,
      @NonNull ImageView ivCollapse, @NonNull ImageView ivFire1, @NonNull ImageView ivFire2,
      @NonNull ShapeableImageView ivHead1, @NonNull ShapeableImageView ivHead2,
      @NonNull ImageView ivPk, @NonNull ImageView ivPunishment,
      @NonNull ShapeableImageView ivSmallHead1, @NonNull ShapeableImageView ivSmallHead2,
      @NonNull ImageView ivUser1Result, @NonNull ShapeableImageView ivUser1Supporter1,
      @NonNull ShapeableImageView ivUser1Supporter2, @NonNull ShapeableImageView ivUser1Supporter3,
      @NonNull ImageView ivUser2Result, @NonNull ShapeableImageView ivUser2Supporter1,
      @NonNull ShapeableImageView ivUser2Supporter2, @NonNull ShapeableImageView ivUser2Supporter3,
      @NonNull LinearLayout llCloseParent, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llPunishTitle, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llSupporter1, @NonNull LinearLayout llSupporter2,
      @NonNull SVGAImageView punishBanner, @NonNull CheerfulItemPunishmentBinding punishment1,
      @NonNull CheerfulItemPunishmentBinding punishment2,
      @NonNull CheerfulItemPunishmentBinding punishment3,
      @NonNull CheerfulItemPunishmentBinding punishment4,
      @NonNull CheerfulItemPunishmentBinding punishment5,
      @NonNull CheerfulItemPunishmentBinding punishment6,
      @NonNull CheerfulItemPunishmentBinding punishment7, @NonNull ImageView roomPkOtherMicro,
      @NonNull ImageView roomPkSwitchState, @NonNull SVGAImageView svgaCenterProgress,
      @NonNull TextView tvPk, @NonNull TextView tvProgress1, @NonNull TextView tvProgress2,
      @NonNull TextView tvPunishment, @NonNull TextView tvSendGift,
      @NonNull TextView tvSmallUser1Count, @NonNull TextView tvSmallUser2Count,
      @NonNull View vBlue, @NonNull View vProgress1, @NonNull View vProgress2, @NonNull View vRed) {
    // Every assignment is an independent final-field store, so their order has no effect. Adding a
    // field means adding it to the parameter list, to this block and to bind's constructor call.
    this.rootView = rootView;
    this.bgProgress = bgProgress;
    this.clPk = clPk;
    this.clPkSmall = clPkSmall;
    this.clPunishSelect = clPunishSelect;
    this.flPk = flPk;
    this.ivAnchor = ivAnchor;
    this.ivClosePk = ivClosePk;
    this.ivCollapse = ivCollapse;
    this.ivFire1 = ivFire1;
    this.ivFire2 = ivFire2;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivPk = ivPk;
    this.ivPunishment = ivPunishment;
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
    this.llResult = llResult;
    this.llSupporter1 = llSupporter1;
    this.llSupporter2 = llSupporter2;
    this.punishBanner = punishBanner;
    this.punishment1 = punishment1;
    this.punishment2 = punishment2;
    this.punishment3 = punishment3;
    this.punishment4 = punishment4;
    this.punishment5 = punishment5;
    this.punishment6 = punishment6;
    this.punishment7 = punishment7;
    this.roomPkOtherMicro = roomPkOtherMicro;
    this.roomPkSwitchState = roomPkSwitchState;
    this.svgaCenterProgress = svgaCenterProgress;
    this.tvPk = tvPk;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvPunishment = tvPunishment;
    this.tvSendGift = tvSendGift;
    this.tvSmallUser1Count = tvSmallUser1Count;
    this.tvSmallUser2Count = tvSmallUser2Count;
    this.vBlue = vBlue;
    this.vProgress1 = vProgress1;
    this.vProgress2 = vProgress2;
    this.vRed = vRed;
  }

  /**
   * Returns the same view instance that bind received. This satisfies the ViewBinding contract, so
   * generic code can attach or inspect the layout without knowing the concrete binding type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewVideoPkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout_* attributes on the XML root are not turned into
    // LayoutParams, and nothing is attached. The caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewVideoPkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is always passed with false, so the inflater only uses it to build LayoutParams
    // for the root and never attaches it. Attaching is done separately below, so the same path
    // works whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.cheerful_view_video_pk_progress, parent, false);
    // When attachToParent is true, parent must be non-null. With a null parent, the addView call
    // throws NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing every required id, whether it
   * came from inflate or was inflated elsewhere. It returns a fully populated binding or throws
   * and never returns null.
   */
  @NonNull
  public static CheerfulViewVideoPkProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that cannot be found.
    int id;
    // A labeled block acts as a single exit for every failed lookup. Each step stores its resource
    // id in id before searching, so a break leaves id holding exactly the one that failed.
    // Example: if every lookup before iv_fire2 succeeds and iv_fire2 is absent, id equals
    // R.id.iv_fire2 at the break, and the thrown message names that resource.
    missingId: {
      id = R.id.bg_progress;
      // ViewBindings.findChildViewById searches inside rootView's children, so the root itself is
      // never matched by its own id. Returning null instead of throwing lets this code map each
      // absence to the labeled exit.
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

      id = R.id.cl_punish_select;
      ConstraintLayout clPunishSelect = ViewBindings.findChildViewById(rootView, id);
      if (clPunishSelect == null) {
        break missingId;
      }

      id = R.id.fl_pk;
      // The generic lookup result is assigned straight to a LinearLayout variable. A view of
      // another type under this id fails here with ClassCastException, which skips the missing-id
      // message.
      LinearLayout flPk = ViewBindings.findChildViewById(rootView, id);
      if (flPk == null) {
        break missingId;
      }

      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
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

      id = R.id.iv_punishment;
      ImageView ivPunishment = ViewBindings.findChildViewById(rootView, id);
      if (ivPunishment == null) {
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

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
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

      id = R.id.punish_banner;
      SVGAImageView punishBanner = ViewBindings.findChildViewById(rootView, id);
      if (punishBanner == null) {
        break missingId;
      }

      id = R.id.punishment1;
      // The child is fetched as a plain View and null-checked before being passed on, so
      // CheerfulItemPunishmentBinding.bind never receives null from this method.
      View punishment1 = ViewBindings.findChildViewById(rootView, id);
      if (punishment1 == null) {
        break missingId;
      }
      // The nested binding is built right away, before later ids are searched. Any exception it
      // throws propagates out of bind unchanged and does not go through the missingId path below.
      CheerfulItemPunishmentBinding binding_punishment1 = CheerfulItemPunishmentBinding.bind(punishment1);

      id = R.id.punishment2;
      View punishment2 = ViewBindings.findChildViewById(rootView, id);
      if (punishment2 == null) {
        break missingId;
      }
      // Same pattern as punishment1: look up, break on null, then wrap. Each nested binding covers
      // only the subtree rooted at its own punishment child.
      CheerfulItemPunishmentBinding binding_punishment2 = CheerfulItemPunishmentBinding.bind(punishment2);

      id = R.id.punishment3;
      View punishment3 = ViewBindings.findChildViewById(rootView, id);
      if (punishment3 == null) {
        break missingId;
      }
      CheerfulItemPunishmentBinding binding_punishment3 = CheerfulItemPunishmentBinding.bind(punishment3);

      id = R.id.punishment4;
      View punishment4 = ViewBindings.findChildViewById(rootView, id);
      if (punishment4 == null) {
        break missingId;
      }
      CheerfulItemPunishmentBinding binding_punishment4 = CheerfulItemPunishmentBinding.bind(punishment4);

      id = R.id.punishment5;
      View punishment5 = ViewBindings.findChildViewById(rootView, id);
      if (punishment5 == null) {
        break missingId;
      }
      CheerfulItemPunishmentBinding binding_punishment5 = CheerfulItemPunishmentBinding.bind(punishment5);

      id = R.id.punishment6;
      View punishment6 = ViewBindings.findChildViewById(rootView, id);
      if (punishment6 == null) {
        break missingId;
      }
      CheerfulItemPunishmentBinding binding_punishment6 = CheerfulItemPunishmentBinding.bind(punishment6);

      id = R.id.punishment7;
      View punishment7 = ViewBindings.findChildViewById(rootView, id);
      if (punishment7 == null) {
        break missingId;
      }
      CheerfulItemPunishmentBinding binding_punishment7 = CheerfulItemPunishmentBinding.bind(punishment7);

      id = R.id.room_pk_other_micro;
      ImageView roomPkOtherMicro = ViewBindings.findChildViewById(rootView, id);
      if (roomPkOtherMicro == null) {
        break missingId;
      }

      id = R.id.room_pk_switch_state;
      ImageView roomPkSwitchState = ViewBindings.findChildViewById(rootView, id);
      if (roomPkSwitchState == null) {
        break missingId;
      }

      id = R.id.svga_center_progress;
      // Assigned like the other SVGAImageView field. A mismatch between the layout's declared view
      // type and this variable would surface as ClassCastException at this assignment.
      SVGAImageView svgaCenterProgress = ViewBindings.findChildViewById(rootView, id);
      if (svgaCenterProgress == null) {
        break missingId;
      }

      id = R.id.tv_pk;
      TextView tvPk = ViewBindings.findChildViewById(rootView, id);
      if (tvPk == null) {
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

      id = R.id.tv_punishment;
      TextView tvPunishment = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishment == null) {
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

      id = R.id.v_blue;
      View vBlue = ViewBindings.findChildViewById(rootView, id);
      if (vBlue == null) {
        break missingId;
      }

      // The resource ids here use underscores before the digits, v_progress_1 and v_progress_2,
      // while the field names do not. The lookup depends only on the id, so renaming the field
      // would not affect this step.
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

      // Reached only after every lookup has succeeded. The cast of rootView to LinearLayout
      // happens here, last, so a root of another type throws ClassCastException only after all
      // children have been found.
      return new CheerfulViewVideoPkProgressBinding((LinearLayout) rootView, bgProgress, clPk,
          clPkSmall, clPunishSelect, flPk, ivAnchor, ivClosePk, ivCollapse, ivFire1, ivFire2,
          ivHead1, ivHead2, ivPk, ivPunishment, ivSmallHead1, ivSmallHead2, ivUser1Result,
          ivUser1Supporter1, ivUser1Supporter2, ivUser1Supporter3, ivUser2Result, ivUser2Supporter1,
          ivUser2Supporter2, ivUser2Supporter3, llCloseParent, llProgress, llPunishTitle, llResult,
          llSupporter1, llSupporter2, punishBanner, binding_punishment1, binding_punishment2,
          binding_punishment3, binding_punishment4, binding_punishment5, binding_punishment6,
          binding_punishment7, roomPkOtherMicro, roomPkSwitchState, svgaCenterProgress, tvPk,
          tvProgress1, tvProgress2, tvPunishment, tvSendGift, tvSmallUser1Count, tvSmallUser2Count,
          vBlue, vProgress1, vProgress2, vRed);
    }
    // Runs only after a break. At that point id always holds a real resource id from R, so
    // getResourceName can turn it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and both inflate overloads
    // never need a null check. They either get a binding whose fields are all set or an exception
    // that names the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
