/*
 * Binds the activity_http_capture layout, whose root is a LinearLayout holding a RecyclerView, a
 * TextView and an ImageView, to typed final fields. Both inflate overloads end in bind, which
 * resolves each child once, so callers read the fields instead of repeating lookups.
 */
package com.valralix.netcapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralix.netcapture.R;

public final class ActivityHttpCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final ImageView tvLeft;

  /**
   * Private, so instances come only from bind, which passes every view only after checking it is
   * non-null.
   */
  private ActivityHttpCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClear, @NonNull ImageView tvLeft) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvClear = tvClear;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHttpCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into LayoutParams,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHttpCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards still lets the parent build
    // the root's LayoutParams, while returning the layout's own root; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_http_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHttpCaptureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id holding the view that was not found: if recycler_view is found but
    // tv_clear is not, control skips the constructor with id equal to R.id.tv_clear.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_left;
      ImageView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHttpCaptureBinding((LinearLayout) rootView, recyclerView, tvClear, tvLeft);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // ":id/tv_clear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
