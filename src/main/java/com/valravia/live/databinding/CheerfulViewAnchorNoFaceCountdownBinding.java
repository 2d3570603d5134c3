/*
 * Binds the cheerful_view_anchor_no_face_countdown layout: a ConstraintLayout root with a
 * background ImageView, a noFaceCountDown LinearLayout and a tvNoFaceTime TextView. inflate
 * creates the tree detached, attaches it when asked, and passes it to bind. bind finds the three
 * children and either returns a binding holding them or throws. Callers that already have the
 * inflated view can call bind directly.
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

public final class CheerfulViewAnchorNoFaceCountdownBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgHolder;

    @NonNull
    public final LinearLayout noFaceCountDown;

    @NonNull
    public final TextView tvNoFaceTime;

    private CheerfulViewAnchorNoFaceCountdownBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView bgHolder, @NonNull LinearLayout noFaceCountDown,
        @NonNull TextView tvNoFaceTime) {
        this.rootView = rootView;
        this.bgHolder = bgHolder;
        this.noFaceCountDown = noFaceCountDown;
        this.tvNoFaceTime = tvNoFaceTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheerfulViewAnchorNoFaceCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has a detached root, and the caller is responsible for adding it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheerfulViewAnchorNoFaceCountdownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the view afterwards means the binding's root is the layout
        // root in both cases. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.cheerful_view_anchor_no_face_countdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheerfulViewAnchorNoFaceCountdownBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a miss reports the id that was not found.
        int id;
        missingId: {
            // Lookups run in field order, and the first null leaves the labelled block with id set
            // to that child's id.
            id = R.id.bg_holder;
            ImageView bgHolder = ViewBindings.findChildViewById(rootView, id);
            if (bgHolder == null) {
                break missingId;
            }

            id = R.id.no_face_count_down;
            LinearLayout noFaceCountDown = ViewBindings.findChildViewById(rootView, id);
            if (noFaceCountDown == null) {
                break missingId;
            }

            id = R.id.tv_no_face_time;
            TextView tvNoFaceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNoFaceTime == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all three lookups succeed, so a root
            // of another type fails here with a ClassCastException.
            return new CheerfulViewAnchorNoFaceCountdownBinding((ConstraintLayout) rootView,
                bgHolder, noFaceCountDown, tvNoFaceTime);
        }
        // For example, a tree lacking tv_no_face_time throws with a message ending in that id's
        // resource name, in package:id/tv_no_face_time form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
