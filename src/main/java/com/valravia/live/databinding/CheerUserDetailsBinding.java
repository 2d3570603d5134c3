/*
 * Inflates the cheer_user_details layout, or wraps an existing copy of it, and resolves each named
 * descendant view into a final public field so callers reach the profile screen's views without
 * repeated findViewById calls. Creation flows through inflate, which inflates the layout and hands
 * the root to bind, or straight through bind when a root view already exists. bind looks up every
 * id in one fixed order and then either builds the binding through the private constructor or
 * throws on the first id it cannot find. Every field is final and set once, so an instance never
 * changes which views it points to.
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

import com.valravia.cheerful_live.cheerful_gift.Cheerful_RoomGiftView;
import com.valravia.cheerful_svip.SvipTagView;
import com.valravia.cheerful_user.cheerful_detail.AutoLoopViewPager;
import com.valravia.cheerful_user.cheerful_detail.HeightFitViewPager;
import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.cheerful_view.Cheerful_GiftSendEffectView;
import com.valravia.cheerful_view.Cheerful_RoleView;
import com.valravia.cheerful_view.Cheerful_UserAvatarFrameView;
import com.valravia.cheerful_view.Cheerful_UserGenderAgeView;
import com.valravia.cheerful_view.Cheerful_UserIdDisplayView;
import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 用户资料页
 * */
