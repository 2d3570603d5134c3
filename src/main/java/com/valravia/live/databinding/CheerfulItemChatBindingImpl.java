/*
 * Concrete binding for the chat item layout. The public constructor has the library walk the
 * inflated tree once and put each view listed in sViewsWithIds into a numbered slot. The private
 * constructor then hands those slots to the parent class as typed views. Afterwards the only state
 * is mDirtyFlags, guarded by this object's lock: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it without touching any view.
 */
package com.valravia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
public class CheerfulItemChatBindingImpl extends CheerfulItemChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. Slot 0 belongs to the root, so the ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.iv_pk, 2);
        sViewsWithIds.put(R.id.iv_game, 3);
        sViewsWithIds.put(R.id.iv_country, 4);
        sViewsWithIds.put(R.id.tv_room_name, 5);
        sViewsWithIds.put(R.id.tv_announcer, 6);
        sViewsWithIds.put(R.id.onlineView, 7);
        sViewsWithIds.put(R.id.tv_heart, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so bindings count as pending even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public CheerfulItemChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above. For example, R.id.onlineView lands in
        // slot 7, which the next constructor casts to Cheerful_RoomOnlineUsersView_Out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CheerfulItemChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: iv, iv_country,
        // iv_game, iv_pk, onlineView, tv_announcer, tv_heart, tv_room_name. A cast throws
        // ClassCastException if the layout holds another view type at that id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (Cheerful_RoomOnlineUsersView_Out) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is set.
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
            // There are no expressions to apply, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
