/*
 * Holds typed references to the views of the cheer_mine_fragment layout so callers reach them
 * without repeated lookups. Instances come only from inflate or bind. inflate builds the layout
 * and hands its root to bind, which finds each of the twenty-six child views by id in a fixed
 * order and passes them to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that view's resource, so a layout edit that drops or renames an id
 * fails when binding. The root is cast to NestedScrollView, so the layout's top element must be
 * one.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_svip.SvipTagView;
import com.valravia.cheerful_svip.widget.Cheerful_SVipEntranceView;
import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.cheerful_view.Cheerful_UserAvatarFrameView;
import com.valravia.cheerful_view.Cheerful_UserIdDisplayView;
import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;

/**
 * Every public field is final and set once in the constructor, so a binding stays tied to the view
 * tree it was built from; a new tree needs a new inflate or bind call.
 */
public final class CheerMineFragmentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as NestedScrollView instead of a
   * plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Cheerful_UserIdDisplayView displayId;

  @NonNull
  public final ImageView editProfile;

  @NonNull
  public final ImageView ivGoWallet;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llFollowed;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final RecyclerView mineActionRv;

  @NonNull
  public final Cheerful_UserAvatarFrameView mineCover;

  @NonNull
  public final RecyclerView mineMidRv;

  @NonNull
  public final Cheerful_ColorTextView mineName;

  @NonNull
  public final ImageView mineSex;

  @NonNull
  public final RecyclerView mineTopRv;

  @NonNull
  public final Cheerful_SVipEntranceView svipEnter;

  @NonNull
  public final SvipTagView svipTag;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView userBeans;

  @NonNull
  public final RelativeLayout userBeansLayout;

  @NonNull
  public final Cheerful_UserLevelView userCharm;

  @NonNull
  public final TextView userCoins;

  @NonNull
  public final RelativeLayout userCoinsLayout;

  @NonNull
  public final Cheerful_UserLevelView userLevel;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null; the constructor itself only stores them.
   */
  private CheerMineFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Cheerful_UserIdDisplayView displayId, @NonNull ImageView editProfile,
      @NonNull ImageView ivGoWallet, @NonNull View line, @NonNull LinearLayout llFollowed,
      @NonNull LinearLayout llFollowing, @NonNull LinearLayout llFriends,
      @NonNull LinearLayout llVisitor, @NonNull RecyclerView mineActionRv,
      @NonNull Cheerful_UserAvatarFrameView mineCover, @NonNull RecyclerView mineMidRv,
      @NonNull Cheerful_ColorTextView mineName, @NonNull ImageView mineSex,
      @NonNull RecyclerView mineTopRv, @NonNull Cheerful_SVipEntranceView svipEnter,
      @NonNull SvipTagView svipTag, @NonNull TextView tvFollowers, @NonNull TextView tvFollowing,
      @NonNull TextView tvFriends, @NonNull TextView tvVisitor, @NonNull TextView userBeans,
      @NonNull RelativeLayout userBeansLayout, @NonNull Cheerful_UserLevelView userCharm,
      @NonNull TextView userCoins, @NonNull RelativeLayout userCoinsLayout,
      @NonNull Cheerful_UserLevelView userLevel) {
    this.rootView = rootView;
    this.displayId = displayId;
    this.editProfile = editProfile;
    this.ivGoWallet = ivGoWallet;
    this.line = line;
    this.llFollowed = llFollowed;
    this.llFollowing = llFollowing;
    this.llFriends = llFriends;
    this.llVisitor = llVisitor;
    this.mineActionRv = mineActionRv;
    this.mineCover = mineCover;
    this.mineMidRv = mineMidRv;
    this.mineName = mineName;
    this.mineSex = mineSex;
    this.mineTopRv = mineTopRv;
    this.svipEnter = svipEnter;
    this.svipTag = svipTag;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvFriends = tvFriends;
    this.tvVisitor = tvVisitor;
    this.userBeans = userBeans;
    this.userBeansLayout = userBeansLayout;
    this.userCharm = userCharm;
    this.userCoins = userCoins;
    this.userCoinsLayout = userCoinsLayout;
    this.userLevel = userLevel;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView, which Java's covariant
   * return types allow.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_width and layout_height are not applied; the caller adds getRoot to a container itself.
   */
  @NonNull
  public static CheerMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so it returns the layout's root instead of the
    // parent; the parent still supplies layout params for that root, and the view is added
    // separately below.
    View root = inflater.inflate(R.layout.cheer_mine_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since parent is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated. The lookups search the views under rootView and
   * run in a fixed order, so the message names the first missing id in that order even if others
   * are missing too.
   */
  @NonNull
  public static CheerMineFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each step stores its id before the lookup so that, after a break, id still holds the one
    // that failed; if mine_cover is absent, the nine lookups before it succeed and id equals
    // R.id.mine_cover when control reaches the reporting code below.
    missingId: {
      id = R.id.display_id;
      // The generic lookup casts to the declared type, so a view with this id but a different
      // class throws ClassCastException here instead of reaching the null check.
      Cheerful_UserIdDisplayView displayId = ViewBindings.findChildViewById(rootView, id);
      if (displayId == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      ImageView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.iv_go_wallet;
      ImageView ivGoWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivGoWallet == null) {
        break missingId;
      }

      // Declared as plain View, so any view class carrying this id passes the check and only View
      // methods are reachable through the field.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_followed;
      LinearLayout llFollowed = ViewBindings.findChildViewById(rootView, id);
      if (llFollowed == null) {
        break missingId;
      }

      id = R.id.ll_following;
      LinearLayout llFollowing = ViewBindings.findChildViewById(rootView, id);
      if (llFollowing == null) {
        break missingId;
      }

      id = R.id.ll_friends;
      LinearLayout llFriends = ViewBindings.findChildViewById(rootView, id);
      if (llFriends == null) {
        break missingId;
      }

      id = R.id.ll_visitor;
      LinearLayout llVisitor = ViewBindings.findChildViewById(rootView, id);
      if (llVisitor == null) {
        break missingId;
      }

      id = R.id.mine_action_rv;
      RecyclerView mineActionRv = ViewBindings.findChildViewById(rootView, id);
      if (mineActionRv == null) {
        break missingId;
      }

      id = R.id.mine_cover;
      Cheerful_UserAvatarFrameView mineCover = ViewBindings.findChildViewById(rootView, id);
      if (mineCover == null) {
        break missingId;
      }

      id = R.id.mine_mid_rv;
      RecyclerView mineMidRv = ViewBindings.findChildViewById(rootView, id);
      if (mineMidRv == null) {
        break missingId;
      }

      id = R.id.mine_name;
      Cheerful_ColorTextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_sex;
      ImageView mineSex = ViewBindings.findChildViewById(rootView, id);
      if (mineSex == null) {
        break missingId;
      }

      id = R.id.mine_top_rv;
      RecyclerView mineTopRv = ViewBindings.findChildViewById(rootView, id);
      if (mineTopRv == null) {
        break missingId;
      }

      id = R.id.svip_enter;
      Cheerful_SVipEntranceView svipEnter = ViewBindings.findChildViewById(rootView, id);
      if (svipEnter == null) {
        break missingId;
      }

      id = R.id.svip_tag;
      SvipTagView svipTag = ViewBindings.findChildViewById(rootView, id);
      if (svipTag == null) {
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

      id = R.id.tv_visitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.user_beans;
      TextView userBeans = ViewBindings.findChildViewById(rootView, id);
      if (userBeans == null) {
        break missingId;
      }

      id = R.id.user_beans_layout;
      RelativeLayout userBeansLayout = ViewBindings.findChildViewById(rootView, id);
      if (userBeansLayout == null) {
        break missingId;
      }

      id = R.id.user_charm;
      Cheerful_UserLevelView userCharm = ViewBindings.findChildViewById(rootView, id);
      if (userCharm == null) {
        break missingId;
      }

      id = R.id.user_coins;
      TextView userCoins = ViewBindings.findChildViewById(rootView, id);
      if (userCoins == null) {
        break missingId;
      }

      id = R.id.user_coins_layout;
      RelativeLayout userCoinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCoinsLayout == null) {
        break missingId;
      }

      id = R.id.user_level;
      Cheerful_UserLevelView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found a view; the cast throws ClassCastException
      // if the layout's root is not a NestedScrollView.
      return new CheerMineFragmentBinding((NestedScrollView) rootView, displayId, editProfile,
          ivGoWallet, line, llFollowed, llFollowing, llFriends, llVisitor, mineActionRv, mineCover,
          mineMidRv, mineName, mineSex, mineTopRv, svipEnter, svipTag, tvFollowers, tvFollowing,
          tvFriends, tvVisitor, userBeans, userBeansLayout, userCharm, userCoins, userCoinsLayout,
          userLevel);
    }
    // Runs only on failure and turns the int id into its full package:type/entry resource name for
    // the message; Resources.getResourceName throws Resources.NotFoundException if the id cannot
    // be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so they surface this same exception when the layout
    // lacks one of the ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
