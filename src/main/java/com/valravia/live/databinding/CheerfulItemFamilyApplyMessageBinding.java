/*
 * Binds a ConstraintLayout message row with a check button, a head image and three text views. The
 * inflate overloads create the layout detached, add it to a parent on request, and then call bind.
 * bind checks btn_check, iv_head, tv_info, tv_name and tv_title in that order, throws a
 * NullPointerException naming the first id it cannot find, and otherwise casts the root and builds
 * the binding.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * ViewBinding wrapper for {@code cheerful_item_family_apply_message.xml}.
 */
public final class CheerfulItemFamilyApplyMessageBinding implements ViewBinding {
    /** Root {@link ConstraintLayout} for this binding. */
    @NonNull
    private final ConstraintLayout rootView;
    /** Public {@link MaterialButton} view reference for runtime use. */
    @NonNull
    public final MaterialButton btnCheck;
    /** Public {@link ShapeableImageView} view reference for runtime use. */
    @NonNull
    public final ShapeableImageView ivHead;
    /** Public {@link TextView} view reference for runtime use. */
    @NonNull
    public final TextView tvInfo;
    /** Public {@link TextView} view reference for runtime use. */
    @NonNull
    public final TextView tvName;
    /** Public {@link TextView} view reference for runtime use. */
    @NonNull
    public final TextView tvTitle;


    /**
     * Stores the root and five views unchanged. Every field is final and non-null when created
     * through bind.
     */
    private CheerfulItemFamilyApplyMessageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCheck, @NonNull ShapeableImageView ivHead, @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.ivHead = ivHead;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheerfulItemFamilyApplyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheerfulItemFamilyApplyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root rather than the parent.
        // addView runs only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.cheerful_item_family_apply_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheerfulItemFamilyApplyMessageBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants. Because btn_check is checked first, a row
    // lacking several ids reports btn_check.
    MaterialButton btnCheck = ViewBindings.findChildViewById(rootView, R.id.btn_check);
    if (btnCheck == null) {
        // getResourceName gives the id's package:type/entry name, for example ending in
        // id/btn_check, for the exception text.
        String missingId = rootView.getResources().getResourceName(R.id.btn_check);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // iv_head must be a ShapeableImageView. The found view is used as that type.
    ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
    if (ivHead == null) {
        String missingId = rootView.getResources().getResourceName(R.id.iv_head);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // tv_info and tv_name are separate required TextViews, and the absence of either stops
    // binding.
    TextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tv_info);
    if (tvInfo == null) {
        String missingId = rootView.getResources().getResourceName(R.id.tv_info);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    if (tvName == null) {
        String missingId = rootView.getResources().getResourceName(R.id.tv_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // tv_title is checked last, so the error names it only when every earlier id was found.
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (tvTitle == null) {
        String missingId = rootView.getResources().getResourceName(R.id.tv_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

      // The root is cast to ConstraintLayout here, and a different root type throws
      // ClassCastException after all lookups have succeeded.
      return new CheerfulItemFamilyApplyMessageBinding((ConstraintLayout) rootView, btnCheck,
          ivHead, tvInfo, tvName, tvTitle);
    }
}
