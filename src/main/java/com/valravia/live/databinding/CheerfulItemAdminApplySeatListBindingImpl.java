/*
 * Concrete binding for the admin apply-seat list item. mapBindings walks the inflated tree once
 * and fills a nine-slot array: slot 0 holds the root ConstraintLayout and slots 1 to 8 hold the
 * views listed in sViewsWithIds. The constructor casts each slot into the view fields of the
 * parent class. It then tags the root and marks the binding dirty. Since nothing can be bound,
 * executeBindings only clears that flag.
 */
package com.valravia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valravia.cheerful_view.Cheerful_UserGenderView;
import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;

/**
 * The layout has no variables or observed fields, so binding only tracks a dirty flag.
 */
public class CheerfulItemAdminApplySeatListBindingImpl extends CheerfulItemAdminApplySeatListBinding {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; for example R.id.tv_index goes to
        // slot 5, which the constructor passes on as the fifth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gender_view, 1);
        sViewsWithIds.put(R.id.iv_approve, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.iv_reject, 4);
        sViewsWithIds.put(R.id.tv_index, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.user_charm, 7);
        sViewsWithIds.put(R.id.user_grade, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set so the binding counts as dirty from construction; invalidateAll
     * then narrows this to the single bit 1L.
     */
    private long mDirtyFlags = -1L;

    public CheerfulItemAdminApplySeatListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 9 slots: one for the root plus the eight IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CheerfulItemAdminApplySeatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count. The casts fail with ClassCastException if a
        // tagged view in the layout has a different type from the one expected here.
        super(bindingComponent, root, 0
            , (Cheerful_UserGenderView) bindings[1]
            , (ImageView) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (Cheerful_UserLevelView) bindings[7]
            , (Cheerful_UserLevelView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root so it no longer carries the layout marker that was used while
        // the bindings were mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flag is read and written under this lock, so hasPendingBindings and
        // executeBindings see a consistent value across threads.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable ID without storing anything, because the layout
        // declares no variables to receive a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed object never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to apply, executing the bindings only marks them clean, so
        // hasPendingBindings turns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
