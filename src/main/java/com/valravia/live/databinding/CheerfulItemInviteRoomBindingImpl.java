/*
 * Concrete binding for the room invitation item, with no variables or observable fields. The
 * public constructor walks the view tree once through mapBindings into a five-slot array. It hands
 * slots 1 to 4 to the base class as the named views, keeps slot 0 as the root layout, then tags
 * the root and marks the binding dirty. executeBindings only clears that flag.
 */
package com.valravia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public class CheerfulItemInviteRoomBindingImpl extends CheerfulItemInviteRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each named view ID to its slot in the bindings array. Slot 0 is left for the root,
        // which is why the array size passed below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_online_user_count, 3);
        sViewsWithIds.put(R.id.btn_invite, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1L marks all bits dirty. hasPendingBindings stays true until executeBindings sets this to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public CheerfulItemInviteRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheerfulItemInviteRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers: the button is slot 4, the
        // cover 1, the name 2 and the count 3.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read, before setRootTag stores a reference to this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it at once. The write above is
        // synchronized, like the reads in hasPendingBindings and the reset in executeBindings, so
        // all three use the same lock.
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
