/*
 * Wraps an inflated cheerful_fragment_store_entry view tree and keeps its SwipeRefreshLayout and
 * RecyclerView as final fields. The inflate overloads create the tree and then delegate to bind.
 * bind looks up each child by ID and constructs the instance once all of them are found; a missing
 * child ends in a NullPointerException that carries its resource name.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_fragment_store_entry; its views are the ones its callers use.
 */
public final class CheerfulFragmentStoreEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvStore;

  private CheerfulFragmentStoreEntryBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvStore) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvStore = rvStore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulFragmentStoreEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulFragmentStoreEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added to parent when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.cheerful_fragment_store_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulFragmentStoreEntryBinding bind(@NonNull View rootView) {
    int id;
    // refresh is checked before rv_store, and id retains the ID being checked, so the error
    // reports the earliest missing view in that order.
    missingId: {
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_store;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      // Succeeds only when the root is a FrameLayout; any other root type fails this cast.
      return new CheerfulFragmentStoreEntryBinding((FrameLayout) rootView, refresh, rvStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
