/*
 * Gives typed access to R.layout.cheerful_layout_live_room_holder. inflate builds the tree, and
 * bind finds five required children under its ConstraintLayout root: an ImageView, a
 * ShapeableImageView, two LinearLayouts and the TextView tv_no_face_time. Lookups run in a fixed
 * order, and the first absent ID ends binding with a NullPointerException that names it, so a
 * partly filled binding is never returned. The private constructor sets each final field once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulLayoutLiveRoomHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgHolder;

  @NonNull
  public final ShapeableImageView ivHeadNoFaceDetected;

  @NonNull
  public final LinearLayout llNoFaceCountDown;

  @NonNull
  public final LinearLayout llNoFaceDetected;

  @NonNull
  public final TextView tvNoFaceTime;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private CheerfulLayoutLiveRoomHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgHolder, @NonNull ShapeableImageView ivHeadNoFaceDetected,
      @NonNull LinearLayout llNoFaceCountDown, @NonNull LinearLayout llNoFaceDetected,
      @NonNull TextView tvNoFaceTime) {
    this.rootView = rootView;
    this.bgHolder = bgHolder;
    this.ivHeadNoFaceDetected = ivHeadNoFaceDetected;
    this.llNoFaceCountDown = llNoFaceCountDown;
    this.llNoFaceDetected = llNoFaceDetected;
    this.tvNoFaceTime = tvNoFaceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulLayoutLiveRoomHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes without a container; the three-argument
    // form is for views placed in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulLayoutLiveRoomHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.cheerful_layout_live_room_holder, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulLayoutLiveRoomHolderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // If ll_no_face_detected is absent, the first three lookups pass, id is left at
    // R.id.ll_no_face_detected, and the break skips the return and goes to the lines that build
    // the exception message from that ID.
    missingId: {
      id = R.id.bg_holder;
      ImageView bgHolder = ViewBindings.findChildViewById(rootView, id);
      if (bgHolder == null) {
        break missingId;
      }

      id = R.id.iv_head_no_face_detected;
      ShapeableImageView ivHeadNoFaceDetected = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadNoFaceDetected == null) {
        break missingId;
      }

      id = R.id.ll_no_face_count_down;
      LinearLayout llNoFaceCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llNoFaceCountDown == null) {
        break missingId;
      }

      id = R.id.ll_no_face_detected;
      LinearLayout llNoFaceDetected = ViewBindings.findChildViewById(rootView, id);
      if (llNoFaceDetected == null) {
        break missingId;
      }

      id = R.id.tv_no_face_time;
      TextView tvNoFaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFaceTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new CheerfulLayoutLiveRoomHolderBinding((ConstraintLayout) rootView, bgHolder,
          ivHeadNoFaceDetected, llNoFaceCountDown, llNoFaceDetected, tvNoFaceTime);
    }
    // getResourceName yields the package:type/entry form, so the message names the exact child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
