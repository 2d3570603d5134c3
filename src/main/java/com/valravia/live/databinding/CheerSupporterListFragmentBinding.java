/*
 * Binds the cheer_supporter_list_fragment layout, whose root is a SwipeRefreshLayout. Besides a
 * RecyclerView, it wraps one child in a nested CheerUserIncludeSupportHeaderBinding, so that
 * binding's own lookups run inside this one. The root view is stored twice, as rootView and as
 * swipeRefresh.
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

public final class CheerSupporterListFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds a nested binding built from the cl_supporter_header child, not the plain view.
   */
  @NonNull
  public final CheerUserIncludeSupportHeaderBinding clSupporterHeader;

  @NonNull
  public final RecyclerView supporterListRv;

  /**
   * The same object as rootView and getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private CheerSupporterListFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CheerUserIncludeSupportHeaderBinding clSupporterHeader,
      @NonNull RecyclerView supporterListRv, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.clSupporterHeader = clSupporterHeader;
    this.supporterListRv = supporterListRv;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerSupporterListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerSupporterListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root returned is the SwipeRefreshLayout itself even when
    // a parent is given.
    View root = inflater.inflate(R.layout.cheer_supporter_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerSupporterListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_supporter_header;
      View clSupporterHeader = ViewBindings.findChildViewById(rootView, id);
      if (clSupporterHeader == null) {
        break missingId;
      }
      // Runs before supporter_list_rv is looked up; nothing here catches what the nested bind
      // throws, so such an exception leaves this method unchanged.
      CheerUserIncludeSupportHeaderBinding binding_clSupporterHeader = CheerUserIncludeSupportHeaderBinding.bind(clSupporterHeader);

      id = R.id.supporter_list_rv;
      RecyclerView supporterListRv = ViewBindings.findChildViewById(rootView, id);
      if (supporterListRv == null) {
        break missingId;
      }

      // Not looked up by id, because findChildViewById searches only below the root, and the root
      // is this view.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Casting the root assumes the layout root is a SwipeRefreshLayout; any other type fails
      // with a ClassCastException.
      return new CheerSupporterListFragmentBinding((SwipeRefreshLayout) rootView,
          binding_clSupporterHeader, supporterListRv, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
