/*
 * Concrete binding for the store common item layout. The static id table puts six child views in
 * slots 1 to 6, mapBindings fills a seven-slot array with the root in slot 0, and the constructor
 * passes all seven views to the superclass. Unlike the simpler item bindings, the root is not
 * stored separately; it is the superclass's clRoot. Construction ends with invalidateAll, which
 * marks the binding dirty; executeBindings only clears that mark, and hasPendingBindings reports
 * it.
 */
package com.valravia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valravia.cheerful_view.Cheerful_StoreLevelView;
import com.valravia.live.R;

/**
 * The layout has no variables or observed fields, so binding only tracks a dirty flag.
 */
public class CheerfulItemStoreCommonBindingImpl extends CheerfulItemStoreCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots by id: iv_goods 1, tv_name 2, slv_level 3, ll_coin 4, tv_price 5, ll_event_limit
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.slv_level, 3);
        sViewsWithIds.put(R.id.ll_coin, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.ll_event_limit, 6);
    }

    private long mDirtyFlags = -1L;

    public CheerfulItemStoreCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CheerfulItemStoreCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: llCoin reads slot 4,
        // llEventLimit slot 6, slvLevel 3, tvName 2 and tvPrice 5. Swapping two same-typed
        // indexes, such as 2 and 5, would compile yet give a caller the wrong TextView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (Cheerful_StoreLevelView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // clRoot is the root from slot 0, so clearing its layout tag and then calling setRootTag
        // leaves this binding recorded on the root.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Runs after the superclass has every view, so the first scheduled pass sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock that hasPendingBindings and executeBindings also take.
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
        // The layout has no variables; nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change notice ever dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
