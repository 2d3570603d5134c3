/*
 * Wraps the rank-top item layout, whose root is a ConstraintLayout, and holds its frame image,
 * head image, coin text, name text and user level view as non-null fields. Both inflate overloads
 * end in bind. bind looks each child up by id in a fixed order and builds the binding only when
 * all five are found. The first view it cannot find stops the lookups and is reported by resource
 * name in a NullPointerException, so a caller gets either a complete binding or an exception.
 * Apart from these view references, the class keeps no state and does no rebinding.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulItemLuckGiftRankTopBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final Cheerful_UserLevelView userLevelView;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * view for null.
     */
    private CheerfulItemLuckGiftRankTopBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView ivFrame,
        @NonNull ShapeableImageView ivHead,
        @NonNull TextView tvCoin,
        @NonNull TextView tvName,
        @NonNull Cheerful_UserLevelView userLevelView
    ) {
        this.rootView = rootView;
        this.ivFrame = ivFrame;
        this.ivHead = ivHead;
        this.tvCoin = tvCoin;
        this.tvName = tvName;
        this.userLevelView = userLevelView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheerfulItemLuckGiftRankTopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheerfulItemLuckGiftRankTopBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Always inflates detached, so parent only supplies layout parameters, and attaching is
        // done by hand below. parent must be non-null whenever attachToParent is true, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.cheerful_item_luck_gift_rank_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheerfulItemLuckGiftRankTopBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Labelled block: each failed lookup jumps past the return to the error path, with id
        // still holding the view that was not found. For example, if iv_frame is found but iv_head
        // is absent, id stays R.id.iv_head and the message names that resource.
        missingId: {
            id = R.id.iv_frame;
            ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivFrame == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.user_level_view;
            Cheerful_UserLevelView userLevelView = ViewBindings.findChildViewById(rootView, id);
            if (userLevelView == null) {
                break missingId;
            }

            // The root must really be a ConstraintLayout; any other root type fails this cast with
            // a ClassCastException.
            return new CheerfulItemLuckGiftRankTopBinding((ConstraintLayout) rootView, ivFrame,
                    ivHead, tvCoin, tvName, userLevelView);
        }
        // Reached only through a break, so id here is always the first required view that was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
