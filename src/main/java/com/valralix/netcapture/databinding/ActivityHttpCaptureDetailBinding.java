/*
 * Binds the activity_http_capture_detail layout, whose root is a LinearLayout, to thirteen typed
 * final fields: one LinearLayout, one ImageView and eleven TextViews. Both inflate overloads end
 * in bind, which looks the children up in a fixed order and either returns a binding with every
 * field set or throws, so no field of a returned binding is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralix.netcapture.R;

public final class ActivityHttpCaptureDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvCopyHeaders;

  @NonNull
  public final TextView tvCopyRequestCodeDecrypt;

  @NonNull
  public final TextView tvCopyResponseBody;

  @NonNull
  public final TextView tvCopyUrl;

  @NonNull
  public final TextView tvHeaders;

  @NonNull
  public final ImageView tvLeft;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRequestCodeDecrypt;

  @NonNull
  public final TextView tvResponseDecrypt;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUrl;

  /**
   * Private, so the only way to build one is bind, which calls this only after all thirteen
   * lookups succeed.
   */
  private ActivityHttpCaptureDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBody, @NonNull TextView tvCopyHeaders,
      @NonNull TextView tvCopyRequestCodeDecrypt, @NonNull TextView tvCopyResponseBody,
      @NonNull TextView tvCopyUrl, @NonNull TextView tvHeaders, @NonNull ImageView tvLeft,
      @NonNull TextView tvPosition, @NonNull TextView tvRequestCodeDecrypt,
      @NonNull TextView tvResponseDecrypt, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.llBody = llBody;
    this.tvCopyHeaders = tvCopyHeaders;
    this.tvCopyRequestCodeDecrypt = tvCopyRequestCodeDecrypt;
    this.tvCopyResponseBody = tvCopyResponseBody;
    this.tvCopyUrl = tvCopyUrl;
    this.tvHeaders = tvHeaders;
    this.tvLeft = tvLeft;
    this.tvPosition = tvPosition;
    this.tvRequestCodeDecrypt = tvRequestCodeDecrypt;
    this.tvResponseDecrypt = tvResponseDecrypt;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHttpCaptureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes in the XML are not turned into
    // LayoutParams, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHttpCaptureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below so the returned view is
    // the layout's root rather than the parent. A null parent together with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_http_capture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHttpCaptureDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this labeled block jumps straight to the error path with id still set to the
    // failed lookup. For example, if ll_body through tv_headers are all found but tv_left is not,
    // id equals R.id.tv_left when the exception is built.
    missingId: {
      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_copy_headers;
      TextView tvCopyHeaders = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyHeaders == null) {
        break missingId;
      }

      id = R.id.tv_copy_request_code_decrypt;
      TextView tvCopyRequestCodeDecrypt = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRequestCodeDecrypt == null) {
        break missingId;
      }

      id = R.id.tv_copy_response_body;
      TextView tvCopyResponseBody = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyResponseBody == null) {
        break missingId;
      }

      id = R.id.tv_copy_url;
      TextView tvCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUrl == null) {
        break missingId;
      }

      id = R.id.tv_headers;
      TextView tvHeaders = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaders == null) {
        break missingId;
      }

      // tv_left is bound as an ImageView; if a view with this ID exists but has another type, the
      // assignment from the generic lookup throws ClassCastException instead of the missing-view
      // error below.
      id = R.id.tv_left;
      ImageView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_request_code_decrypt;
      TextView tvRequestCodeDecrypt = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCodeDecrypt == null) {
        break missingId;
      }

      id = R.id.tv_response_decrypt;
      TextView tvResponseDecrypt = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseDecrypt == null) {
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException; the
      // argument order must match the constructor's parameter order.
      return new ActivityHttpCaptureDetailBinding((LinearLayout) rootView, llBody, tvCopyHeaders,
          tvCopyRequestCodeDecrypt, tvCopyResponseBody, tvCopyUrl, tvHeaders, tvLeft, tvPosition,
          tvRequestCodeDecrypt, tvResponseDecrypt, tvStatus, tvTime, tvUrl);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_url yields a message
    // ending in ":id/tv_url".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
