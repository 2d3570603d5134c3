/*
 * Gives typed access to the face-verification bottom sheet's root and its seven child views. The
 * inflate overloads inflate the layout and pass the view to bind. bind takes the root itself as
 * allParent, then resolves the remaining seven children by id in order. The instance is built only
 * if all seven are found; the first missing one stops the search and causes a NullPointerException
 * naming its id. allParent and getRoot therefore return the same object.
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

public final class DialogBottomSheetFaceVerifyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Refers to the same object as rootView and getRoot, so changes made through one are visible
     * through the other.
     */
    @NonNull
    public final ConstraintLayout allParent;
    @NonNull
    public final MaterialButton btnVerify;
    @NonNull
    public final LinearLayout descLl;
    @NonNull
    public final ImageView ivVerify;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv21;
    @NonNull
    public final TextView tvFaceVerify;
    @NonNull
    public final TextView tvSkip;

    /**
     * Private; bind is the only caller and passes the root twice, once as rootView and once as
     * allParent.
     */
    private DialogBottomSheetFaceVerifyBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout allParent, @NonNull MaterialButton btnVerify,
                                               @NonNull LinearLayout descLl, @NonNull ImageView ivVerify, @NonNull TextView tv1,
                                               @NonNull TextView tv21, @NonNull TextView tvFaceVerify, @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.allParent = allParent;
        this.btnVerify = btnVerify;
        this.descLl = descLl;
        this.ivVerify = ivVerify;
        this.tv1 = tv1;
        this.tv21 = tv21;
        this.tvFaceVerify = tvFaceVerify;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetFaceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the result is the layout root; passing true would hand bind
        // the parent, and its ConstraintLayout cast could fail.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_face_verify, parent, false);
        // A true flag with a null parent would fail here, so callers that attach must supply the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetFaceVerifyBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that after a break it names the view that could not be
        // found.
        int id;
        missingId: {
            // The root view itself is the "all_parent" layout.
            ConstraintLayout allParent = (ConstraintLayout) rootView;

            // allParent needs no null check because it is the root itself, not a lookup result.
            id = R.id.btn_verify;
            MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.desc_ll;
            LinearLayout descLl = ViewBindings.findChildViewById(rootView, id);
            if (descLl == null) {
                break missingId;
            }

            id = R.id.iv_verify;
            ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
            if (ivVerify == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_21;
            TextView tv21 = ViewBindings.findChildViewById(rootView, id);
            if (tv21 == null) {
                break missingId;
            }

            id = R.id.tv_face_verify;
            TextView tvFaceVerify = ViewBindings.findChildViewById(rootView, id);
            if (tvFaceVerify == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null views.
            return new DialogBottomSheetFaceVerifyBinding((ConstraintLayout) rootView, allParent,
                    btnVerify, descLl, ivVerify, tv1, tv21, tvFaceVerify, tvSkip);
        }
        // Example: if btn_verify, desc_ll and iv_verify are found but tv_1 is not, id is R.id.tv_1
        // at the break. tv_21, tv_face_verify and tv_skip are never searched, and the message
        // names tv_1's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
