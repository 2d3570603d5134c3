/*
 * Concrete binding for the party-seat layout. The constructor has mapBindings fill a slot array
 * with the layout's views, passes the typed views to the parent class, and then marks the binding
 * dirty. Dirty state is one long guarded by synchronizing on this: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without updating any view.
 */
package com.valravia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding implementation for {@code cheerful_item_create_live_party_seat.xml}.
 */
public class CheerfulItemCreateLivePartySeatBindingImpl extends CheerfulItemCreateLivePartySeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot in the array that mapBindings fills, and slot 0 holds the root. A
        // view with id iv therefore lands in bindings[2] and is passed on as the ImageView.
        sViewsWithIds.put(R.id.tv_num, 1);
        sViewsWithIds.put(R.id.iv, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CheerfulItemCreateLivePartySeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots cover the root plus the two ids registered above. Registering another id
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheerfulItemCreateLivePartySeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which matches onFieldChange reporting no
        // change for any field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MaterialButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, which is enough for hasPendingBindings to report true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. That includes the all-ones initial value and
            // the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and value and reports success without storing anything, since this
            // class has no variable fields.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false. No view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
