/*
 * Binds the item_http_capture layout, whose root is a FrameLayout holding five TextViews, to typed
 * final fields. Both inflate overloads end in bind, which checks the children in a fixed order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * missing ID.
 */
package com.valralix.netcapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralix.netcapture.R;

public final class ItemHttpCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvExpansionSwitch;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUrl;

  /**
   * Private, so instances come only from bind after all five lookups have returned non-null views.
   */
  private ItemHttpCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvExpansionSwitch, @NonNull TextView tvPosition, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.tvExpansionSwitch = tvExpansionSwitch;
    this.tvPosition = tvPosition;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHttpCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHttpCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root while the
    // parent, if given, still supplies LayoutParams; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_http_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHttpCaptureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break leaves id on the failed lookup: if tv_expansion_switch and tv_position are found but
    // tv_status is not, the message is built from R.id.tv_status.
    missingId: {
      id = R.id.tv_expansion_switch;
      TextView tvExpansionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvExpansionSwitch == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ItemHttpCaptureBinding((FrameLayout) rootView, tvExpansionSwitch, tvPosition,
          tvStatus, tvTime, tvUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
