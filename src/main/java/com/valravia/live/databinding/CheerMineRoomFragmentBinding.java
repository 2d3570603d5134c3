/*
 * Binds the ten child views of the cheer_mine_room_fragment layout, under a LinearLayout root, to
 * final fields. inflate builds the layout and passes its root to bind. bind finds each view by id
 * in a fixed order, then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. The binding holds no state beyond
 * these views and the root.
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

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Instances are immutable view holders; the root is kept private and returned by getRoot as a
 * LinearLayout.
 */
public final class CheerMineRoomFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mineCreateRoom;

  @NonNull
  public final RelativeLayout mineRoomInfo;

  @NonNull
  public final TextView roomAnnouncement;

  @NonNull
  public final FrameLayout roomContainer;

  @NonNull
  public final ImageView roomCover;

  @NonNull
  public final TextView roomHotPoint;

  @NonNull
  public final TextView roomJoinedText;

  @NonNull
  public final FrameLayout roomMemberContainer;

  @NonNull
  public final SVGAImageView roomMineSvga;

  @NonNull
  public final TextView roomName;

  private CheerMineRoomFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mineCreateRoom, @NonNull RelativeLayout mineRoomInfo,
      @NonNull TextView roomAnnouncement, @NonNull FrameLayout roomContainer,
      @NonNull ImageView roomCover, @NonNull TextView roomHotPoint, @NonNull TextView roomJoinedText,
      @NonNull FrameLayout roomMemberContainer, @NonNull SVGAImageView roomMineSvga,
      @NonNull TextView roomName) {
    this.rootView = rootView;
    this.mineCreateRoom = mineCreateRoom;
    this.mineRoomInfo = mineRoomInfo;
    this.roomAnnouncement = roomAnnouncement;
    this.roomContainer = roomContainer;
    this.roomCover = roomCover;
    this.roomHotPoint = roomHotPoint;
    this.roomJoinedText = roomJoinedText;
    this.roomMemberContainer = roomMemberContainer;
    this.roomMineSvga = roomMineSvga;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerMineRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root layout params suited to it; a true
   * attachToParent also needs parent to be non-null, since it is dereferenced without a check.
   */
  @NonNull
  public static CheerMineRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheer_mine_room_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerMineRoomFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // with room_cover absent, the first four lookups succeed and id holds R.id.room_cover.
    missingId: {
      id = R.id.mine_create_room;
      RelativeLayout mineCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (mineCreateRoom == null) {
        break missingId;
      }

      id = R.id.mine_room_info;
      RelativeLayout mineRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (mineRoomInfo == null) {
        break missingId;
      }

      id = R.id.room_announcement;
      TextView roomAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (roomAnnouncement == null) {
        break missingId;
      }

      id = R.id.room_container;
      FrameLayout roomContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomContainer == null) {
        break missingId;
      }

      id = R.id.room_cover;
      ImageView roomCover = ViewBindings.findChildViewById(rootView, id);
      if (roomCover == null) {
        break missingId;
      }

      id = R.id.room_hot_point;
      TextView roomHotPoint = ViewBindings.findChildViewById(rootView, id);
      if (roomHotPoint == null) {
        break missingId;
      }

      id = R.id.room_joined_text;
      TextView roomJoinedText = ViewBindings.findChildViewById(rootView, id);
      if (roomJoinedText == null) {
        break missingId;
      }

      id = R.id.room_member_container;
      FrameLayout roomMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomMemberContainer == null) {
        break missingId;
      }

      id = R.id.room_mine_svga;
      // The lookup's result is cast to SVGAImageView, so an element with this id but of another
      // class throws ClassCastException here rather than failing the null check.
      SVGAImageView roomMineSvga = ViewBindings.findChildViewById(rootView, id);
      if (roomMineSvga == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      // Runs only after all ten lookups passed; the cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new CheerMineRoomFragmentBinding((LinearLayout) rootView, mineCreateRoom, mineRoomInfo,
          roomAnnouncement, roomContainer, roomCover, roomHotPoint, roomJoinedText,
          roomMemberContainer, roomMineSvga, roomName);
    }
    // The id is turned into a readable resource name only on this failure path, so a successful
    // bind never queries Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
