/*
 * Concrete binding for the mic action item. It locates the root RelativeLayout plus the icon, text
 * and divider views by id in one mapBindings pass and gives the three to the abstract parent. It
 * has no variables and no observable fields. The constructor's invalidateAll sets mDirtyFlags to 1
 * and requests a rebind, and executeBindings only clears the flags back to 0. Flag access is
 * synchronized on the instance.
 */
package com.valravia.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.R;

public class CheerfulItemMicActionBindingImpl extends CheerfulItemMicActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root RelativeLayout, so the three ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.line, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CheerfulItemMicActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one root slot plus three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheerfulItemMicActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's (iv, line, tv), not the slot order, so line's slot 3 is passed
        // second and tv's slot 2 third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root layout's tag, then records this binding as the root view's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices with no variables; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is accepted and the value is discarded.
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
            // There is nothing to bind, so this only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
