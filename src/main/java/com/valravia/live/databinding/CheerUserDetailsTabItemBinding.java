/*
 * Wraps a view tree inflated from the cheer_user_details_tab_item layout, which has a LinearLayout
 * root. It exposes that root as tabRoot plus one Cheerful_ColorTextView found by id. inflate hands
 * the root to bind, which throws a NullPointerException naming tab_text if that child is absent.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;

public final class CheerUserDetailsTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself, the same instance as rootView, so this field and getRoot both
   * reach the whole tab item.
   */
  @NonNull
  public final LinearLayout tabRoot;

  @NonNull
  public final Cheerful_ColorTextView tabText;

  private CheerUserDetailsTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabRoot, @NonNull Cheerful_ColorTextView tabText) {
    this.rootView = rootView;
    this.tabRoot = tabRoot;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerUserDetailsTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerUserDetailsTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheer_user_details_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerUserDetailsTabItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken by a cast rather than a lookup, so it can never be the missing view. A root that is
      // not a LinearLayout throws a ClassCastException here, before tab_text is searched for.
      LinearLayout tabRoot = (LinearLayout) rootView;

      id = R.id.tab_text;
      Cheerful_ColorTextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new CheerUserDetailsTabItemBinding((LinearLayout) rootView, tabRoot, tabText);
    }
    // Only tab_text sets id before a break, so the message here always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
