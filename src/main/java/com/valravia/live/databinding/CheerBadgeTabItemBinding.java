/*
 * Gives typed access to the views of the cheer_badge_tab_item layout. Both inflate overloads build
 * the tree and pass it to bind, which finds the required TextView or throws. The root LinearLayout
 * is exposed both through getRoot() and as tabRoot, and these are the same object.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerBadgeTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabRoot;

  @NonNull
  public final TextView tabText;

  private CheerBadgeTabItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabRoot,
      @NonNull TextView tabText) {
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
  public static CheerBadgeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerBadgeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root rather than the parent, but still takes layout
    // params from the parent. Attaching is done by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cheer_badge_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerBadgeTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout tabRoot = (LinearLayout) rootView;

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new CheerBadgeTabItemBinding((LinearLayout) rootView, tabRoot, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
