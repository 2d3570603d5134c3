/*
 * Looks up the five child views of the ai_room_list_item layout, under a LinearLayout root, and
 * keeps them in final public fields. inflate turns the layout into a view tree and calls bind;
 * bind can also be called on a tree inflated elsewhere. Lookups run in field order, and the first
 * one that returns null ends bind with an exception. A successful instance therefore always has
 * all five views.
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

import com.valravia.live.R;

public final class AiRoomListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView roomCountryFlag;

  @NonNull
  public final ImageView roomCover;

  @NonNull
  public final TextView roomHotPoint;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final ImageView roomSort;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private AiRoomListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView roomCountryFlag, @NonNull ImageView roomCover,
      @NonNull TextView roomHotPoint, @NonNull TextView roomName, @NonNull ImageView roomSort) {
    this.rootView = rootView;
    this.roomCountryFlag = roomCountryFlag;
    this.roomCover = roomCover;
    this.roomHotPoint = roomHotPoint;
    this.roomName = roomName;
    this.roomSort = roomSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiRoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned view is the item root; when
    // attachToParent is true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ai_room_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiRoomListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a lookup fails, id already holds the
      // value used in the error message.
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

      id = R.id.room_hot_point;
      TextView roomHotPoint = ViewBindings.findChildViewById(rootView, id);
      if (roomHotPoint == null) {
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

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new AiRoomListItemBinding((LinearLayout) rootView, roomCountryFlag, roomCover,
          roomHotPoint, roomName, roomSort);
    }
    // For example, if room_hot_point is missing, the first two lookups succeed, id is set to
    // room_hot_point, and its full resource name goes into the message; room_name and room_sort
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
