/*
 * Binds the online_user_fragment layout to three typed children under a LinearLayout root: a count
 * TextView, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree and delegates to
 * bind. bind resolves the three children in that order and throws on the first absent one.
 * Otherwise it constructs the binding around the cast root.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class OnlineUserFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onlineUserNum;

  @NonNull
  public final RecyclerView onlineUserRv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private OnlineUserFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView onlineUserNum,
      @NonNull RecyclerView onlineUserRv, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.onlineUserNum = onlineUserNum;
    this.onlineUserRv = onlineUserRv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params here, and attachToParent decides below whether
    // the root is added.
    View root = inflater.inflate(R.layout.online_user_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineUserFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Checked first, so if both this view and swipe_layout are missing, the message names
      // online_user_num.
      id = R.id.online_user_num;
      TextView onlineUserNum = ViewBindings.findChildViewById(rootView, id);
      if (onlineUserNum == null) {
        break missingId;
      }

      id = R.id.online_user_rv;
      RecyclerView onlineUserRv = ViewBindings.findChildViewById(rootView, id);
      if (onlineUserRv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // Example: with online_user_num and online_user_rv found but swipe_layout absent, id holds
      // swipe_layout's id when the break runs, and getResourceName below reports that name.
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type, even though all three children were found.
      return new OnlineUserFragmentBinding((LinearLayout) rootView, onlineUserNum, onlineUserRv,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
