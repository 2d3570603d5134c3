/*
 * Binds the cheerful_view_anchor_live_countdown layout and gives direct access to its background
 * ImageView, the start-now MaterialButton, the noFaceCountDown LinearLayout and the tvSeconds
 * TextView. Both inflate overloads go through the three-argument inflate, which inflates the tree
 * detached, attaches it if asked, and then calls bind. bind fetches the four children in a fixed
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final, so one binding stays tied
 * to one inflated tree.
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
import com.google.android.material.button.MaterialButton;

public final class CheerfulViewAnchorLiveCountdownBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgHolder;

    @NonNull
    public final MaterialButton btnStartNow;

    @NonNull
    public final LinearLayout noFaceCountDown;

    @NonNull
    public final TextView tvSeconds;

    private CheerfulViewAnchorLiveCountdownBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView bgHolder, @NonNull MaterialButton btnStartNow,
        @NonNull LinearLayout noFaceCountDown, @NonNull TextView tvSeconds) {
        this.rootView = rootView;
        this.bgHolder = bgHolder;
        this.btnStartNow = btnStartNow;
        this.noFaceCountDown = noFaceCountDown;
        this.tvSeconds = tvSeconds;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheerfulViewAnchorLiveCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflater cannot apply the root's layout_ attributes as parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheerfulViewAnchorLiveCountdownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so root is the inflated
        // layout and not the parent. In that case parent must be non-null, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.cheerful_view_anchor_live_countdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheerfulViewAnchorLiveCountdownBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a miss reports the id that was not found.
        int id;
        missingId: {
            id = R.id.bg_holder;
            ImageView bgHolder = ViewBindings.findChildViewById(rootView, id);
            if (bgHolder == null) {
                break missingId;
            }

            id = R.id.btn_start_now;
            MaterialButton btnStartNow = ViewBindings.findChildViewById(rootView, id);
            if (btnStartNow == null) {
                break missingId;
            }

            // This lookup runs only after bg_holder and btn_start_now were found. A missing
            // no_face_count_down is reported even if tv_seconds is missing too.
            id = R.id.no_face_count_down;
            LinearLayout noFaceCountDown = ViewBindings.findChildViewById(rootView, id);
            if (noFaceCountDown == null) {
                break missingId;
            }

            id = R.id.tv_seconds;
            TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
            if (tvSeconds == null) {
                break missingId;
            }

            return new CheerfulViewAnchorLiveCountdownBinding((ConstraintLayout) rootView, bgHolder,
                btnStartNow, noFaceCountDown, tvSeconds);
        }
        // getResourceName turns the int id back into its name for the message, and it throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
