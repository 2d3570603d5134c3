/*
 * Binds the cheer_room_member_admin layout: a LinearLayout root containing a SwipeRefreshLayout
 * and a RecyclerView, both found by ID in bind after inflate builds the tree. The swipe layout is
 * a descendant of the root, so it is looked up like any other child and its absence is an error.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerRoomMemberAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final SwipeRefreshLayout memberSwipe;

  private CheerRoomMemberAdminBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView memberRv, @NonNull SwipeRefreshLayout memberSwipe) {
    this.rootView = rootView;
    this.memberRv = memberRv;
    this.memberSwipe = memberSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRoomMemberAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomMemberAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below is the only attach step
    // and root is the layout's own top view.
    View root = inflater.inflate(R.layout.cheer_room_member_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomMemberAdminBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // member_rv is searched from the root, not from inside the swipe layout, so it may sit
      // anywhere below the root.
      id = R.id.member_rv;
      RecyclerView memberRv = ViewBindings.findChildViewById(rootView, id);
      if (memberRv == null) {
        break missingId;
      }

      id = R.id.member_swipe;
      SwipeRefreshLayout memberSwipe = ViewBindings.findChildViewById(rootView, id);
      if (memberSwipe == null) {
        break missingId;
      }

      return new CheerRoomMemberAdminBinding((LinearLayout) rootView, memberRv, memberSwipe);
    }
    // Example: if member_rv is present but member_swipe is not, id was last set to
    // R.id.member_swipe and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