public final class CheerUserDetailsBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns; bind sets it to the view it was given,
     * cast to RelativeLayout, so a root of any other class fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView agencyCover;
    /**
     * Same view class as displayId but bound from agency_id; the two are separate instances, so
     * setting one leaves the other unchanged.
     */
    @NonNull
    public final Cheerful_UserIdDisplayView agencyId;
    @NonNull
    public final LinearLayout agencyLayout;
    @NonNull
    public final TextView agencyName;
    @NonNull
    public final ImageView agencyNext;
    /**
     * FlexboxLayout bound from badge_fbl, a different view from fbl even though both fields share
     * the class.
     */
    @NonNull
    public final FlexboxLayout badgeFbl;
    @NonNull
    public final RelativeLayout charmLayout;
    @NonNull
    public final TextView charmTop;
    @NonNull
    public final AutoLoopViewPager coverLoop;
    @NonNull
    public final Cheerful_UserIdDisplayView displayId;
    /**
     * fansLine1, fansLine2 and fansLine3 are typed only as View, so the layout may declare any
     * view class under fans_line1 to fans_line3 without a cast failure in bind.
     */
    @NonNull
    public final View fansLine1;
    @NonNull
    public final View fansLine2;
    @NonNull
    public final View fansLine3;
    @NonNull
    public final FlexboxLayout fbl;
    @NonNull
    public final ImageView followIcon;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final TextView followText;
    @NonNull
    public final LinearLayout giftLayout;
    @NonNull
    public final Cheerful_GiftSendEffectView giftSendEffect;
    @NonNull
    public final Cheerful_RoomGiftView giftView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Cheerful_RoleView ivRole;
    @NonNull
    public final LinearLayout messageLayout;
    @NonNull
    public final TextView onlineStateText;
    @NonNull
    public final LinearLayout profileLayout;
    /**
     * propTab and propVp are bound on their own; bind does not connect the tabs to the pager, so
     * any link between them has to be set up after binding.
     */
    @NonNull
    public final TabLayout propTab;
    @NonNull
    public final HeightFitViewPager propVp;
    @NonNull
    public final RelativeLayout richLayout;
    @NonNull
    public final TextView richTop;
    @NonNull
    public final ShapeableImageView roomInfoCover;
    @NonNull
    public final RelativeLayout roomInfoLayout;
    @NonNull
    public final TextView roomInfoName;
    @NonNull
    public final ConstraintLayout roomLayout;
    @NonNull
    public final ShapeableImageView roomStateCover;
    @NonNull
    public final RelativeLayout roomStateLayout;
    /**
     * Same object as rootView: bind casts the root itself instead of searching for it, because
     * findChildViewById looks only below the root and would never return it.
     */
    @NonNull
    public final RelativeLayout rootContainer;
    @NonNull
    public final NestedScrollView scrollLayout;
    /**
     * Typed as plain View, so status_bar_view may be any view class in the layout.
     */
    @NonNull
    public final View statusBarView;
    @NonNull
    public final RelativeLayout supporterLayout;
    @NonNull
    public final RecyclerView supporterRv;
    /**
     * One of two SVGAImageView fields, along with userCardProfile; each comes from its own id, so
     * they are distinct views.
     */
    @NonNull
    public final SVGAImageView svgaDynamic;
    @NonNull
    public final LinearLayout topBarLayout;
    /**
     * tvFollower, tvFollowing, tvFriends and tvVisitor are separate TextViews from
     * userDetailsFollower, userDetailsFollowing, userDetailsFriends and userDetailsVisitor; each
     * pair is bound from two different ids, so text set on one view of a pair never shows in the
     * other.
     */
    @NonNull
    public final TextView tvFollower;
    @NonNull
    public final TextView tvFollowing;
    @NonNull
    public final TextView tvFriends;
    @NonNull
    public final TextView tvVisitor;
    @NonNull
    public final SVGAImageView userCardProfile;
    @NonNull
    public final Cheerful_UserAvatarFrameView userDetailsAvatar;
    @NonNull
    public final LinearLayout userDetailsBotLayout;
    /**
     * Same class as userDetailsRichLevel but bound from user_details_charm_level; the two level
     * views are separate instances.
     */
    @NonNull
    public final Cheerful_UserLevelView userDetailsCharmLevel;
    @NonNull
    public final ImageView userDetailsCountry;
    @NonNull
    public final ImageView userDetailsEdit;
    @NonNull
    public final TextView userDetailsFollower;
    @NonNull
    public final TextView userDetailsFollowing;
    @NonNull
    public final TextView userDetailsFriends;
    /**
     * Shares the Cheerful_ColorTextView class with userDetailsTitle; name and title come from
     * different ids.
     */
    @NonNull
    public final Cheerful_ColorTextView userDetailsName;
    @NonNull
    public final TextView userDetailsProfile;
    @NonNull
    public final ImageView userDetailsReport;
    @NonNull
    public final Cheerful_UserLevelView userDetailsRichLevel;
    @NonNull
    public final Cheerful_UserGenderAgeView userDetailsSexAge;
    @NonNull
    public final Cheerful_ColorTextView userDetailsTitle;
    @NonNull
    public final TextView userDetailsVisitor;
    @NonNull
    public final LinearLayout userFansLayout;
    @NonNull
    public final SvipTagView userSvipLevel;
    /**
     * Typed as plain View, so vibe_view may be any view class in the layout.
     */
    @NonNull
    public final View vibeView;
    @NonNull
    public final LinearLayout visitorLayout;

    private CheerUserDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView agencyCover,
            @NonNull Cheerful_UserIdDisplayView agencyId, @NonNull LinearLayout agencyLayout,
            @NonNull TextView agencyName, @NonNull ImageView agencyNext, @NonNull FlexboxLayout badgeFbl,
            @NonNull RelativeLayout charmLayout, @NonNull TextView charmTop, @NonNull AutoLoopViewPager coverLoop,
            @NonNull Cheerful_UserIdDisplayView displayId, @NonNull View fansLine1, @NonNull View fansLine2,
            @NonNull View fansLine3, @NonNull FlexboxLayout fbl, @NonNull ImageView followIcon,
            @NonNull LinearLayout followLayout, @NonNull TextView followText, @NonNull LinearLayout giftLayout,
            @NonNull Cheerful_GiftSendEffectView giftSendEffect, @NonNull Cheerful_RoomGiftView giftView,
            @NonNull ImageView ivBack, @NonNull Cheerful_RoleView ivRole, @NonNull LinearLayout messageLayout,
            @NonNull TextView onlineStateText, @NonNull LinearLayout profileLayout, @NonNull TabLayout propTab,
            @NonNull HeightFitViewPager propVp, @NonNull RelativeLayout richLayout, @NonNull TextView richTop,
            @NonNull ShapeableImageView roomInfoCover, @NonNull RelativeLayout roomInfoLayout,
            @NonNull TextView roomInfoName, @NonNull ConstraintLayout roomLayout,
            @NonNull ShapeableImageView roomStateCover, @NonNull RelativeLayout roomStateLayout,
            @NonNull RelativeLayout rootContainer, @NonNull NestedScrollView scrollLayout, @NonNull View statusBarView,
            @NonNull RelativeLayout supporterLayout, @NonNull RecyclerView supporterRv,
            @NonNull SVGAImageView svgaDynamic, @NonNull LinearLayout topBarLayout, @NonNull TextView tvFollower,
            @NonNull TextView tvFollowing, @NonNull TextView tvFriends, @NonNull TextView tvVisitor,
            @NonNull SVGAImageView userCardProfile, @NonNull Cheerful_UserAvatarFrameView userDetailsAvatar,
            @NonNull LinearLayout userDetailsBotLayout, @NonNull Cheerful_UserLevelView userDetailsCharmLevel,
            @NonNull ImageView userDetailsCountry, @NonNull ImageView userDetailsEdit,
            @NonNull TextView userDetailsFollower, @NonNull TextView userDetailsFollowing,
            @NonNull TextView userDetailsFriends, @NonNull Cheerful_ColorTextView userDetailsName,
            @NonNull TextView userDetailsProfile, @NonNull ImageView userDetailsReport,
            @NonNull Cheerful_UserLevelView userDetailsRichLevel, @NonNull Cheerful_UserGenderAgeView userDetailsSexAge,
            @NonNull Cheerful_ColorTextView userDetailsTitle, @NonNull TextView userDetailsVisitor,
            @NonNull LinearLayout userFansLayout, @NonNull SvipTagView userSvipLevel,
            @NonNull View vibeView, @NonNull LinearLayout visitorLayout) {
        // Stored apart from rootContainer even though bind passes the same object for both;
        // getRoot reads this field.
        this.rootView = rootView;
        this.agencyCover = agencyCover;
        this.agencyId = agencyId;
        this.agencyLayout = agencyLayout;
        this.agencyName = agencyName;
        this.agencyNext = agencyNext;
        this.badgeFbl = badgeFbl;
        this.charmLayout = charmLayout;
        this.charmTop = charmTop;
        this.coverLoop = coverLoop;
        this.displayId = displayId;
        this.fansLine1 = fansLine1;
        this.fansLine2 = fansLine2;
        this.fansLine3 = fansLine3;
        this.fbl = fbl;
        this.followIcon = followIcon;
        this.followLayout = followLayout;
        this.followText = followText;
        this.giftLayout = giftLayout;
        this.giftSendEffect = giftSendEffect;
        this.giftView = giftView;
        this.ivBack = ivBack;
        this.ivRole = ivRole;
        this.messageLayout = messageLayout;
        this.onlineStateText = onlineStateText;
        this.profileLayout = profileLayout;
        this.propTab = propTab;
        this.propVp = propVp;
        this.richLayout = richLayout;
        this.richTop = richTop;
        this.roomInfoCover = roomInfoCover;
        this.roomInfoLayout = roomInfoLayout;
        this.roomInfoName = roomInfoName;
        this.roomLayout = roomLayout;
        this.roomStateCover = roomStateCover;
        this.roomStateLayout = roomStateLayout;
        this.rootContainer = rootContainer;
        this.scrollLayout = scrollLayout;
        this.statusBarView = statusBarView;
        this.supporterLayout = supporterLayout;
        this.supporterRv = supporterRv;
        this.svgaDynamic = svgaDynamic;
        this.topBarLayout = topBarLayout;
        this.tvFollower = tvFollower;
        this.tvFollowing = tvFollowing;
        this.tvFriends = tvFriends;
        this.tvVisitor = tvVisitor;
        this.userCardProfile = userCardProfile;
        this.userDetailsAvatar = userDetailsAvatar;
        this.userDetailsBotLayout = userDetailsBotLayout;
        this.userDetailsCharmLevel = userDetailsCharmLevel;
        this.userDetailsCountry = userDetailsCountry;
        this.userDetailsEdit = userDetailsEdit;
        this.userDetailsFollower = userDetailsFollower;
        this.userDetailsFollowing = userDetailsFollowing;
        this.userDetailsFriends = userDetailsFriends;
        this.userDetailsName = userDetailsName;
        this.userDetailsProfile = userDetailsProfile;
        this.userDetailsReport = userDetailsReport;
        this.userDetailsRichLevel = userDetailsRichLevel;
        this.userDetailsSexAge = userDetailsSexAge;
        this.userDetailsTitle = userDetailsTitle;
        this.userDetailsVisitor = userDetailsVisitor;
        this.userFansLayout = userFansLayout;
        this.userSvipLevel = userSvipLevel;
        this.vibeView = vibeView;
        this.visitorLayout = visitorLayout;
    }

    /**
     * Satisfies ViewBinding, so code that holds only the interface can still reach the inflated
     * root, for example to set it as an activity's content view or add it to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false; with no parent, LayoutInflater
     * creates no layout params for the root, so layout_ attributes on the root element of
     * cheer_user_details are not applied until a caller adds it somewhere.
     */
    @NonNull
    public static CheerUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView runs on it
     * directly; with attachToParent false, parent may be null and is used only for layout params.
     */
    @NonNull
    public static CheerUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent so the root gets layout params built from the parent's type, but always
        // with attachToRoot false so inflate returns the layout root rather than the parent;
        // attaching is then done by hand below.
        View root = inflater.inflate(R.layout.cheer_user_details, parent, false);
        // Adding after inflation keeps root as the layout's own top view, which bind needs to find
        // the children and to cast to RelativeLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs whether or not the root was attached, so the returned binding is the same
        // in both cases.
        return bind(root);
    }

    /**
     * Resolves every required child of rootView and returns a new binding, or throws if any is
     * missing. Works on a tree from inflate or on any view already holding this layout, such as
     * one from an activity's setContentView; a view of another layout fails at its first missing
     * id.
     */
    @NonNull
    public static CheerUserDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, which the error message below needs.
        int id;
        // Each lookup below sets id first, then searches, and breaks out of this block on null;
        // the order is fixed, so if several views are absent only the first one in this order is
        // reported. Example: if agency_cover and agency_id exist but agency_layout does not, id
        // stays at R.id.agency_layout and the break skips every later lookup.
        missingId: {
            id = R.id.agency_cover;
            // findChildViewById searches only the descendants of rootView, never rootView itself,
            // and returns the type the variable expects; if the layout declares a different class
            // under this id, the assignment throws ClassCastException instead of taking the
            // missing-id path. If two descendants share an id, the first one found by the
            // children's findViewById search, in child order, is bound.
            ShapeableImageView agencyCover = ViewBindings.findChildViewById(rootView, id);
            if (agencyCover == null) {
                break missingId;
            }

            id = R.id.agency_id;
            Cheerful_UserIdDisplayView agencyId = ViewBindings.findChildViewById(rootView, id);
            if (agencyId == null) {
                break missingId;
            }

            id = R.id.agency_layout;
            LinearLayout agencyLayout = ViewBindings.findChildViewById(rootView, id);
            if (agencyLayout == null) {
                break missingId;
            }

            id = R.id.agency_name;
            TextView agencyName = ViewBindings.findChildViewById(rootView, id);
            if (agencyName == null) {
                break missingId;
            }

            id = R.id.agency_next;
            ImageView agencyNext = ViewBindings.findChildViewById(rootView, id);
            if (agencyNext == null) {
                break missingId;
            }

            id = R.id.badge_fbl;
            FlexboxLayout badgeFbl = ViewBindings.findChildViewById(rootView, id);
            if (badgeFbl == null) {
                break missingId;
            }

            id = R.id.charm_layout;
            RelativeLayout charmLayout = ViewBindings.findChildViewById(rootView, id);
            if (charmLayout == null) {
                break missingId;
            }

            id = R.id.charm_top;
            TextView charmTop = ViewBindings.findChildViewById(rootView, id);
            if (charmTop == null) {
                break missingId;
            }

            id = R.id.cover_loop;
            AutoLoopViewPager coverLoop = ViewBindings.findChildViewById(rootView, id);
            if (coverLoop == null) {
                break missingId;
            }

            id = R.id.display_id;
            Cheerful_UserIdDisplayView displayId = ViewBindings.findChildViewById(rootView, id);
            if (displayId == null) {
                break missingId;
            }

            id = R.id.fans_line1;
            View fansLine1 = ViewBindings.findChildViewById(rootView, id);
            if (fansLine1 == null) {
                break missingId;
            }

            id = R.id.fans_line2;
            View fansLine2 = ViewBindings.findChildViewById(rootView, id);
            if (fansLine2 == null) {
                break missingId;
            }

            id = R.id.fans_line3;
            View fansLine3 = ViewBindings.findChildViewById(rootView, id);
            if (fansLine3 == null) {
                break missingId;
            }

            id = R.id.fbl;
            FlexboxLayout fbl = ViewBindings.findChildViewById(rootView, id);
            if (fbl == null) {
                break missingId;
            }

            id = R.id.follow_icon;
            ImageView followIcon = ViewBindings.findChildViewById(rootView, id);
            if (followIcon == null) {
                break missingId;
            }

            id = R.id.follow_layout;
            LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
            if (followLayout == null) {
                break missingId;
            }

            id = R.id.follow_text;
            TextView followText = ViewBindings.findChildViewById(rootView, id);
            if (followText == null) {
                break missingId;
            }

            id = R.id.gift_layout;
            LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftLayout == null) {
                break missingId;
            }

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

            id = R.id.iv_role;
            Cheerful_RoleView ivRole = ViewBindings.findChildViewById(rootView, id);
            if (ivRole == null) {
                break missingId;
            }

            id = R.id.message_layout;
            LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.online_state_text;
            TextView onlineStateText = ViewBindings.findChildViewById(rootView, id);
            if (onlineStateText == null) {
                break missingId;
            }

            id = R.id.profile_layout;
            LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileLayout == null) {
                break missingId;
            }

            id = R.id.prop_tab;
            TabLayout propTab = ViewBindings.findChildViewById(rootView, id);
            if (propTab == null) {
                break missingId;
            }

            id = R.id.prop_vp;
            HeightFitViewPager propVp = ViewBindings.findChildViewById(rootView, id);
            if (propVp == null) {
                break missingId;
            }

            id = R.id.rich_layout;
            RelativeLayout richLayout = ViewBindings.findChildViewById(rootView, id);
            if (richLayout == null) {
                break missingId;
            }

            id = R.id.rich_top;
            TextView richTop = ViewBindings.findChildViewById(rootView, id);
            if (richTop == null) {
                break missingId;
            }

            id = R.id.room_info_cover;
            ShapeableImageView roomInfoCover = ViewBindings.findChildViewById(rootView, id);
            if (roomInfoCover == null) {
                break missingId;
            }

            id = R.id.room_info_layout;
            RelativeLayout roomInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomInfoLayout == null) {
                break missingId;
            }

            id = R.id.room_info_name;
            TextView roomInfoName = ViewBindings.findChildViewById(rootView, id);
            if (roomInfoName == null) {
                break missingId;
            }

            id = R.id.room_layout;
            ConstraintLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomLayout == null) {
                break missingId;
            }

            id = R.id.room_state_cover;
            ShapeableImageView roomStateCover = ViewBindings.findChildViewById(rootView, id);
            if (roomStateCover == null) {
                break missingId;
            }

            id = R.id.room_state_layout;
            RelativeLayout roomStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomStateLayout == null) {
                break missingId;
            }

            // Not looked up by id, since findChildViewById never matches the root; the cast runs
            // only after the earlier lookups succeed, so a root that is not a RelativeLayout but
            // has all those children fails here with ClassCastException.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            // Lookups resume after the root cast; the same set-id, search, break-on-null pattern
            // holds for every remaining view through visitor_layout.
            id = R.id.scroll_layout;
            NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.supporter_layout;
            RelativeLayout supporterLayout = ViewBindings.findChildViewById(rootView, id);
            if (supporterLayout == null) {
                break missingId;
            }

            id = R.id.supporter_rv;
            RecyclerView supporterRv = ViewBindings.findChildViewById(rootView, id);
            if (supporterRv == null) {
                break missingId;
            }

            id = R.id.svga_dynamic;
            SVGAImageView svgaDynamic = ViewBindings.findChildViewById(rootView, id);
            if (svgaDynamic == null) {
                break missingId;
            }

            id = R.id.top_bar_layout;
            LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            id = R.id.tv_follower;
            TextView tvFollower = ViewBindings.findChildViewById(rootView, id);
            if (tvFollower == null) {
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

            id = R.id.tv_visitor;
            TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitor == null) {
                break missingId;
            }

            id = R.id.user_card_profile;
            SVGAImageView userCardProfile = ViewBindings.findChildViewById(rootView, id);
            if (userCardProfile == null) {
                break missingId;
            }

            id = R.id.user_details_avatar;
            Cheerful_UserAvatarFrameView userDetailsAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userDetailsAvatar == null) {
                break missingId;
            }

            id = R.id.user_details_bot_layout;
            LinearLayout userDetailsBotLayout = ViewBindings.findChildViewById(rootView, id);
            if (userDetailsBotLayout == null) {
                break missingId;
            }

            id = R.id.user_details_charm_level;
            Cheerful_UserLevelView userDetailsCharmLevel = ViewBindings.findChildViewById(rootView, id);
            if (userDetailsCharmLevel == null) {
                break missingId;
            }

            id = R.id.user_details_country;
            ImageView userDetailsCountry = ViewBindings.findChildViewById(rootView, id);
            if (userDetailsCountry == null) {
                break missingId;
            }

            id = R.id.user_details_edit;
            ImageView userDetailsEdit = ViewBindings.findChildViewById(rootView, id);
            if (userDetailsEdit == null) {
                break missingId;
            }

            id = R.id.user_details_follower;
            TextView userDetailsFollower = ViewBindings.findChildViewById(rootView, id);
            if (userDetailsFollower == null) {
                break missingId;
            }

            id = R.id.user_details_following;
            TextView userDetailsFollowing = ViewBindings.findChildViewById(rootView, id);
            if (userDetailsFollowing == null) {
                break missingId;
            }

            id = R.id.user_details_friends;
            TextView userDetailsFriends = ViewBindings.findChildViewById(rootView, id);
            if (userDetailsFriends == null) {
                break missingId;
            }

            id = R.id.user_details_name;
            Cheerful_ColorTextView userDetailsName = ViewBindings.findChildViewById(rootView, id);
            if (userDetailsName == null) {
                break missingId;
            }

            id = R.id.user_details_profile;
            TextView userDetailsProfile = ViewBindings.findChildViewById(rootView, id);
            if (userDetailsProfile == null) {
                break missingId;
            }

            id = R.id.user_details_report;
            ImageView userDetailsReport = ViewBindings.findChildViewById(rootView, id);
            if (userDetailsReport == null) {
                break missingId;
            }

            id = R.id.user_details_rich_level;
            Cheerful_UserLevelView userDetailsRichLevel = ViewBindings.findChildViewById(rootView, id);
            if (userDetailsRichLevel == null) {
                break missingId;
            }

            id = R.id.user_details_sex_age;
            Cheerful_UserGenderAgeView userDetailsSexAge = ViewBindings.findChildViewById(rootView, id);
            if (userDetailsSexAge == null) {
                break missingId;
            }

            id = R.id.user_details_title;
            Cheerful_ColorTextView userDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (userDetailsTitle == null) {
                break missingId;
            }

            id = R.id.user_details_visitor;
            TextView userDetailsVisitor = ViewBindings.findChildViewById(rootView, id);
            if (userDetailsVisitor == null) {
                break missingId;
            }

            id = R.id.user_fans_layout;
            LinearLayout userFansLayout = ViewBindings.findChildViewById(rootView, id);
            if (userFansLayout == null) {
                break missingId;
            }

            id = R.id.user_svip_level;
            SvipTagView userSvipLevel = ViewBindings.findChildViewById(rootView, id);
            if (userSvipLevel == null) {
                break missingId;
            }

            id = R.id.vibe_view;
            View vibeView = ViewBindings.findChildViewById(rootView, id);
            if (vibeView == null) {
                break missingId;
            }

            id = R.id.visitor_layout;
            LinearLayout visitorLayout = ViewBindings.findChildViewById(rootView, id);
            if (visitorLayout == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null; rootView is cast a second
            // time here for the rootView field, and the argument order must mirror the constructor
            // parameters one for one.
            return new CheerUserDetailsBinding((RelativeLayout) rootView, agencyCover, agencyId, agencyLayout,
                    agencyName, agencyNext, badgeFbl, charmLayout, charmTop, coverLoop, displayId, fansLine1,
                    fansLine2, fansLine3, fbl, followIcon, followLayout, followText, giftLayout, giftSendEffect,
                    giftView, ivBack, ivRole, messageLayout, onlineStateText, profileLayout, propTab, propVp,
                    richLayout, richTop, roomInfoCover, roomInfoLayout, roomInfoName, roomLayout, roomStateCover,
                    roomStateLayout, rootContainer, scrollLayout, statusBarView, supporterLayout, supporterRv,
                    svgaDynamic, topBarLayout, tvFollower, tvFollowing, tvFriends, tvVisitor, userCardProfile,
                    userDetailsAvatar, userDetailsBotLayout, userDetailsCharmLevel, userDetailsCountry, userDetailsEdit,
                    userDetailsFollower, userDetailsFollowing, userDetailsFriends, userDetailsName, userDetailsProfile,
                    userDetailsReport, userDetailsRichLevel, userDetailsSexAge, userDetailsTitle,
                    userDetailsVisitor, userFansLayout, userSvipLevel, vibeView, visitorLayout);
        }
        // Reached only through a break, with id holding the failed lookup; getResourceName turns
        // it into the package:type/entry form, and an id missing from the resources would make
        // this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resolved name, so if agency_layout were missing, the
        // NullPointerException would read "Missing required view with ID: " followed by that name
        // in the package:id/agency_layout form, which points straight at the absent view in the
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
