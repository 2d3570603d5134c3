/*
 * Concrete binding for the guide image layout, with no variables and no observable fields, so its
 * rebind cycle only clears a dirty flag. The public constructor maps the view tree into a one-slot
 * array and takes slot 0 as iv. It then tags the root with this binding and marks everything
 * dirty, so the first rebind runs.
 */
package com.valravia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class CheerfulItemGuideImageBindingImpl extends CheerfulItemGuideImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set. invalidateAll narrows it to 1 and executeBindings clears it to 0,
     * and hasPendingBindings reports whether it is nonzero.
     */
    private long mDirtyFlags = -1L;

    public CheerfulItemGuideImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With sViewsWithIds null, mapBindings fills slots only from views the layout tags for
        // binding. The size of 1 leaves a single slot, the root image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CheerfulItemGuideImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[0]
            );
        // Clears the tag that mapBindings read; setRootTag then stores this binding on the root
        // view.
        this.iv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
