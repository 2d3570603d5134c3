/*
 * Binds the small no-face-detected layout, which has the same three child ids and types as the
 * regular one but is inflated from its own layout resource. inflate creates the root, optionally
 * adds it to a parent, and passes it to bind. bind looks the children up in a fixed order and
 * returns a binding only when every lookup succeeds.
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

public final class CheerfulViewNoFaceDetectedSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgHolder2;

  @NonNull
  public final ShapeableImageView ivHeadNoFaceDetected;

  @NonNull
  public final LinearLayout llNoFaceDetected;

  private CheerfulViewNoFaceDetectedSmallBinding(@NonNull ConstraintLayout rootView,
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
  public static CheerfulViewNoFaceDetectedSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewNoFaceDetectedSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; the explicit addView below does, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_view_no_face_detected_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewNoFaceDetectedSmallBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run bg_holder2, then iv_head_no_face_detected, then ll_no_face_detected, and only
    // the first missing one is reported; if the last two are both absent, the error names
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

      return new CheerfulViewNoFaceDetectedSmallBinding((ConstraintLayout) rootView, bgHolder2,
          ivHeadNoFaceDetected, llNoFaceDetected);
    }
    // getResourceName yields the full package:type/entry name for the message rather than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
