/*
 * Binds the cheerful_view_anchor_leave_room layout, whose ConstraintLayout root holds a background
 * ImageView, a ShapeableImageView and a LinearLayout. Callers either inflate through one of the
 * inflate overloads or pass an existing view to bind, and both routes end in bind. bind looks up
 * bg_holder2, iv_head_no_face_detected and ll_no_face_detected under the root and returns final
 * references to them. getRoot gives back the same root that was passed to bind.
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

public final class CheerfulViewAnchorLeaveRoomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgHolder2;

    @NonNull
    public final ShapeableImageView ivHeadNoFaceDetected;

    @NonNull
    public final LinearLayout llNoFaceDetected;

    private CheerfulViewAnchorLeaveRoomBinding(@NonNull ConstraintLayout rootView,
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
    public static CheerfulViewAnchorLeaveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach set to false yields a detached root, which the caller must
        // place in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheerfulViewAnchorLeaveRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps root as the layout root even when attachToParent is true. In
        // that case parent cannot be null, because addView is called on it.
        View root = inflater.inflate(R.layout.cheerful_view_anchor_leave_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheerfulViewAnchorLeaveRoomBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a miss reports the id that was not found.
        int id;
        missingId: {
            id = R.id.bg_holder2;
            // findChildViewById searches beneath rootView, so the child does not have to be a
            // direct child of the root.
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

            return new CheerfulViewAnchorLeaveRoomBinding((ConstraintLayout) rootView, bgHolder2,
                ivHeadNoFaceDetected, llNoFaceDetected);
        }
        // This is reached only through a break, so id holds the first id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
