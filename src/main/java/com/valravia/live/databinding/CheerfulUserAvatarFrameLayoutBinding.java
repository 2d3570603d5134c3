/*
 * Wraps the cheerful_user_avatar_frame_layout view tree, so callers reach its avatar image and
 * SVGA animation view through fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind casts the root, finds each required child, and then either builds the binding or
 * throws an exception naming the missing id. The root doubles as container, so both fields hold
 * the same ConstraintLayout.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulUserAvatarFrameLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ShapeableImageView userAvatar;

    @NonNull
    public final SVGAImageView userAvatarSvga;

    private CheerfulUserAvatarFrameLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout container, @NonNull ShapeableImageView userAvatar,
        @NonNull SVGAImageView userAvatarSvga) {
        this.rootView = rootView;
        this.container = container;
        this.userAvatar = userAvatar;
        this.userAvatarSvga = userAvatarSvga;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheerfulUserAvatarFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root comes back detached and the caller must
        // add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheerfulUserAvatarFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the returned View is the layout root rather
        // than the parent, and attaching is done by hand below. If attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.cheerful_user_avatar_frame_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheerfulUserAvatarFrameLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a miss reports the id that was not found.
        int id;
        missingId: {
            // The root itself serves as container. A root that is not a ConstraintLayout fails
            // here with a ClassCastException before any child lookup.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.user_avatar;
            ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_avatar_svga;
            SVGAImageView userAvatarSvga = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarSvga == null) {
                break missingId;
            }

            return new CheerfulUserAvatarFrameLayoutBinding((ConstraintLayout) rootView, container,
                userAvatar, userAvatarSvga);
        }
        // When both children are missing, id still holds user_avatar, because the lookups stop at
        // the first miss. The name comes back in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
