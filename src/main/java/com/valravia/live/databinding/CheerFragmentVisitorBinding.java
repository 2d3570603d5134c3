/*
 * Binds cheer_fragment_visitor: a LinearLayout root holding a Cheerful_ColorTextView, a
 * LinearLayout container, a RecyclerView and a SwipeRefreshLayout. inflate inflates the layout
 * detached, attaches it when asked, and then calls bind. bind checks the four children in field
 * order before it builds the holder, so the public fields are never null in a built instance.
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

public final class CheerFragmentVisitorBinding implements ViewBinding {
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

  private CheerFragmentVisitorBinding(@NonNull LinearLayout rootView,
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
  public static CheerFragmentVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerFragmentVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; with attachToParent true, parent must be
    // non-null for the explicit addView.
    View root = inflater.inflate(R.layout.cheer_fragment_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerFragmentVisitorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // svip_action is checked first, so if several ids are missing only svip_action is reported.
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

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all four lookups have passed.
      return new CheerFragmentVisitorBinding((LinearLayout) rootView, svipAction, svipView, visitorRv,
          visitorSwipe);
    }
    // For example, if only visitor_swipe is absent, three lookups pass, id ends at
    // R.id.visitor_swipe, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
