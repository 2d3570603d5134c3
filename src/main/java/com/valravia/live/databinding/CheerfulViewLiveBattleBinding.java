/*
 * Binds the cheerful_view_live_battle layout, whose root must be a ConstraintLayout, to 35 typed
 * view fields, mostly in blue and red pairs plus a few shared views. inflate builds the tree and
 * passes its root to bind. bind looks up every child by ID in a fixed order and stops at the first
 * miss by throwing with that ID's resource name. Only when every lookup succeeds does bind call
 * the private constructor, so no field of a returned binding is null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_UserAvatarFrameView;
import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulViewLiveBattleBinding implements ViewBinding {
  /**
   * Same object as clFull, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * battleStart, the two user backgrounds, the two result icons and svgaBurn all use the
   * SVGAImageView type, so each ID must point at that class or a subclass.
   */
  @NonNull
  public final SVGAImageView battleStart;

  @NonNull
  public final SVGAImageView bgUserBlue;

  @NonNull
  public final SVGAImageView bgUserRed;

  @NonNull
  public final TextView btnVoteBlue;

  @NonNull
  public final TextView btnVoteRed;

  /**
   * A Guideline is checked like any other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline center;

  /**
   * Never looked up by ID: bind fills it with the root itself, so clFull and getRoot() return one
   * view.
   */
  @NonNull
  public final ConstraintLayout clFull;

  @NonNull
  public final ImageView ivBlueIcon;

  /**
   * The supporter head slots are fixed at three per side, and bind requires all six.
   */
  @NonNull
  public final ImageView ivBlueSupporterHead1;

  @NonNull
  public final ImageView ivBlueSupporterHead2;

  @NonNull
  public final ImageView ivBlueSupporterHead3;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final ImageView ivRedSupporterHead1;

  @NonNull
  public final ImageView ivRedSupporterHead2;

  @NonNull
  public final ImageView ivRedSupporterHead3;

  /**
   * bind only checks that the ID exists, so a view of another class under iv_user_head_blue or
   * iv_user_head_red fails with ClassCastException at lookup.
   */
  @NonNull
  public final Cheerful_UserAvatarFrameView ivUserHeadBlue;

  @NonNull
  public final Cheerful_UserAvatarFrameView ivUserHeadRed;

  @NonNull
  public final LinearLayout llBlueSupporters;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llRedSupporters;

  /**
   * The progress and result cover fields are plain View, so only View-level properties can be
   * changed on them without a cast.
   */
  @NonNull
  public final View progressBlue;

  @NonNull
  public final View progressRed;

  @NonNull
  public final View resultCoverBlue;

  @NonNull
  public final View resultCoverRed;

  @NonNull
  public final SVGAImageView resultIconBlue;

  @NonNull
  public final SVGAImageView resultIconRed;

  @NonNull
  public final SVGAImageView svgaBurn;

  @NonNull
  public final TextView tvBlueCount;

  @NonNull
  public final TextView tvRedCount;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserNameBlue;

  @NonNull
  public final TextView tvUserNameRed;

  @NonNull
  public final RelativeLayout v1;

  /**
   * Called only from bind once all lookups succeeded. Many parameters share a type (six
   * SVGAImageView, eight TextView, nine ImageView, four View, three LinearLayout), so a swapped
   * argument would compile and bind the wrong view. This list and the call in bind must stay in
   * the same order.
   */
  private CheerfulViewLiveBattleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView battleStart, @NonNull SVGAImageView bgUserBlue,
      @NonNull SVGAImageView bgUserRed, @NonNull TextView btnVoteBlue,
      @NonNull TextView btnVoteRed, @NonNull Guideline center,
      @NonNull ConstraintLayout clFull, @NonNull ImageView ivBlueIcon,
      @NonNull ImageView ivBlueSupporterHead1, @NonNull ImageView ivBlueSupporterHead2,
      @NonNull ImageView ivBlueSupporterHead3, @NonNull ImageView ivCollapse,
      @NonNull ImageView ivRedIcon, @NonNull ImageView ivRedSupporterHead1,
      @NonNull ImageView ivRedSupporterHead2, @NonNull ImageView ivRedSupporterHead3,
      @NonNull Cheerful_UserAvatarFrameView ivUserHeadBlue,
      @NonNull Cheerful_UserAvatarFrameView ivUserHeadRed,
      @NonNull LinearLayout llBlueSupporters, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llRedSupporters, @NonNull View progressBlue,
      @NonNull View progressRed, @NonNull View resultCoverBlue, @NonNull View resultCoverRed,
      @NonNull SVGAImageView resultIconBlue, @NonNull SVGAImageView resultIconRed,
      @NonNull SVGAImageView svgaBurn, @NonNull TextView tvBlueCount, @NonNull TextView tvRedCount,
      @NonNull TextView tvTimeLeft, @NonNull TextView tvTitle, @NonNull TextView tvUserNameBlue,
      @NonNull TextView tvUserNameRed, @NonNull RelativeLayout v1) {
    this.rootView = rootView;
    this.battleStart = battleStart;
    this.bgUserBlue = bgUserBlue;
    this.bgUserRed = bgUserRed;
    this.btnVoteBlue = btnVoteBlue;
    this.btnVoteRed = btnVoteRed;
    this.center = center;
    this.clFull = clFull;
    this.ivBlueIcon = ivBlueIcon;
    this.ivBlueSupporterHead1 = ivBlueSupporterHead1;
    this.ivBlueSupporterHead2 = ivBlueSupporterHead2;
    this.ivBlueSupporterHead3 = ivBlueSupporterHead3;
    this.ivCollapse = ivCollapse;
    this.ivRedIcon = ivRedIcon;
    this.ivRedSupporterHead1 = ivRedSupporterHead1;
    this.ivRedSupporterHead2 = ivRedSupporterHead2;
    this.ivRedSupporterHead3 = ivRedSupporterHead3;
    this.ivUserHeadBlue = ivUserHeadBlue;
    this.ivUserHeadRed = ivUserHeadRed;
    this.llBlueSupporters = llBlueSupporters;
    this.llProgress = llProgress;
    this.llRedSupporters = llRedSupporters;
    this.progressBlue = progressBlue;
    this.progressRed = progressRed;
    this.resultCoverBlue = resultCoverBlue;
    this.resultCoverRed = resultCoverRed;
    this.resultIconBlue = resultIconBlue;
    this.resultIconRed = resultIconRed;
    this.svgaBurn = svgaBurn;
    this.tvBlueCount = tvBlueCount;
    this.tvRedCount = tvRedCount;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTitle = tvTitle;
    this.tvUserNameBlue = tvUserNameBlue;
    this.tvUserNameRed = tvUserNameRed;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewLiveBattleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewLiveBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params. The
    // branch below does the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cheerful_view_live_battle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the alphabetical order of the field names, and that order decides which ID is
   * reported when several are missing.
   */
  @NonNull
  public static CheerfulViewLiveBattleBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the failed one. For example,
    // with bg_user_red absent, the break leaves id at R.id.bg_user_red, and btn_vote_blue and
    // every later ID are never searched.
    int id;
    missingId: {
      id = R.id.battle_start;
      // The generic lookup result is cast to SVGAImageView on assignment, so a view of another
      // class under battle_start throws ClassCastException instead of reaching the break.
      SVGAImageView battleStart = ViewBindings.findChildViewById(rootView, id);
      if (battleStart == null) {
        break missingId;
      }

      id = R.id.bg_user_blue;
      SVGAImageView bgUserBlue = ViewBindings.findChildViewById(rootView, id);
      if (bgUserBlue == null) {
        break missingId;
      }

      id = R.id.bg_user_red;
      SVGAImageView bgUserRed = ViewBindings.findChildViewById(rootView, id);
      if (bgUserRed == null) {
        break missingId;
      }

      id = R.id.btn_vote_blue;
      TextView btnVoteBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnVoteBlue == null) {
        break missingId;
      }

      id = R.id.btn_vote_red;
      TextView btnVoteRed = ViewBindings.findChildViewById(rootView, id);
      if (btnVoteRed == null) {
        break missingId;
      }

      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      // The root is cast here, between the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException once the six lookups above pass, before iv_blue_icon or any later ID is
      // checked.
      ConstraintLayout clFull = (ConstraintLayout) rootView;

      id = R.id.iv_blue_icon;
      ImageView ivBlueIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueIcon == null) {
        break missingId;
      }

      // Blue head slots are checked 1 to 3 before the red ones, which fixes which missing slot is
      // reported first.
      id = R.id.iv_blue_supporter_head1;
      ImageView ivBlueSupporterHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueSupporterHead1 == null) {
        break missingId;
      }

      id = R.id.iv_blue_supporter_head2;
      ImageView ivBlueSupporterHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueSupporterHead2 == null) {
        break missingId;
      }

      id = R.id.iv_blue_supporter_head3;
      ImageView ivBlueSupporterHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueSupporterHead3 == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.iv_red_icon;
      ImageView ivRedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRedIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_supporter_head1;
      ImageView ivRedSupporterHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedSupporterHead1 == null) {
        break missingId;
      }

      id = R.id.iv_red_supporter_head2;
      ImageView ivRedSupporterHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedSupporterHead2 == null) {
        break missingId;
      }

      id = R.id.iv_red_supporter_head3;
      ImageView ivRedSupporterHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedSupporterHead3 == null) {
        break missingId;
      }

      // Blue is checked before red here as for every other pair, so with both framed heads missing
      // the error names iv_user_head_blue.
      id = R.id.iv_user_head_blue;
      Cheerful_UserAvatarFrameView ivUserHeadBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadBlue == null) {
        break missingId;
      }

      id = R.id.iv_user_head_red;
      Cheerful_UserAvatarFrameView ivUserHeadRed = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadRed == null) {
        break missingId;
      }

      id = R.id.ll_blue_supporters;
      LinearLayout llBlueSupporters = ViewBindings.findChildViewById(rootView, id);
      if (llBlueSupporters == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_red_supporters;
      LinearLayout llRedSupporters = ViewBindings.findChildViewById(rootView, id);
      if (llRedSupporters == null) {
        break missingId;
      }

      // These lookups target plain View, so the cast cannot fail, and an absent ID is the only way
      // they break out.
      id = R.id.progress_blue;
      View progressBlue = ViewBindings.findChildViewById(rootView, id);
      if (progressBlue == null) {
        break missingId;
      }

      id = R.id.progress_red;
      View progressRed = ViewBindings.findChildViewById(rootView, id);
      if (progressRed == null) {
        break missingId;
      }

      id = R.id.result_cover_blue;
      View resultCoverBlue = ViewBindings.findChildViewById(rootView, id);
      if (resultCoverBlue == null) {
        break missingId;
      }

      id = R.id.result_cover_red;
      View resultCoverRed = ViewBindings.findChildViewById(rootView, id);
      if (resultCoverRed == null) {
        break missingId;
      }

      id = R.id.result_icon_blue;
      SVGAImageView resultIconBlue = ViewBindings.findChildViewById(rootView, id);
      if (resultIconBlue == null) {
        break missingId;
      }

      id = R.id.result_icon_red;
      SVGAImageView resultIconRed = ViewBindings.findChildViewById(rootView, id);
      if (resultIconRed == null) {
        break missingId;
      }

      id = R.id.svga_burn;
      SVGAImageView svgaBurn = ViewBindings.findChildViewById(rootView, id);
      if (svgaBurn == null) {
        break missingId;
      }

      id = R.id.tv_blue_count;
      TextView tvBlueCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueCount == null) {
        break missingId;
      }

      id = R.id.tv_red_count;
      TextView tvRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCount == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name_blue;
      TextView tvUserNameBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameBlue == null) {
        break missingId;
      }

      id = R.id.tv_user_name_red;
      TextView tvUserNameRed = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameRed == null) {
        break missingId;
      }

      // Last lookup: a missing v1 is reported only when every earlier ID was found, since the
      // first miss ends the search.
      id = R.id.v1;
      RelativeLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root is cast a second time and passed as rootView, while clFull carries the same
      // object from the earlier cast.
      return new CheerfulViewLiveBattleBinding((ConstraintLayout) rootView, battleStart, bgUserBlue,
          bgUserRed, btnVoteBlue, btnVoteRed, center, clFull, ivBlueIcon, ivBlueSupporterHead1,
          ivBlueSupporterHead2, ivBlueSupporterHead3, ivCollapse, ivRedIcon, ivRedSupporterHead1,
          ivRedSupporterHead2, ivRedSupporterHead3, ivUserHeadBlue, ivUserHeadRed, llBlueSupporters,
          llProgress, llRedSupporters, progressBlue, progressRed, resultCoverBlue, resultCoverRed,
          resultIconBlue, resultIconRed, svgaBurn, tvBlueCount, tvRedCount, tvTimeLeft, tvTitle,
          tvUserNameBlue, tvUserNameRed, v1);
    }
    // Reached only by a break. getResourceName gives the package:type/name form of the failed ID,
    // and the failure is raised as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
