/*
 * Gives typed access to the home room screen layout: a LinearLayout root holding an SVGA recharge
 * icon, a tab strip, a pager and two image views inside a tab container. inflate builds the tree
 * from cheerful_home_room_fragment and passes it to bind, which checks the six children one after
 * another in declaration order. The first absent child stops the checks and produces a
 * NullPointerException naming that id. When all six are found, the binding is built and its fields
 * stay fixed.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valravia.live.R;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds strong references to the views, so an instance kept past the view tree's use keeps those
 * views reachable.
 */
public final class CheerfulHomeRoomFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView firstRechargeIcon;

  @NonNull
  public final TabLayout homeRoomTabLayout;

  @NonNull
  public final ViewPager homeRoomViewPager;

  @NonNull
  public final ImageView roomCreate;

  @NonNull
  public final ImageView roomSearch;

  @NonNull
  public final RelativeLayout tabContainer;

  private CheerfulHomeRoomFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView firstRechargeIcon, @NonNull TabLayout homeRoomTabLayout,
      @NonNull ViewPager homeRoomViewPager, @NonNull ImageView roomCreate,
      @NonNull ImageView roomSearch, @NonNull RelativeLayout tabContainer) {
    this.rootView = rootView;
    this.firstRechargeIcon = firstRechargeIcon;
    this.homeRoomTabLayout = homeRoomTabLayout;
    this.homeRoomViewPager = homeRoomViewPager;
    this.roomCreate = roomCreate;
    this.roomSearch = roomSearch;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulHomeRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulHomeRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so adding happens only below; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.cheerful_home_room_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulHomeRoomFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is reported,
    // starting with first_recharge_icon.
    missingId: {
      id = R.id.first_recharge_icon;
      SVGAImageView firstRechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeIcon == null) {
        break missingId;
      }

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

      id = R.id.room_create;
      ImageView roomCreate = ViewBindings.findChildViewById(rootView, id);
      if (roomCreate == null) {
        break missingId;
      }

      id = R.id.room_search;
      ImageView roomSearch = ViewBindings.findChildViewById(rootView, id);
      if (roomSearch == null) {
        break missingId;
      }

      id = R.id.tab_container;
      RelativeLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root changes type.
      return new CheerfulHomeRoomFragmentBinding((LinearLayout) rootView, firstRechargeIcon,
          homeRoomTabLayout, homeRoomViewPager, roomCreate, roomSearch, tabContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
