/*
 * Holds typed references to the no-face-detected layout: a ConstraintLayout root with an
 * ImageView, a ShapeableImageView and a LinearLayout beneath it. Callers either use one of the two
 * inflate methods, both of which end in bind, or call bind on a view they already have. bind
 * requires all three children to exist and the root to be a ConstraintLayout.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulViewNoFaceDetectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgHolder2;

  @NonNull
  public final ShapeableImageView ivHeadNoFaceDetected;

  @NonNull
  public final LinearLayout llNoFaceDetected;

  private CheerfulViewNoFaceDetectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgHolder2, @NonNull ShapeableImageView ivHeadNoFaceDetected,
      @NonNull LinearLayout llNoFaceDetected) {
    this.rootView = rootView;
    this.bgHolder2 = bgHolder2;
    this.ivHeadNoFaceDetected = ivHeadNoFaceDetected;
    this.llNoFaceDetected = llNoFaceDetected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewNoFaceDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewNoFaceDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attaching happens below, and
    // with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.cheerful_view_no_face_detected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewNoFaceDetectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id; for example, if
    // bg_holder2 is found but iv_head_no_face_detected is not, the message names
    // iv_head_no_face_detected.
    missingId: {
      id = R.id.bg_holder2;
      ImageView bgHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (bgHolder2 == null) {
        break missingId;
      }

      id = R.id.iv_head_no_face_detected;
      ShapeableImageView ivHeadNoFaceDetected = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadNoFaceDetected == null) {
        break missingId;
      }

      id = R.id.ll_no_face_detected;
      LinearLayout llNoFaceDetected = ViewBindings.findChildViewById(rootView, id);
      if (llNoFaceDetected == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new CheerfulViewNoFaceDetectedBinding((ConstraintLayout) rootView, bgHolder2,
          ivHeadNoFaceDetected, llNoFaceDetected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
