/*
 * Turns the cheerful_dialog_room_user_card layout into 37 typed view references plus its
 * ConstraintLayout root. inflate builds the tree from the layout and passes the root to bind; bind
 * looks up every required id in a fixed order and, only when all are found, passes them in that
 * same order to the private constructor. No field is reassigned after construction, so each
 * reference stays tied to the tree the binding was made from. A single missing view aborts binding
 * with a NullPointerException naming the first absent id.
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

import com.valravia.cheerful_svip.SvipTagView;
import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.cheerful_view.Cheerful_RoleView;
import com.valravia.cheerful_view.Cheerful_UserAvatarFrameView;
import com.valravia.cheerful_view.Cheerful_UserGenderAgeView;
import com.valravia.cheerful_view.Cheerful_UserIdDisplayView;
import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulDialogRoomUserCardBinding implements ViewBinding {
  /**
   * Root of the card layout; it needs no id lookup because bind receives it directly and only
   * casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * badgeContainer is a LinearLayout and badgeLayout a RelativeLayout; giftContainer and
   * giftLayout repeat that same pairing of types.
   */
  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final RelativeLayout badgeLayout;

  /**
   * Typed only as View, so the lookup accepts any widget under card_bg.
   */
  @NonNull
  public final View cardBg;

  @NonNull
  public final Cheerful_UserIdDisplayView displayId;

  /**
   * Also a plain View; only its presence under the empty id is checked.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final LinearLayout giftContainer;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final ShapeableImageView ivCountry;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final Cheerful_UserAvatarFrameView ivHead;

  @NonNull
  public final ImageView ivReport;

  /**
   * ivRole is a Cheerful_RoleView while ivRoomRole is a plain ImageView; the names differ by one
   * word, so check which one a change targets.
   */
  @NonNull
  public final Cheerful_RoleView ivRole;

  @NonNull
  public final ImageView ivRoomRole;

  @NonNull
  public final LinearLayout llBottomAction;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReminder;

  /**
   * Typed as FlexboxLayout despite the ll prefix it shares with the LinearLayout fields, so code
   * using it must treat it as a FlexboxLayout.
   */
  @NonNull
  public final FlexboxLayout llTag;

  @NonNull
  public final LinearLayout llUserData;

  @NonNull
  public final TextView tvBadgeCount;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  /**
   * tvFollow, tvFollowers and tvFollowing are three separate TextViews whose ids share a prefix;
   * each lookup matches its whole id.
   */
  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvGiftCount;

  /**
   * A Cheerful_ColorTextView, not a plain TextView like the other tv fields.
   */
  @NonNull
  public final Cheerful_ColorTextView tvName;

  /**
   * An SVGAImageView from the svgaplayer library rather than a plain ImageView.
   */
  @NonNull
  public final SVGAImageView userCardProfile;

  /**
   * userCharm and userGrade share the Cheerful_UserLevelView type but come from different ids,
   * user_charm and user_grade.
   */
  @NonNull
  public final Cheerful_UserLevelView userCharm;

  @NonNull
  public final Cheerful_UserLevelView userGrade;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * The binding sets no adapter on this RecyclerView, so the caller must supply one before it
   * shows any items.
   */
  @NonNull
  public final RecyclerView userProfileActionRv;

  @NonNull
  public final SvipTagView userSvip;

  @NonNull
  public final Cheerful_UserGenderAgeView viewGenderAge;

  /**
   * Private so that instances come only from bind, which ensures every argument was found;
   * parameters follow the same order as the lookups.
   */
  private CheerfulDialogRoomUserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout badgeContainer, @NonNull RelativeLayout badgeLayout,
      @NonNull View cardBg, @NonNull Cheerful_UserIdDisplayView displayId, @NonNull View empty,
      @NonNull LinearLayout giftContainer, @NonNull RelativeLayout giftLayout,
      @NonNull ShapeableImageView ivCountry, @NonNull ImageView ivFollow,
      @NonNull Cheerful_UserAvatarFrameView ivHead, @NonNull ImageView ivReport,
      @NonNull Cheerful_RoleView ivRole, @NonNull ImageView ivRoomRole,
      @NonNull LinearLayout llBottomAction, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llGift, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llReminder, @NonNull FlexboxLayout llTag,
      @NonNull LinearLayout llUserData, @NonNull TextView tvBadgeCount,
      @NonNull TextView tvCountry, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowers, @NonNull TextView tvFollowing, @NonNull TextView tvFriends,
      @NonNull TextView tvGiftCount, @NonNull Cheerful_ColorTextView tvName,
      @NonNull SVGAImageView userCardProfile, @NonNull Cheerful_UserLevelView userCharm,
      @NonNull Cheerful_UserLevelView userGrade, @NonNull LinearLayout userInfoLayout,
      @NonNull RecyclerView userProfileActionRv, @NonNull SvipTagView userSvip,
      @NonNull Cheerful_UserGenderAgeView viewGenderAge) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.badgeLayout = badgeLayout;
    this.cardBg = cardBg;
    this.displayId = displayId;
    this.empty = empty;
    this.giftContainer = giftContainer;
    this.giftLayout = giftLayout;
    this.ivCountry = ivCountry;
    this.ivFollow = ivFollow;
    this.ivHead = ivHead;
    this.ivReport = ivReport;
    this.ivRole = ivRole;
    this.ivRoomRole = ivRoomRole;
    this.llBottomAction = llBottomAction;
    this.llCountry = llCountry;
    this.llFollow = llFollow;
    this.llGift = llGift;
    this.llMessage = llMessage;
    this.llReminder = llReminder;
    this.llTag = llTag;
    this.llUserData = llUserData;
    this.tvBadgeCount = tvBadgeCount;
    this.tvCountry = tvCountry;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvFriends = tvFriends;
    this.tvGiftCount = tvGiftCount;
    this.tvName = tvName;
    this.userCardProfile = userCardProfile;
    this.userCharm = userCharm;
    this.userGrade = userGrade;
    this.userInfoLayout = userInfoLayout;
    this.userProfileActionRv = userProfileActionRv;
    this.userSvip = userSvip;
    this.viewGenderAge = viewGenderAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout instead of View, so callers get the concrete root type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static CheerfulDialogRoomUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from XML are not turned into layout
    // parameters until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogRoomUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets LayoutInflater build layout parameters matching
    // parent's type, and keeps attachment under the explicit addView below.
    View root = inflater.inflate(R.layout.cheerful_dialog_room_user_card, parent, false);
    // attachToParent true needs a non-null parent; since addView runs before bind, a bind failure
    // leaves the new view attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogRoomUserCardBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Lookups run in alphabetical order of the id names; because each sets id before searching,
    // the first absent one decides the error, e.g. if badge_layout and tv_name are both missing
    // the message names badge_layout.
    missingId: {
      id = R.id.badge_container;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and yields null if rootView is not a ViewGroup or no child subtree has the id.
      LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.badge_layout;
      RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.card_bg;
      View cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.display_id;
      // The generic lookup does not check the class; a view with this id but another type throws
      // ClassCastException on this assignment.
      Cheerful_UserIdDisplayView displayId = ViewBindings.findChildViewById(rootView, id);
      if (displayId == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.gift_container;
      LinearLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      RelativeLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ShapeableImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      Cheerful_UserAvatarFrameView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_role;
      Cheerful_RoleView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.iv_room_role;
      ImageView ivRoomRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRole == null) {
        break missingId;
      }

      id = R.id.ll_bottom_action;
      LinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAction == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_reminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      FlexboxLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_user_data;
      LinearLayout llUserData = ViewBindings.findChildViewById(rootView, id);
      if (llUserData == null) {
        break missingId;
      }

      id = R.id.tv_badge_count;
      TextView tvBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCount == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_following;
      TextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      Cheerful_ColorTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_card_profile;
      SVGAImageView userCardProfile = ViewBindings.findChildViewById(rootView, id);
      if (userCardProfile == null) {
        break missingId;
      }

      id = R.id.user_charm;
      Cheerful_UserLevelView userCharm = ViewBindings.findChildViewById(rootView, id);
      if (userCharm == null) {
        break missingId;
      }

      id = R.id.user_grade;
      // user_grade is looked up right after user_charm with the same type, so each must keep its
      // own id for the two fields to differ.
      Cheerful_UserLevelView userGrade = ViewBindings.findChildViewById(rootView, id);
      if (userGrade == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_profile_action_rv;
      RecyclerView userProfileActionRv = ViewBindings.findChildViewById(rootView, id);
      if (userProfileActionRv == null) {
        break missingId;
      }

      id = R.id.user_svip;
      SvipTagView userSvip = ViewBindings.findChildViewById(rootView, id);
      if (userSvip == null) {
        break missingId;
      }

      id = R.id.view_gender_age;
      Cheerful_UserGenderAgeView viewGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (viewGenderAge == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all
      // lookups succeed. Arguments are positional in constructor order; several neighbours share a
      // type (LinearLayout, TextView), so swapping two of them would still compile but bind the
      // wrong views.
      return new CheerfulDialogRoomUserCardBinding((ConstraintLayout) rootView, badgeContainer,
          badgeLayout, cardBg, displayId, empty, giftContainer, giftLayout, ivCountry, ivFollow,
          ivHead, ivReport, ivRole, ivRoomRole, llBottomAction, llCountry, llFollow, llGift,
          llMessage, llReminder, llTag, llUserData, tvBadgeCount, tvCountry, tvFans, tvFollow,
          tvFollowers, tvFollowing, tvFriends, tvGiftCount, tvName, userCardProfile, userCharm,
          userGrade, userInfoLayout, userProfileActionRv, userSvip, viewGenderAge);
    }
    // Reached only by a break; getResourceName turns id into its package:type/name text, and any
    // view missing from the layout lands here before any binding exists.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets either all 37 views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
