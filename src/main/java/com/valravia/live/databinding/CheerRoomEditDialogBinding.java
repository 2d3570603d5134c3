/*
 * Binds an inflated cheer_room_edit_dialog layout, rooted in a LinearLayout, to typed fields for
 * its two TextViews and two RecyclerViews. The inflate overloads build the view tree and hand its
 * root to bind. bind must find all four children before it builds an instance.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerRoomEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editRoomUpdate;

  @NonNull
  public final RecyclerView micRv;

  @NonNull
  public final RecyclerView modeRv;

  @NonNull
  public final TextView tv1;

  private CheerRoomEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editRoomUpdate, @NonNull RecyclerView micRv, @NonNull RecyclerView modeRv,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.editRoomUpdate = editRoomUpdate;
    this.micRv = micRv;
    this.modeRv = modeRv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRoomEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind gets this layout's root. Attaching, if
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.cheer_room_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomEditDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Lookups run edit_room_update, mic_rv, mode_rv, then tv1. The first one that returns null
    // breaks out here and skips the return.
    missingId: {
      id = R.id.edit_room_update;
      TextView editRoomUpdate = ViewBindings.findChildViewById(rootView, id);
      if (editRoomUpdate == null) {
        break missingId;
      }

      id = R.id.mic_rv;
      RecyclerView micRv = ViewBindings.findChildViewById(rootView, id);
      if (micRv == null) {
        break missingId;
      }

      id = R.id.mode_rv;
      RecyclerView modeRv = ViewBindings.findChildViewById(rootView, id);
      if (modeRv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new CheerRoomEditDialogBinding((LinearLayout) rootView, editRoomUpdate, micRv, modeRv,
          tv1);
    }
    // Example: if mode_rv is absent, id still holds R.id.mode_rv, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
