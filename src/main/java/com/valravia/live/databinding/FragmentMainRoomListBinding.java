/*
 * Binds the fragment_main_room_list layout: a ConstraintLayout root holding four ImageViews, a
 * Material TabLayout and a ViewPager. bind finds the six children in declaration order and builds
 * the binding only when all of them exist; the inflate overloads just create the tree and pass it
 * on. The binding stores the TabLayout and ViewPager side by side without linking them, so any
 * pairing of tabs with pages has to be done by the caller.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valravia.live.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMainRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoRoom;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager vp;

  private FragmentMainRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoRoom, @NonNull ImageView ivPerson, @NonNull ImageView ivRank,
      @NonNull ImageView ivSearch, @NonNull TabLayout tablayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivGoRoom = ivGoRoom;
    this.ivPerson = ivPerson;
    this.ivRank = ivRank;
    this.ivSearch = ivSearch;
    this.tablayout = tablayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The separate addView keeps the layout params taken from
    // parent while letting attachToParent decide placement, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRoomListBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // The checks run in the order iv_go_room, iv_person, iv_rank, iv_search, tablayout, vp, and
      // the first null decides the reported ID. With iv_rank and vp both absent, only iv_rank is
      // named.
      ImageView ivGoRoom = ViewBindings.findChildViewById(rootView, R.id.iv_go_room);
      if (ivGoRoom == null) {
        id = R.id.iv_go_room;
        break missingId;
      }
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, R.id.iv_person);
      if (ivPerson == null) {
        id = R.id.iv_person;
        break missingId;
      }
      ImageView ivRank = ViewBindings.findChildViewById(rootView, R.id.iv_rank);
      if (ivRank == null) {
        id = R.id.iv_rank;
        break missingId;
      }
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (ivSearch == null) {
        id = R.id.iv_search;
        break missingId;
      }
      // tablayout must resolve to the Material TabLayout class. A match of another type throws
      // ClassCastException at this assignment instead of the missing-ID error.
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, R.id.tablayout);
      if (tablayout == null) {
        id = R.id.tablayout;
        break missingId;
      }
      ViewPager vp = ViewBindings.findChildViewById(rootView, R.id.vp);
      if (vp == null) {
        id = R.id.vp;
        break missingId;
      }
      return new FragmentMainRoomListBinding((ConstraintLayout) rootView, ivGoRoom, ivPerson,
          ivRank, ivSearch, tablayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
