/*
 * Wraps an inflated cheerful_fragment_special_id view tree and keeps references to a TextView, a
 * nested LinearLayout, a SwipeRefreshLayout and a RecyclerView. Each inflate overload builds the
 * tree and passes it to bind. bind checks all four children in turn and creates the instance only
 * if every one is found, otherwise it throws. Because the fields are final and set once in the
 * private constructor, a binding always points at the views of the single tree it was built from.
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

/**
 * Binding for R.layout.cheerful_fragment_special_id; its views are the ones its callers use.
 */
public final class CheerfulFragmentSpecialIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnType;

  @NonNull
  public final LinearLayout discountTicketLayout;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvStore;

  private CheerfulFragmentSpecialIdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnType, @NonNull LinearLayout discountTicketLayout,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvStore) {
    this.rootView = rootView;
    this.btnType = btnType;
    this.discountTicketLayout = discountTicketLayout;
    this.refresh = refresh;
    this.rvStore = rvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulFragmentSpecialIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulFragmentSpecialIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.cheerful_fragment_special_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulFragmentSpecialIdBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order btn_type, discount_ticket_layout, refresh, rv_store, and
    // id holds whichever was tried last. If both btn_type and rv_store are absent, for example,
    // the message names btn_type.
    missingId: {
      id = R.id.btn_type;
      TextView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.discount_ticket_layout;
      LinearLayout discountTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountTicketLayout == null) {
        break missingId;
      }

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

      // The root itself must be a LinearLayout, or this cast throws ClassCastException instead of
      // the missing-view exception.
      return new CheerfulFragmentSpecialIdBinding((LinearLayout) rootView, btnType,
          discountTicketLayout, refresh, rvStore);
    }
    // The resource name is looked up only on this failure path, so a successful bind does no
    // string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
