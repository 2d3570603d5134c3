/*
 * Holds typed references into the cheerful_user_id_diaplay_view layout: a LinearLayout root with a
 * copy icon, an SVGA icon and a Cheerful_ColorTextView for the id. The one-argument inflate passes
 * a null parent and false to the three-argument inflate. That overload inflates the tree detached,
 * adds the root to the parent if asked, and hands it to bind. bind resolves the three children in
 * order and constructs the binding only after every one has been found.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulUserIdDiaplayViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final SVGAImageView superIdIcon;

    @NonNull
    public final Cheerful_ColorTextView tvId;

    private CheerfulUserIdDiaplayViewBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView ivCopy, @NonNull SVGAImageView superIdIcon,
        @NonNull Cheerful_ColorTextView tvId) {
        this.rootView = rootView;
        this.ivCopy = ivCopy;
        this.superIdIcon = superIdIcon;
        this.tvId = tvId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheerfulUserIdDiaplayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheerfulUserIdDiaplayViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root, because with true it would return
        // the parent instead. Attachment therefore happens separately through addView, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.cheerful_user_id_diaplay_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheerfulUserIdDiaplayViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a miss reports the id that was not found.
        int id;
        missingId: {
            id = R.id.iv_copy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.super_id_icon;
            SVGAImageView superIdIcon = ViewBindings.findChildViewById(rootView, id);
            if (superIdIcon == null) {
                break missingId;
            }

            id = R.id.tv_id;
            Cheerful_ColorTextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded. A root that is not a
            // LinearLayout therefore fails here with a ClassCastException rather than a missing-id
            // error.
            return new CheerfulUserIdDiaplayViewBinding((LinearLayout) rootView, ivCopy,
                superIdIcon, tvId);
        }
        // For example, if iv_copy is found but super_id_icon is not, id holds super_id_icon's
        // value and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
