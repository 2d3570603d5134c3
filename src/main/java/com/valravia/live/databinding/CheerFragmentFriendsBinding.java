/*
 * Binds the cheer_fragment_friends layout, a ConstraintLayout root with a TabLayout and a
 * ViewPager, into one immutable holder. inflate inflates the layout detached, attaches it only on
 * request, and then calls bind, which requires both children before creating the instance.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valravia.live.R;
import com.google.android.material.tabs.TabLayout;

public final class CheerFragmentFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabFriends;

  @NonNull
  public final ViewPager vpFriends;

  private CheerFragmentFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabFriends, @NonNull ViewPager vpFriends) {
    this.rootView = rootView;
    this.tabFriends = tabFriends;
    this.vpFriends = vpFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerFragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerFragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a non-null parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cheer_fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerFragmentFriendsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // tab_friends is checked first, so when both children are absent the error names tab_friends
      // and never vp_friends.
      id = R.id.tab_friends;
      TabLayout tabFriends = ViewBindings.findChildViewById(rootView, id);
      if (tabFriends == null) {
        break missingId;
      }

      id = R.id.vp_friends;
      ViewPager vpFriends = ViewBindings.findChildViewById(rootView, id);
      if (vpFriends == null) {
        break missingId;
      }

      return new CheerFragmentFriendsBinding((ConstraintLayout) rootView, tabFriends, vpFriends);
    }
    // getResourceName yields the full package:type/entry form of the failed id, which the message
    // appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
