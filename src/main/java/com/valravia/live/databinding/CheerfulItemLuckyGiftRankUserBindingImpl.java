/*
 * Concrete binding for the lucky gift rank user item. It finds the root LinearLayout and five
 * id-tagged views in one mapBindings pass and passes the five to the abstract parent. With no
 * variables and no observable fields, the only state is mDirtyFlags. The constructor's
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0 without
 * touching any view. All flag access is synchronized on this instance.
 */
package com.valravia.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.R;

public class CheerfulItemLuckyGiftRankUserBindingImpl extends CheerfulItemLuckyGiftRankUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide where mapBindings stores each view. Slot 0 is the root
        // LinearLayout, so the five ids use slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rank, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.user_level_view, 4);
        sViewsWithIds.put(R.id.tv_coin, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheerfulItemLuckyGiftRankUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus five id slots. The array must reach the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CheerfulItemLuckyGiftRankUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: iv_head's slot 2 becomes ivHead,
        // tv_coin's slot 5 becomes tvCoin, and tv_rank's slot 1 becomes tvRank. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.valravia.cheerful_view.Cheerful_UserLevelView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag, and then setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no variables, so a single bit stands for everything needing a rebind.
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
        // The layout has no variables; every id is reported as set and the value is ignored.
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
            // Binding does no view work here; it only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
