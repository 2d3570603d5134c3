/*
 * Concrete binding for the luck gift history item. It locates the root LinearLayout and five
 * id-tagged views once, hands the five to the abstract parent, and then holds no variables or
 * observable fields. The dirty-flag word is its only state: the constructor sets it to 1 through
 * invalidateAll, which also requests a rebind, and executeBindings clears it to 0. After that,
 * hasPendingBindings reports false. Every read and write of the flags is synchronized on the
 * binding instance.
 */
package com.valravia.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.R;

public class CheerfulItemLuckGiftHistoryListBindingImpl extends CheerfulItemLuckGiftHistoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root layout, so the ids take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_gift, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.tv_coin, 3);
        sViewsWithIds.put(R.id.tv_beans, 4);
        sViewsWithIds.put(R.id.tv_prize_coin, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheerfulItemLuckGiftHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of that array: one root slot plus five id slots. Adding an id to the
        // map needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CheerfulItemLuckGiftHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order. tv_beans holds slot
        // 4, so bindings[4] becomes tvBeans, and tv_num's slot 2 becomes tvNum. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout. setRootTag then stores this binding on the root view
        // so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // The layout declares no variables, so any id is reported as accepted and the value is
        // dropped.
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
            // Nothing is bound to the views, so running the bindings only marks them as up to
            // date.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's call to invalidateAll narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
