/*
 * Gives typed access to the cheer_item_room_share_message layout, a LinearLayout root with a cover
 * image, two custom views for the room id and name, and two text views. Both inflate overloads
 * inflate the layout and pass the result to bind. bind resolves the five children by id in order
 * and throws, naming the first one absent. Only bind calls the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.cheerful_view.Cheerful_UserIdDisplayView;
import com.valravia.live.R;

public final class CheerItemRoomShareMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView roomCover;

  /**
   * The lookup in bind assigns the found view to this custom type. If room_id points at a view of
   * another class, that assignment throws ClassCastException.
   */
  @NonNull
  public final Cheerful_UserIdDisplayView roomId;

  @NonNull
  public final Cheerful_ColorTextView roomName;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvRoomTag;

  private CheerItemRoomShareMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView roomCover, @NonNull Cheerful_UserIdDisplayView roomId,
      @NonNull Cheerful_ColorTextView roomName, @NonNull TextView tvInvite,
      @NonNull TextView tvRoomTag) {
    this.rootView = rootView;
    this.roomCover = roomCover;
    this.roomId = roomId;
    this.roomName = roomName;
    this.tvInvite = tvInvite;
    this.tvRoomTag = tvRoomTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerItemRoomShareMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerItemRoomShareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below and requires a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.cheer_item_room_share_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerItemRoomShareMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.room_cover;
      ImageView roomCover = ViewBindings.findChildViewById(rootView, id);
      if (roomCover == null) {
        break missingId;
      }

      id = R.id.room_id;
      Cheerful_UserIdDisplayView roomId = ViewBindings.findChildViewById(rootView, id);
      if (roomId == null) {
        break missingId;
      }

      id = R.id.room_name;
      Cheerful_ColorTextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new CheerItemRoomShareMessageBinding((LinearLayout) rootView, roomCover, roomId,
          roomName, tvInvite, tvRoomTag);
    }
    // If room_cover and room_id are found but room_name is missing, id still holds R.id.room_name
    // and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
