/*
 * Binds the cheer_room_list_item layout, whose root is a LinearLayout, to eight typed child views.
 * inflate creates the tree and always goes through bind. bind resolves each child by ID in a fixed
 * order and fails on the first one it cannot find. All fields are final and set once in the
 * private constructor, so a binding either has every view or is never created.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerRoomListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView roomCountryFlag;

  @NonNull
  public final ImageView roomCover;

  /**
   * The lookup result is assigned to SVGAImageView, so the view carrying this ID in the layout
   * must be of that type. Otherwise the assignment in bind throws ClassCastException instead of
   * reporting a missing view.
   */
  @NonNull
  public final SVGAImageView roomHotIcon;

  @NonNull
  public final Cheerful_ColorTextView roomHotPoint;

  @NonNull
  public final RelativeLayout roomLock;

  @NonNull
  public final FrameLayout roomMemberLayout;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final ImageView roomSort;

  private CheerRoomListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView roomCountryFlag, @NonNull ImageView roomCover,
      @NonNull SVGAImageView roomHotIcon, @NonNull Cheerful_ColorTextView roomHotPoint,
      @NonNull RelativeLayout roomLock, @NonNull FrameLayout roomMemberLayout,
      @NonNull TextView roomName, @NonNull ImageView roomSort) {
    this.rootView = rootView;
    this.roomCountryFlag = roomCountryFlag;
    this.roomCover = roomCover;
    this.roomHotIcon = roomHotIcon;
    this.roomHotPoint = roomHotPoint;
    this.roomLock = roomLock;
    this.roomMemberLayout = roomMemberLayout;
    this.roomName = roomName;
    this.roomSort = roomSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens separately below, so the
    // returned binding always wraps the inflated root, not the parent.
    View root = inflater.inflate(R.layout.cheer_room_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomListItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Each lookup reassigns id before searching, so on a break id names the view that was missing.
    missingId: {
      id = R.id.room_country_flag;
      ImageView roomCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (roomCountryFlag == null) {
        break missingId;
      }

      id = R.id.room_cover;
      ImageView roomCover = ViewBindings.findChildViewById(rootView, id);
      if (roomCover == null) {
        break missingId;
      }

      id = R.id.room_hot_icon;
      SVGAImageView roomHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomHotIcon == null) {
        break missingId;
      }

      id = R.id.room_hot_point;
      Cheerful_ColorTextView roomHotPoint = ViewBindings.findChildViewById(rootView, id);
      if (roomHotPoint == null) {
        break missingId;
      }

      id = R.id.room_Lock;
      RelativeLayout roomLock = ViewBindings.findChildViewById(rootView, id);
      if (roomLock == null) {
        break missingId;
      }

      id = R.id.room_member_layout;
      FrameLayout roomMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomMemberLayout == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_sort;
      ImageView roomSort = ViewBindings.findChildViewById(rootView, id);
      if (roomSort == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and any other root type throws
      // ClassCastException. It runs only after all eight lookups succeeded.
      return new CheerRoomListItemBinding((LinearLayout) rootView, roomCountryFlag, roomCover,
          roomHotIcon, roomHotPoint, roomLock, roomMemberLayout, roomName, roomSort);
    }
    // Example: with room_cover and room_sort both absent, the room_country_flag check passes and
    // room_cover fails first. Only room_cover is then named in the message, and room_sort is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
