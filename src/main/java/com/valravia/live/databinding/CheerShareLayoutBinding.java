/*
 * Inflates or binds the cheer_share_layout view tree and keeps direct references to its
 * LinearLayout root and fourteen child views, so callers reach them without repeated lookups. Both
 * inflate overloads inflate the layout and pass its root to bind, or a caller can call bind on a
 * root it already has. bind finds each child by id in a fixed order and builds an instance only
 * when all fourteen are found; otherwise it throws. The constructor is private, so bind is the
 * only place instances are made.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerShareLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ShapeableImageView friendsCover;

  @NonNull
  public final TextView friendsName;

  @NonNull
  public final TextView friendsShare;

  @NonNull
  public final RelativeLayout includeUser;

  @NonNull
  public final View ivLiveOnline;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvApps;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final TextView shareDesc;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vDivider;

  /**
   * Called only from bind after every lookup returned non-null, so none of the fields it sets is
   * null; it does no checks of its own.
   */
  private CheerShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ShapeableImageView friendsCover, @NonNull TextView friendsName,
      @NonNull TextView friendsShare, @NonNull RelativeLayout includeUser,
      @NonNull View ivLiveOnline, @NonNull ImageView ivSearch, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvApps, @NonNull RecyclerView rvFriends, @NonNull TextView shareDesc,
      @NonNull TextView shareTitle, @NonNull TextView tvSearch, @NonNull View vDivider) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.friendsCover = friendsCover;
    this.friendsName = friendsName;
    this.friendsShare = friendsShare;
    this.includeUser = includeUser;
    this.ivLiveOnline = ivLiveOnline;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.rvApps = rvApps;
    this.rvFriends = rvFriends;
    this.shareDesc = shareDesc;
    this.shareTitle = shareTitle;
    this.tvSearch = tvSearch;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attachment, so the inflater has no parent to build layout params
   * from and the root's layout_ attributes are not applied.
   */
  @NonNull
  public static CheerShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand afterwards, so the returned root is
   * the layout's own root and not parent, which LayoutInflater returns when it attaches itself.
   * Passing parent still lets the root's layout params be built for that parent. When
   * attachToParent is true, parent must be non-null, or addView fails with a NullPointerException.
   */
  @NonNull
  public static CheerShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheer_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so on a break it still names the view that was not found. For
   * example, if et_search is found but friends_cover is not, the break leaves id at
   * R.id.friends_cover and the exception names that resource. ViewBindings.findChildViewById
   * searches the views below rootView, not rootView itself.
   */
  @NonNull
  public static CheerShareLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every failed lookup jumps past the end of this labeled block to the one shared error path,
    // while the success path returns from inside the block.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.friends_cover;
      ShapeableImageView friendsCover = ViewBindings.findChildViewById(rootView, id);
      if (friendsCover == null) {
        break missingId;
      }

      id = R.id.friends_name;
      TextView friendsName = ViewBindings.findChildViewById(rootView, id);
      if (friendsName == null) {
        break missingId;
      }

      id = R.id.friends_share;
      TextView friendsShare = ViewBindings.findChildViewById(rootView, id);
      if (friendsShare == null) {
        break missingId;
      }

      id = R.id.include_user;
      RelativeLayout includeUser = ViewBindings.findChildViewById(rootView, id);
      if (includeUser == null) {
        break missingId;
      }

      id = R.id.iv_live_online;
      View ivLiveOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveOnline == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_apps;
      RecyclerView rvApps = ViewBindings.findChildViewById(rootView, id);
      if (rvApps == null) {
        break missingId;
      }

      id = R.id.rv_friends;
      RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.share_desc;
      TextView shareDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareDesc == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new CheerShareLayoutBinding((LinearLayout) rootView, etSearch, friendsCover,
          friendsName, friendsShare, includeUser, ivLiveOnline, ivSearch, rlSearch, rvApps,
          rvFriends, shareDesc, shareTitle, tvSearch, vDivider);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
