/*
 * Binds the message tab fragment layout: a LinearLayout root holding a TabLayout and a ViewPager.
 * inflate inflates the layout and hands the root to bind. bind finds both children by id, and if
 * either is absent it throws, naming the first missing id.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valravia.live.R;
import com.google.android.material.tabs.TabLayout;

public final class CheerfulMessageTabFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout homeRoomTabLayout;

  @NonNull
  public final ViewPager homeRoomViewPager;

  private CheerfulMessageTabFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout homeRoomTabLayout, @NonNull ViewPager homeRoomViewPager) {
    this.rootView = rootView;
    this.homeRoomTabLayout = homeRoomTabLayout;
    this.homeRoomViewPager = homeRoomViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulMessageTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulMessageTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. addView attaches the root when requested,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.cheerful_message_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulMessageTabFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The tab layout is checked before the pager, so if both are missing the error names
      // home_room_tab_layout.
      id = R.id.home_room_tab_layout;
      TabLayout homeRoomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRoomTabLayout == null) {
        break missingId;
      }

      id = R.id.home_room_view_pager;
      ViewPager homeRoomViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeRoomViewPager == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new CheerfulMessageTabFragmentBinding((LinearLayout) rootView, homeRoomTabLayout,
          homeRoomViewPager);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
