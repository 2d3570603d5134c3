/*
 * Binds the room_contribution_type_fragment layout: a refreshable list plus a row of user details
 * (head image, name, gender, level, charm, coins, sort text and svip tag). Each inflate path
 * finishes in bind. bind checks ten children in a fixed order, and the first one it cannot find
 * aborts the whole binding. The resulting holder keeps every view in a final field, so callers
 * read them without further lookups for as long as the inflated root lives.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_svip.SvipTagView;
import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RoomContributionTypeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contributionRv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Uses the same view class as userLevel, so the two are told apart only by their layout ids and
   * not by type.
   */
  @NonNull
  public final Cheerful_UserLevelView userCharm;

  @NonNull
  public final TextView userCoins;

  @NonNull
  public final ImageView userGender;

  @NonNull
  public final ShapeableImageView userHead;

  @NonNull
  public final Cheerful_UserLevelView userLevel;

  @NonNull
  public final Cheerful_ColorTextView userName;

  @NonNull
  public final TextView userSort;

  @NonNull
  public final SvipTagView userSvip;

  private RoomContributionTypeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contributionRv, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull Cheerful_UserLevelView userCharm, @NonNull TextView userCoins,
      @NonNull ImageView userGender, @NonNull ShapeableImageView userHead,
      @NonNull Cheerful_UserLevelView userLevel, @NonNull Cheerful_ColorTextView userName,
      @NonNull TextView userSort, @NonNull SvipTagView userSvip) {
    this.rootView = rootView;
    this.contributionRv = contributionRv;
    this.swipeLayout = swipeLayout;
    this.userCharm = userCharm;
    this.userCoins = userCoins;
    this.userGender = userGender;
    this.userHead = userHead;
    this.userLevel = userLevel;
    this.userName = userName;
    this.userSort = userSort;
    this.userSvip = userSvip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomContributionTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view's layout params are not built against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomContributionTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind casts to
    // LinearLayout; when attaching, the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.room_contribution_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomContributionTypeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The lookups run in the order written. For example, if user_head is absent, the first five
    // lookups succeed, id is left at user_head, user_level and the later ids are never searched,
    // and the exception names user_head.
    missingId: {
      id = R.id.contribution_rv;
      // findChildViewById searches the root's descendants, so a matching id on the root view
      // itself would not satisfy this check.
      RecyclerView contributionRv = ViewBindings.findChildViewById(rootView, id);
      if (contributionRv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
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

      id = R.id.user_gender;
      ImageView userGender = ViewBindings.findChildViewById(rootView, id);
      if (userGender == null) {
        break missingId;
      }

      id = R.id.user_head;
      ShapeableImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_level;
      Cheerful_UserLevelView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_name;
      Cheerful_ColorTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_sort;
      TextView userSort = ViewBindings.findChildViewById(rootView, id);
      if (userSort == null) {
        break missingId;
      }

      id = R.id.user_svip;
      SvipTagView userSvip = ViewBindings.findChildViewById(rootView, id);
      if (userSvip == null) {
        break missingId;
      }

      // The holder is built only after all ten lookups succeed, so every public field is non-null
      // for the life of the object.
      return new RoomContributionTypeFragmentBinding((LinearLayout) rootView, contributionRv,
          swipeLayout, userCharm, userCoins, userGender, userHead, userLevel, userName, userSort,
          userSvip);
    }
    // By this point id is the resource of the lookup that just failed, because each step assigns
    // id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
