/*
 * Binds cheer_fragment_visitor_who, reading the same four ids with the same view types as
 * CheerFragmentVisitorBinding; only the inflated layout differs. inflate inflates the layout
 * detached, attaches it when asked, and then calls bind. bind resolves the children in field order
 * and throws on the first one it cannot find, so a built instance always has all four fields set.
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

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;

public final class CheerFragmentVisitorWhoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Cheerful_ColorTextView svipAction;

  @NonNull
  public final LinearLayout svipView;

  @NonNull
  public final RecyclerView visitorRv;

  @NonNull
  public final SwipeRefreshLayout visitorSwipe;

  private CheerFragmentVisitorWhoBinding(@NonNull LinearLayout rootView,
      @NonNull Cheerful_ColorTextView svipAction, @NonNull LinearLayout svipView,
      @NonNull RecyclerView visitorRv, @NonNull SwipeRefreshLayout visitorSwipe) {
    this.rootView = rootView;
    this.svipAction = svipAction;
    this.svipView = svipView;
    this.visitorRv = visitorRv;
    this.visitorSwipe = visitorSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerFragmentVisitorWhoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerFragmentVisitorWhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching, so the parent only provides layout parameters;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cheer_fragment_visitor_who, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerFragmentVisitorWhoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: when several are absent, the first in this
      // sequence wins.
      id = R.id.svip_action;
      Cheerful_ColorTextView svipAction = ViewBindings.findChildViewById(rootView, id);
      if (svipAction == null) {
        break missingId;
      }

      id = R.id.svip_view;
      LinearLayout svipView = ViewBindings.findChildViewById(rootView, id);
      if (svipView == null) {
        break missingId;
      }

      id = R.id.visitor_rv;
      RecyclerView visitorRv = ViewBindings.findChildViewById(rootView, id);
      if (visitorRv == null) {
        break missingId;
      }

      id = R.id.visitor_swipe;
      SwipeRefreshLayout visitorSwipe = ViewBindings.findChildViewById(rootView, id);
      if (visitorSwipe == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be of that type or a
      // ClassCastException follows.
      return new CheerFragmentVisitorWhoBinding((LinearLayout) rootView, svipAction, svipView,
          visitorRv, visitorSwipe);
    }
    // For example, if only visitor_rv is missing, svip_action and svip_view pass, id is left at
    // R.id.visitor_rv, and that name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
