/*
 * Binds the room online users layout: a ConstraintLayout root over a LinearLayout, a RecyclerView
 * and a TextView. Callers get the root from inflate or pass their own view to bind. bind checks
 * online_layout, online_rv and tv_person_count in that order and builds the binding only when all
 * three exist.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulViewRoomOnlineUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout onlineLayout;

  @NonNull
  public final RecyclerView onlineRv;

  @NonNull
  public final TextView tvPersonCount;

  private CheerfulViewRoomOnlineUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout onlineLayout, @NonNull RecyclerView onlineRv,
      @NonNull TextView tvPersonCount) {
    this.rootView = rootView;
    this.onlineLayout = onlineLayout;
    this.onlineRv = onlineRv;
    this.tvPersonCount = tvPersonCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewRoomOnlineUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewRoomOnlineUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent drives the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cheerful_view_room_online_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewRoomOnlineUsersBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break leaves id at the failing lookup; for instance, a missing online_rv stops the block
    // before tv_person_count is checked, and the error names online_rv.
    missingId: {
      id = R.id.online_layout;
      LinearLayout onlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineLayout == null) {
        break missingId;
      }

      id = R.id.online_rv;
      RecyclerView onlineRv = ViewBindings.findChildViewById(rootView, id);
      if (onlineRv == null) {
        break missingId;
      }

      id = R.id.tv_person_count;
      TextView tvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root other than a ConstraintLayout.
      return new CheerfulViewRoomOnlineUsersBinding((ConstraintLayout) rootView, onlineLayout,
          onlineRv, tvPersonCount);
    }
    // getResourceName gives the full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
