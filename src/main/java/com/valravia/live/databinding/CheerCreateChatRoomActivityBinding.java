/*
 * Wraps the cheer_create_chat_room_activity layout so callers reach its views as typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, which checks the six required
 * ids in a fixed order. It returns a binding holding all six views, or throws naming the first id
 * it could not find.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerCreateChatRoomActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out only through getRoot. bind casts its argument to
   * LinearLayout, so a tree with another root type fails with ClassCastException, and only after
   * all six lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editRoomAnnounce;

  @NonNull
  public final EditText editRoomName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView roomCover;

  @NonNull
  public final TextView roomCreate;

  @NonNull
  public final View statusBarView;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor only stores the references.
   */
  private CheerCreateChatRoomActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editRoomAnnounce, @NonNull EditText editRoomName,
      @NonNull ImageView ivBack, @NonNull ImageView roomCover, @NonNull TextView roomCreate,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.editRoomAnnounce = editRoomAnnounce;
    this.editRoomName = editRoomName;
    this.ivBack = ivBack;
    this.roomCover = roomCover;
    this.roomCreate = roomCreate;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so no container is used to build the root's layout
   * params and nothing is attached.
   */
  @NonNull
  public static CheerCreateChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerCreateChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added
    // manually just below, so parent must then be non-null. Passing parent here still lets the
    // inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.cheer_create_chat_room_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerCreateChatRoomActivityBinding bind(@NonNull View rootView) {
    // Generated code: each missing view breaks out with the id that was not found.
    int id;
    // Any null lookup jumps past the return to the throw, with id still holding the id that
    // failed. For example, if edit_room_announce is found but edit_room_name is absent, the
    // message names edit_room_name.
    missingId: {
      id = R.id.edit_room_announce;
      EditText editRoomAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (editRoomAnnounce == null) {
        break missingId;
      }

      id = R.id.edit_room_name;
      EditText editRoomName = ViewBindings.findChildViewById(rootView, id);
      if (editRoomName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.room_cover;
      ImageView roomCover = ViewBindings.findChildViewById(rootView, id);
      if (roomCover == null) {
        break missingId;
      }

      id = R.id.room_create;
      TextView roomCreate = ViewBindings.findChildViewById(rootView, id);
      if (roomCreate == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new CheerCreateChatRoomActivityBinding((LinearLayout) rootView, editRoomAnnounce,
          editRoomName, ivBack, roomCover, roomCreate, statusBarView);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
