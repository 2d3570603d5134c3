/*
 * Binds the views of the layout cheerful_view_video_pk to typed, final fields, so callers reach
 * each child directly instead of calling findViewById. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up all 23 required children and passes them to the
 * private constructor, so each field is set once and never changes. If any child is missing, bind
 * throws and no partial binding is ever returned.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, directly or through inflate, and each one holds views belonging
 * to a single inflated hierarchy.
 */
public final class CheerfulViewVideoPkBinding implements ViewBinding {
    /**
     * The view bind was given, cast to ConstraintLayout; getRoot exposes it and every public field
     * is a descendant of it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and non-null after construction, because bind reaches the
     * constructor only once all of its lookups succeed.
     */
    @NonNull
    public final ImageView bgPkCountdown;

    @NonNull
    public final ShapeableImageView ivHeadLeft;

    @NonNull
    public final ShapeableImageView ivHeadRight;

    @NonNull
    public final ImageView ivMuteLeft;

    @NonNull
    public final ImageView ivMuteRight;

    @NonNull
    public final ImageView ivPk;

    @NonNull
    public final ImageView ivRoomOwnerLeft;

    @NonNull
    public final ImageView ivRoomOwnerRight;

    /**
     * Left and right sides come in pairs, each with its own TextureView, FrameLayout containers,
     * name TextView, head and mute images, so code that changes one side usually has a mirror on
     * the other.
     */
    @NonNull
    public final TextureView liveVideoLeft;

    @NonNull
    public final FrameLayout liveVideoLeftNofaceParent;

    @NonNull
    public final TextureView liveVideoRight;

    @NonNull
    public final FrameLayout liveVideoRightNofaceParent;

    @NonNull
    public final LinearLayout llPkCountDown;

    @NonNull
    public final LinearLayout llUserInfoLeft;

    @NonNull
    public final LinearLayout llUserInfoRight;

    @NonNull
    public final FrameLayout parentAnchorPreviewLeft;

    @NonNull
    public final FrameLayout parentFaceLeft;

    @NonNull
    public final FrameLayout parentFaceRight;

    @NonNull
    public final RecyclerView rvPkVoiceSeat;

    @NonNull
    public final TextView tvNameLeft;

    @NonNull
    public final TextView tvNameRight;

    @NonNull
    public final TextView tvPkCountDown;

    @NonNull
    public final TextView tvPushing;

