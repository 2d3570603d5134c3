/*
 * Binds the inflated cheer_room_list_fragment layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up the one required child and wraps the result. The root
 * view is itself the SwipeRefreshLayout, so swipeLayout and getRoot return the same object, while
 * roomRv must exist below it.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerRoomListFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView roomRv;

  /**
   * Holds the same instance as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private CheerRoomListFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView roomRv, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.roomRv = roomRv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRoomListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflated root is returned instead of the parent;
    // it is then added by hand only when asked.
    View root = inflater.inflate(R.layout.cheer_room_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomListFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.room_rv;
      RecyclerView roomRv = ViewBindings.findChildViewById(rootView, id);
      if (roomRv == null) {
        break missingId;
      }

      // The root is not searched for, since findChildViewById only looks below it. A root of
      // another type throws ClassCastException here.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new CheerRoomListFragmentBinding((SwipeRefreshLayout) rootView, roomRv, swipeLayout);
    }
    // Example: if room_rv is absent, id still holds R.id.room_rv and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
