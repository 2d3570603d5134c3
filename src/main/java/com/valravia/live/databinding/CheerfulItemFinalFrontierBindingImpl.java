/*
 * Concrete binding for the final frontier item, whose root is a FrameLayout. The constructor
 * collects nine id-tagged views into slots and passes them to the parent in the parent's parameter
 * order. After that it only keeps a dirty flag, read and written under this object's lock by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.valravia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valravia.cheerful_view.Cheerful_RoomOnlineUsersView_Out;
import com.valravia.live.R;

/**
 * The layout has no variables or observed fields, so binding only tracks a dirty flag.
 */
public class CheerfulItemFinalFrontierBindingImpl extends CheerfulItemFinalFrontierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids take slots 1 to 9; slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tv_room_type, 4);
        sViewsWithIds.put(R.id.iv_pk, 5);
        sViewsWithIds.put(R.id.iv_game, 6);
        sViewsWithIds.put(R.id.tv_room_name, 7);
        sViewsWithIds.put(R.id.onlineView, 8);
        sViewsWithIds.put(R.id.tv_heart, 9);
    }
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts as -1, so a pending rebind is reported even before the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public CheerfulItemFinalFrontierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CheerfulItemFinalFrontierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is iv, ivGame, ivPk, line, ll, onlineView, tvHeart, tvRoomName, tvRoomType. So
        // the slots run 1, 6, 5, 3, 2, 8, 9, 7, 4. For example, slot 4 (tv_room_type) is passed
        // last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (View) bindings[3]
            , (LinearLayout) bindings[2]
            , (Cheerful_RoomOnlineUsersView_Out) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // The root is a FrameLayout here, unlike the LinearLayout roots of the other item
        // bindings.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested last so every view field is assigned before the first rebind.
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
            // With no expressions, clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
