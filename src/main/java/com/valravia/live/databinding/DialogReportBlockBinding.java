/*
 * Gives typed access to the report/block dialog's two buttons and its divider. Both inflate
 * overloads go through bind, which resolves the three children by id and returns a binding only
 * when all are present. Otherwise bind throws, naming the first missing id.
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
import com.google.android.material.button.MaterialButton;

public final class DialogReportBlockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btnBlock;
    @NonNull
    public final MaterialButton btnReport;
    /**
     * Declared as a plain View, so the divider can be any view class in the layout.
     */
    @NonNull
    public final View vDivider;

    /**
     * Private; only bind calls it, after every lookup has returned a non-null view.
     */
    private DialogReportBlockBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull MaterialButton btnBlock, @NonNull MaterialButton btnReport, @NonNull View vDivider) {
        this.rootView = rootView;
        this.btnBlock = btnBlock;
        this.btnReport = btnReport;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReportBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportBlockBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the return value, so bind can cast it to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.dialog_report_block, parent, false);
        // When true, the parent must be non-null because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportBlockBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_block;
            MaterialButton btnBlock = ViewBindings.findChildViewById(rootView, id);
            if (btnBlock == null) {
                break missingId;
            }

            id = R.id.btn_report;
            MaterialButton btnReport = ViewBindings.findChildViewById(rootView, id);
            if (btnReport == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            return new DialogReportBlockBinding((ConstraintLayout) rootView, btnBlock, btnReport,
                    vDivider);
        }
        // Example: if btn_block is absent, id is still R.id.btn_block at the break, so btn_report
        // and v_divider are never checked. The message names btn_block's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
