/*
 * Gives typed access to seventeen views of the cheer_chat_room_fragment layout under a
 * CoordinatorLayout root. These are three groups of three ImageViews, each with a ConstraintLayout
 * (charm, rich and room); a LoopViewPager banner with a dot LinearLayout and a RelativeLayout; and
 * a TabLayout with a ViewPager. inflate builds the tree and passes it to bind, which looks up
 * every child by id in a fixed order. bind either returns a complete binding or throws, naming the
 * first missing id. The binding only holds references; it sets no listeners, adapters or content.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valravia.cheerful_view.LoopViewPager;
import com.valravia.live.R;
import com.google.android.material.tabs.TabLayout;

public final class CheerChatRoomFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * charm1 to charm3 are three separate ImageViews of the same type. Swapping their ids in the
   * layout would still bind without error, only to the wrong views.
   */
  @NonNull
  public final ImageView charm1;

  @NonNull
  public final ImageView charm2;

  @NonNull
  public final ImageView charm3;

  @NonNull
  public final ConstraintLayout charmRankLayout;

  @NonNull
  public final LoopViewPager chatRoomBanner;

  @NonNull
  public final LinearLayout chatRoomBannerDot;

  @NonNull
  public final RelativeLayout chatRoomBannerLayout;

  /**
   * The tab layout and the pager are bound independently; nothing in this binding links them.
   */
  @NonNull
  public final TabLayout chatRoomTab;

  @NonNull
  public final ViewPager chatRoomVp;

  @NonNull
  public final ImageView rich1;

  @NonNull
  public final ImageView rich2;

  @NonNull
  public final ImageView rich3;

  @NonNull
  public final ConstraintLayout richRankLayout;

  @NonNull
  public final ImageView room1;

  @NonNull
  public final ImageView room2;

  @NonNull
  public final ImageView room3;

  @NonNull
  public final ConstraintLayout roomRankLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private CheerChatRoomFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView charm1, @NonNull ImageView charm2, @NonNull ImageView charm3,
      @NonNull ConstraintLayout charmRankLayout, @NonNull LoopViewPager chatRoomBanner,
      @NonNull LinearLayout chatRoomBannerDot, @NonNull RelativeLayout chatRoomBannerLayout,
      @NonNull TabLayout chatRoomTab, @NonNull ViewPager chatRoomVp, @NonNull ImageView rich1,
      @NonNull ImageView rich2, @NonNull ImageView rich3,
      @NonNull ConstraintLayout richRankLayout, @NonNull ImageView room1, @NonNull ImageView room2,
      @NonNull ImageView room3, @NonNull ConstraintLayout roomRankLayout) {
    this.rootView = rootView;
    this.charm1 = charm1;
    this.charm2 = charm2;
    this.charm3 = charm3;
    this.charmRankLayout = charmRankLayout;
    this.chatRoomBanner = chatRoomBanner;
    this.chatRoomBannerDot = chatRoomBannerDot;
    this.chatRoomBannerLayout = chatRoomBannerLayout;
    this.chatRoomTab = chatRoomTab;
    this.chatRoomVp = chatRoomVp;
    this.rich1 = rich1;
    this.rich2 = rich2;
    this.rich3 = rich3;
    this.richRankLayout = richRankLayout;
    this.room1 = room1;
    this.room2 = room2;
    this.room3 = room3;
    this.roomRankLayout = roomRankLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the CoordinatorLayout root itself. Adding to
    // the parent is done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cheer_chat_room_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerChatRoomFragmentBinding bind(@NonNull View rootView) {
    // Reassigned before each of the seventeen lookups, so after any break it holds the id that was
    // not found.
    int id;
    missingId: {
      // The search order is fixed, so when several views are absent the error names the earliest
      // one in this sequence, starting with charm1.
      id = R.id.charm1;
      ImageView charm1 = ViewBindings.findChildViewById(rootView, id);
      if (charm1 == null) {
        break missingId;
      }

      id = R.id.charm2;
      ImageView charm2 = ViewBindings.findChildViewById(rootView, id);
      if (charm2 == null) {
        break missingId;
      }

      id = R.id.charm3;
      ImageView charm3 = ViewBindings.findChildViewById(rootView, id);
      if (charm3 == null) {
        break missingId;
      }

      id = R.id.charm_rank_layout;
      ConstraintLayout charmRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (charmRankLayout == null) {
        break missingId;
      }

      // The banner must be a LoopViewPager at this id. A view of another class there would make
      // the assignment from the generic lookup fail with ClassCastException.
      id = R.id.chat_room_banner;
      LoopViewPager chatRoomBanner = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBanner == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_dot;
      LinearLayout chatRoomBannerDot = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBannerDot == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_layout;
      RelativeLayout chatRoomBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBannerLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_tab;
      TabLayout chatRoomTab = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTab == null) {
        break missingId;
      }

      id = R.id.chat_room_vp;
      ViewPager chatRoomVp = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomVp == null) {
        break missingId;
      }

      id = R.id.rich1;
      ImageView rich1 = ViewBindings.findChildViewById(rootView, id);
      if (rich1 == null) {
        break missingId;
      }

      id = R.id.rich2;
      ImageView rich2 = ViewBindings.findChildViewById(rootView, id);
      if (rich2 == null) {
        break missingId;
      }

      id = R.id.rich3;
      ImageView rich3 = ViewBindings.findChildViewById(rootView, id);
      if (rich3 == null) {
        break missingId;
      }

      id = R.id.rich_rank_layout;
      ConstraintLayout richRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (richRankLayout == null) {
        break missingId;
      }

      id = R.id.room1;
      ImageView room1 = ViewBindings.findChildViewById(rootView, id);
      if (room1 == null) {
        break missingId;
      }

      id = R.id.room2;
      ImageView room2 = ViewBindings.findChildViewById(rootView, id);
      if (room2 == null) {
        break missingId;
      }

      id = R.id.room3;
      ImageView room3 = ViewBindings.findChildViewById(rootView, id);
      if (room3 == null) {
        break missingId;
      }

      id = R.id.room_rank_layout;
      ConstraintLayout roomRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomRankLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast can still throw
      // ClassCastException if the layout's top element is not a CoordinatorLayout.
      return new CheerChatRoomFragmentBinding((CoordinatorLayout) rootView, charm1, charm2, charm3,
          charmRankLayout, chatRoomBanner, chatRoomBannerDot, chatRoomBannerLayout, chatRoomTab,
          chatRoomVp, rich1, rich2, rich3, richRankLayout, room1, room2, room3, roomRankLayout);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
