/*
 * Gives typed access to R.layout.cheerful_layout_no_data_badge: a LinearLayout root holding an
 * ImageView iv_no_data and a TextView tv_no_data. inflate builds the tree and bind finds both
 * children, then hands them with the root to the private constructor.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulLayoutNoDataBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvNoData;

  /**
   * Called only by bind once both children were found, so no field is null.
   */
  private CheerfulLayoutNoDataBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoData, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulLayoutNoDataBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulLayoutNoDataBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; if attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.cheerful_layout_no_data_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulLayoutNoDataBadgeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // If iv_no_data is missing, the break leaves id at R.id.iv_no_data and tv_no_data is never
    // looked up, so each call reports at most one missing ID.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout, so this bind cannot take a
      // tree whose root is a ConstraintLayout, even one with the same two IDs.
      return new CheerfulLayoutNoDataBadgeBinding((LinearLayout) rootView, ivNoData, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
