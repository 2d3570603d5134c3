/*
 * Binds the voice seat item. mapBindings fills a two-slot array with the root FrameLayout and the
 * view with id R.id.seat_view; the seat view goes to the parent class and the root stays private.
 * The constructor then tags the root with this binding and marks it dirty. With no variables or
 * observed fields, executeBindings only clears mDirtyFlags and never touches the seat view.
 */
package com.valravia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valravia.cheerful_view.Cheerful_VoiceSeatView;
import com.valravia.live.R;

/**
 * The layout has no variables or observed fields, so binding only tracks a dirty flag.
 */
public class CheerfulItemVoiceSeatBindingImpl extends CheerfulItemVoiceSeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the seat view, matching the bindings[1] cast in the private constructor;
        // slot 0 is always the root.
        sViewsWithIds.put(R.id.seat_view, 1);
    }
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll in the constructor stores 1.
     */
    private long mDirtyFlags = -1L;

    public CheerfulItemVoiceSeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the seat view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CheerfulItemVoiceSeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Cheerful_VoiceSeatView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings read, since the root is now held in mboundView0.
        this.mboundView0.setTag(null);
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
