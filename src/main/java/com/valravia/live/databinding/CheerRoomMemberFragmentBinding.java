/*
 * Binds the cheer_room_member_fragment layout to its LinearLayout root and two required
 * descendants, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind, which
 * checks the views in order and throws NullPointerException naming the first missing ID. Otherwise
 * it builds a binding whose fields are final.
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

public final class CheerRoomMemberFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final SwipeRefreshLayout memberSwipe;

  private CheerRoomMemberFragmentBinding(@NonNull LinearLayout rootView,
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
  public static CheerRoomMemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets this method choose whether to add the root to parent. The
    // binding is built from the root either way.
    View root = inflater.inflate(R.layout.cheer_room_member_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomMemberFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // The labelled block acts as an early exit: any null lookup jumps past the return to the error
    // path with id still set.
    missingId: {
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

      // A root that is not a LinearLayout throws ClassCastException from this cast.
      return new CheerRoomMemberFragmentBinding((LinearLayout) rootView, memberRv, memberSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
