/*
 * Binds the cheerful_activity_new_member_apply_list layout: a LinearLayout root with a
 * RecyclerView, a SwipeRefreshLayout and a title bar as typed fields. Both inflate overloads end
 * in bind. bind resolves the three children by ID and throws NullPointerException naming the first
 * one that is not found.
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

import com.valravia.cheerful_view.cheerful_android.Cheerful_TitleBar;
import com.valravia.live.R;

public final class CheerfulActivityNewMemberApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Cheerful_TitleBar topBar;

  /**
   * Called only from bind, after all three lookups have returned non-null views.
   */
  private CheerfulActivityNewMemberApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull Cheerful_TitleBar topBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityNewMemberApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent. Callers such as an activity then set the returned
    // getRoot() as their content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityNewMemberApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, so the returned View is always the new
    // root. A true attachToParent is handled by the addView call below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cheerful_activity_new_member_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityNewMemberApplyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order rv, swipe_layout, top_bar. If both swipe_layout and top_bar are
    // absent, the message names swipe_layout, because the block is left at the first failure.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      Cheerful_TitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new CheerfulActivityNewMemberApplyListBinding((LinearLayout) rootView, rv, swipeLayout,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
