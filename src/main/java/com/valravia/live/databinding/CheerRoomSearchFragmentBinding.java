/*
 * Binds the cheer_room_search_fragment layout to its LinearLayout root and a single required
 * RecyclerView. inflate creates the views and delegates to bind. bind either returns a binding
 * holding both views or throws naming the missing ID.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerRoomSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView roomSearchRv;

  private CheerRoomSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView roomSearchRv) {
    this.rootView = rootView;
    this.roomSearchRv = roomSearchRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRoomSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so root is the layout's top view. Attaching, if requested,
    // is done by addView next.
    View root = inflater.inflate(R.layout.cheer_room_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomSearchFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.room_search_rv;
      // The result is assigned to RecyclerView, so a view with this ID of another type throws
      // ClassCastException rather than taking the missing-view path.
      RecyclerView roomSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (roomSearchRv == null) {
        break missingId;
      }

      return new CheerRoomSearchFragmentBinding((LinearLayout) rootView, roomSearchRv);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/room_search_rv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