    /**
     * Private so that only bind can build an instance; bind has already null-checked every
     * argument it passes.
     */
    private CheerfulViewVideoPkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgPkCountdown,
            @NonNull ShapeableImageView ivHeadLeft, @NonNull ShapeableImageView ivHeadRight,
            @NonNull ImageView ivMuteLeft, @NonNull ImageView ivMuteRight, @NonNull ImageView ivPk,
            @NonNull ImageView ivRoomOwnerLeft, @NonNull ImageView ivRoomOwnerRight,
            @NonNull TextureView liveVideoLeft, @NonNull FrameLayout liveVideoLeftNofaceParent,
            @NonNull TextureView liveVideoRight, @NonNull FrameLayout liveVideoRightNofaceParent,
            @NonNull LinearLayout llPkCountDown, @NonNull LinearLayout llUserInfoLeft,
            @NonNull LinearLayout llUserInfoRight, @NonNull FrameLayout parentAnchorPreviewLeft,
            @NonNull FrameLayout parentFaceLeft, @NonNull FrameLayout parentFaceRight,
            @NonNull RecyclerView rvPkVoiceSeat, @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight,
            @NonNull TextView tvPkCountDown, @NonNull TextView tvPushing) {
        this.rootView = rootView;
        this.bgPkCountdown = bgPkCountdown;
        this.ivHeadLeft = ivHeadLeft;
        this.ivHeadRight = ivHeadRight;
        this.ivMuteLeft = ivMuteLeft;
        this.ivMuteRight = ivMuteRight;
        this.ivPk = ivPk;
        this.ivRoomOwnerLeft = ivRoomOwnerLeft;
        this.ivRoomOwnerRight = ivRoomOwnerRight;
        this.liveVideoLeft = liveVideoLeft;
        this.liveVideoLeftNofaceParent = liveVideoLeftNofaceParent;
        this.liveVideoRight = liveVideoRight;
        this.liveVideoRightNofaceParent = liveVideoRightNofaceParent;
        this.llPkCountDown = llPkCountDown;
        this.llUserInfoLeft = llUserInfoLeft;
        this.llUserInfoRight = llUserInfoRight;
        this.parentAnchorPreviewLeft = parentAnchorPreviewLeft;
        this.parentFaceLeft = parentFaceLeft;
        this.parentFaceRight = parentFaceRight;
        this.rvPkVoiceSeat = rvPkVoiceSeat;
        this.tvNameLeft = tvNameLeft;
        this.tvNameRight = tvNameRight;
        this.tvPkCountDown = tvPkCountDown;
        this.tvPushing = tvPushing;
    }

    /**
     * Returns the same root view that bind received, which is the view to add to a hierarchy or
     * return from a fragment.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes have no parent to be resolved against,
     * and the caller must add the returned root to a container itself.
     */
    @NonNull
    public static CheerfulViewVideoPkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static CheerfulViewVideoPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, since LayoutInflater would
        // otherwise return the parent rather than the inflated root, and bind needs the root.
        // Passing parent still lets the root's layout params be built for that parent type.
        View root = inflater.inflate(R.layout.cheerful_view_video_pk, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, but bind only searches below root, so the order
            // does not change which views are found.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root from any source, such as an already inflated view, but the root must be a
     * ConstraintLayout and must contain every required id below it, or an exception is thrown.
     */
    @NonNull
    public static CheerfulViewVideoPkBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the child that was
        // missing.
        int id;
        // A labelled block: any failed lookup breaks out past the return statement and lands on
        // the throw below.
        missingId: {
            id = R.id.bg_pk_countdown;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when no view has the id.
            ImageView bgPkCountdown = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in a fixed order and stop at the first miss. For example, if iv_pk were
            // absent, the first five lookups succeed, id is set to R.id.iv_pk, and the break leads
            // to a message ending in ":id/iv_pk".
            if (bgPkCountdown == null) {
                break missingId;
            }

            id = R.id.iv_head_left;
            ShapeableImageView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadLeft == null) {
                break missingId;
            }

            id = R.id.iv_head_right;
            ShapeableImageView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadRight == null) {
                break missingId;
            }

            id = R.id.iv_mute_left;
            ImageView ivMuteLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivMuteLeft == null) {
                break missingId;
            }

            id = R.id.iv_mute_right;
            ImageView ivMuteRight = ViewBindings.findChildViewById(rootView, id);
            if (ivMuteRight == null) {
                break missingId;
            }

            id = R.id.iv_pk;
            ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
            if (ivPk == null) {
                break missingId;
            }

            id = R.id.iv_room_owner_left;
            ImageView ivRoomOwnerLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomOwnerLeft == null) {
                break missingId;
            }

            id = R.id.iv_room_owner_right;
            ImageView ivRoomOwnerRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomOwnerRight == null) {
                break missingId;
            }

            id = R.id.live_video_left;
            // The video surfaces are TextureViews, so a view with the same id but another type
            // would fail when it is assigned, not in this null check.
            TextureView liveVideoLeft = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoLeft == null) {
                break missingId;
            }

            id = R.id.live_video_left_noface_parent;
            FrameLayout liveVideoLeftNofaceParent = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoLeftNofaceParent == null) {
                break missingId;
            }

            id = R.id.live_video_right;
            TextureView liveVideoRight = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoRight == null) {
                break missingId;
            }

            id = R.id.live_video_right_noface_parent;
            FrameLayout liveVideoRightNofaceParent = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoRightNofaceParent == null) {
                break missingId;
            }

            id = R.id.ll_pk_count_down;
            LinearLayout llPkCountDown = ViewBindings.findChildViewById(rootView, id);
            if (llPkCountDown == null) {
                break missingId;
            }

            id = R.id.ll_user_info_left;
            LinearLayout llUserInfoLeft = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfoLeft == null) {
                break missingId;
            }

            id = R.id.ll_user_info_right;
            LinearLayout llUserInfoRight = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfoRight == null) {
                break missingId;
            }

            id = R.id.parent_anchor_preview_left;
            FrameLayout parentAnchorPreviewLeft = ViewBindings.findChildViewById(rootView, id);
            if (parentAnchorPreviewLeft == null) {
                break missingId;
            }

            id = R.id.parent_face_left;
            FrameLayout parentFaceLeft = ViewBindings.findChildViewById(rootView, id);
            if (parentFaceLeft == null) {
                break missingId;
            }

            id = R.id.parent_face_right;
            FrameLayout parentFaceRight = ViewBindings.findChildViewById(rootView, id);
            if (parentFaceRight == null) {
                break missingId;
            }

            id = R.id.rv_pk_voice_seat;
            RecyclerView rvPkVoiceSeat = ViewBindings.findChildViewById(rootView, id);
            if (rvPkVoiceSeat == null) {
                break missingId;
            }

            id = R.id.tv_name_left;
            TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvNameLeft == null) {
                break missingId;
            }

            id = R.id.tv_name_right;
            TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
            if (tvNameRight == null) {
                break missingId;
            }

            id = R.id.tv_pk_count_down;
            TextView tvPkCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvPkCountDown == null) {
                break missingId;
            }

            // This is the last required lookup, and only after it succeeds does control reach the
            // constructor.
            id = R.id.tv_pushing;
            TextView tvPushing = ViewBindings.findChildViewById(rootView, id);
            if (tvPushing == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs
            // only after all lookups succeed, so a root with missing children reports the missing
            // id instead.
            return new CheerfulViewVideoPkBinding((ConstraintLayout) rootView, bgPkCountdown, ivHeadLeft,
                    ivHeadRight, ivMuteLeft, ivMuteRight, ivPk, ivRoomOwnerLeft, ivRoomOwnerRight, liveVideoLeft,
                    liveVideoLeftNofaceParent, liveVideoRight, liveVideoRightNofaceParent, llPkCountDown,
                    llUserInfoLeft, llUserInfoRight, parentAnchorPreviewLeft, parentFaceLeft, parentFaceRight,
                    rvPkVoiceSeat, tvNameLeft, tvNameRight, tvPkCountDown, tvPushing);
        }
        // getResourceName yields the full "package:type/entry" name, which is easier to trace back
        // to the layout than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding with absent views.
        // A layout variant lacking any of these ids fails here, on the first one in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
