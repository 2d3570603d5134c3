/*
 * Holds typed references to the nine required children of an inflated cheer_room_info_dialog
 * layout under a RelativeLayout root. These include image views, a LinearLayout, a TabLayout, a
 * ViewPager and two custom view classes. Both inflate overloads build the tree and pass its root
 * to bind, which also accepts a root inflated elsewhere. bind checks the nine IDs in listed order
 * and builds the instance only when all resolve; otherwise it throws, naming the first gap.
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

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.cheerful_view.Cheerful_UserIdDisplayView;
import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public final class CheerRoomInfoDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView roomCover;

  @NonNull
  public final Cheerful_UserIdDisplayView roomDisplayId;

  @NonNull
  public final LinearLayout roomFollow;

  @NonNull
  public final ImageView roomMore;

  @NonNull
  public final Cheerful_ColorTextView roomName;

  @NonNull
  public final ImageView roomSetting;

  @NonNull
  public final ImageView roomShare;

  @NonNull
  public final TabLayout roomTab;

  @NonNull
  public final ViewPager roomViewPager;

  /**
   * The constructor is private. bind is its only caller and passes views it has already checked
   * for null.
   */
  private CheerRoomInfoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView roomCover, @NonNull Cheerful_UserIdDisplayView roomDisplayId,
      @NonNull LinearLayout roomFollow, @NonNull ImageView roomMore,
      @NonNull Cheerful_ColorTextView roomName, @NonNull ImageView roomSetting,
      @NonNull ImageView roomShare, @NonNull TabLayout roomTab,
      @NonNull ViewPager roomViewPager) {
    this.rootView = rootView;
    this.roomCover = roomCover;
    this.roomDisplayId = roomDisplayId;
    this.roomFollow = roomFollow;
    this.roomMore = roomMore;
    this.roomName = roomName;
    this.roomSetting = roomSetting;
    this.roomShare = roomShare;
    this.roomTab = roomTab;
    this.roomViewPager = roomViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRoomInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach getRoot() itself if it needs to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root instead of parent, which
    // bind needs. A given parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.cheer_room_info_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null for this call to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomInfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // A missing view breaks out of this block, skipping the constructor call, with id left at the
    // failing ID.
    missingId: {
      id = R.id.room_cover;
      ShapeableImageView roomCover = ViewBindings.findChildViewById(rootView, id);
      if (roomCover == null) {
        break missingId;
      }

      id = R.id.room_display_id;
      // The lookup result is cast to Cheerful_UserIdDisplayView at assignment. A view of another
      // class under room_display_id throws ClassCastException rather than the missing-view
      // exception.
      Cheerful_UserIdDisplayView roomDisplayId = ViewBindings.findChildViewById(rootView, id);
      if (roomDisplayId == null) {
        break missingId;
      }

      id = R.id.room_follow;
      LinearLayout roomFollow = ViewBindings.findChildViewById(rootView, id);
      if (roomFollow == null) {
        break missingId;
      }

      id = R.id.room_more;
      ImageView roomMore = ViewBindings.findChildViewById(rootView, id);
      if (roomMore == null) {
        break missingId;
      }

      id = R.id.room_name;
      Cheerful_ColorTextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_setting;
      ImageView roomSetting = ViewBindings.findChildViewById(rootView, id);
      if (roomSetting == null) {
        break missingId;
      }

      id = R.id.room_share;
      ImageView roomShare = ViewBindings.findChildViewById(rootView, id);
      if (roomShare == null) {
        break missingId;
      }

      id = R.id.room_tab;
      TabLayout roomTab = ViewBindings.findChildViewById(rootView, id);
      if (roomTab == null) {
        break missingId;
      }

      id = R.id.room_view_pager;
      ViewPager roomViewPager = ViewBindings.findChildViewById(rootView, id);
      if (roomViewPager == null) {
        break missingId;
      }

      // Every lookup has passed by this point, so all nine fields are non-null, matching their
      // @NonNull marks.
      return new CheerRoomInfoDialogBinding((RelativeLayout) rootView, roomCover, roomDisplayId,
          roomFollow, roomMore, roomName, roomSetting, roomShare, roomTab, roomViewPager);
    }
    // Example: if room_share and room_tab were both absent, room_share is checked first. id then
    // holds R.id.room_share, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
