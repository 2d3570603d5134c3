/*
 * Binds the cheerful_view_anchor_no_face_countdown_small layout: a ConstraintLayout root holding a
 * background ImageView, a noFaceCountDown LinearLayout and a tvNoFaceTimeTest TextView. Both
 * inflate overloads funnel into bind. bind resolves each child under the root and returns a
 * binding of final references, or throws a NullPointerException naming the first id it could not
 * find. getRoot returns the view bind received.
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

public final class CheerfulViewAnchorNoFaceCountdownSmallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgHolder;

    @NonNull
    public final LinearLayout noFaceCountDown;

    @NonNull
    public final TextView tvNoFaceTimeTest;

    private CheerfulViewAnchorNoFaceCountdownSmallBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView bgHolder, @NonNull LinearLayout noFaceCountDown,
        @NonNull TextView tvNoFaceTimeTest) {
        this.rootView = rootView;
        this.bgHolder = bgHolder;
        this.noFaceCountDown = noFaceCountDown;
        this.tvNoFaceTimeTest = tvNoFaceTimeTest;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheerfulViewAnchorNoFaceCountdownSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root is not yet in any
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheerfulViewAnchorNoFaceCountdownSmallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so inflate returns the layout root, not the parent, and the root is
        // added manually afterwards. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cheerful_view_anchor_no_face_countdown_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheerfulViewAnchorNoFaceCountdownSmallBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a miss reports the id that was not found.
        int id;
        missingId: {
            // Each lookup sets id before searching, so a failed search leaves exactly that id for
            // the error message.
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

            // This lookup runs only after bg_holder and no_face_count_down have both been found.
            id = R.id.tv_no_face_time_test;
            TextView tvNoFaceTimeTest = ViewBindings.findChildViewById(rootView, id);
            if (tvNoFaceTimeTest == null) {
                break missingId;
            }

            // The root is cast only once every child is present, so a root of another type fails
            // here with a ClassCastException.
            return new CheerfulViewAnchorNoFaceCountdownSmallBinding((ConstraintLayout) rootView,
                bgHolder, noFaceCountDown, tvNoFaceTimeTest);
        }
        // For example, if only tv_no_face_time_test is absent, the exception message ends with
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
