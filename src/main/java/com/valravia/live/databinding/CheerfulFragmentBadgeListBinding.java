/*
 * Binds cheerful_fragment_badge_list, whose root is itself a SwipeRefreshLayout wrapping a
 * RecyclerView. bind treats the root as the swipe container and looks up only the RecyclerView by
 * id. It throws a NullPointerException naming rv_badges when that child is absent.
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

public final class CheerfulFragmentBadgeListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * badgeSwipe and getRoot() return the same object, because bind assigns the root to both.
   */
  @NonNull
  public final SwipeRefreshLayout badgeSwipe;

  @NonNull
  public final RecyclerView rvBadges;

  private CheerfulFragmentBadgeListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout badgeSwipe, @NonNull RecyclerView rvBadges) {
    this.rootView = rootView;
    this.badgeSwipe = badgeSwipe;
    this.rvBadges = rvBadges;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulFragmentBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulFragmentBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the SwipeRefreshLayout root, not parent, is passed
    // to bind. It is attached afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.cheerful_fragment_badge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulFragmentBadgeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up, so no id check applies to it. A root of another
      // type throws ClassCastException here, before rv_badges is searched.
      SwipeRefreshLayout badgeSwipe = (SwipeRefreshLayout) rootView;

      // rv_badges is the only lookup, so it is the only id the exception below can name.
      id = R.id.rv_badges;
      RecyclerView rvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvBadges == null) {
        break missingId;
      }

      return new CheerfulFragmentBadgeListBinding((SwipeRefreshLayout) rootView, badgeSwipe,
          rvBadges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
