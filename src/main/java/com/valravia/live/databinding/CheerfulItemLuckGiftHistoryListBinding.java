/*
 * Exposes the five views of the luck gift history list item layout (one image and four text views)
 * as typed, non-null fields. It also offers static entry points that either inflate that layout or
 * wrap a view already inflated from it. Every entry point ends in the data-binding library's bind
 * or inflateInternal with the same layout resource, and the library builds the concrete subclass
 * registered for that resource, which is then cast back to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so the layout id is written only
 * in the deprecated overloads that take a component.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheerfulItemLuckGiftHistoryListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tvBeans;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrizeCoin;

    /**
     * Receives views that a subclass has already found and cast. _localFieldCount is the number of
     * observable fields that subclass tracks, and it is passed unchanged to ViewDataBinding.
     */
    public CheerfulItemLuckGiftHistoryListBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView ivGift,
        TextView tvBeans,
        TextView tvCoin,
        TextView tvNum,
        TextView tvPrizeCoin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.tvBeans = tvBeans;
        this.tvCoin = tvCoin;
        this.tvNum = tvNum;
        this.tvPrizeCoin = tvPrizeCoin;
    }

    public static CheerfulItemLuckGiftHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheerfulItemLuckGiftHistoryListBinding bind(
        @NonNull View view,
        @Nullable Object component
    ) {
        // The library looks up the binding class registered for this layout id and builds it
        // around the existing view instead of inflating again. The cast relies on that class
        // extending this one.
        return (CheerfulItemLuckGiftHistoryListBinding)bind(
            component,
            view,
            com.valravia.live.R.layout.cheerful_item_luck_gift_history_list
        );
    }

    @NonNull
    public static CheerfulItemLuckGiftHistoryListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root,
        // if given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheerfulItemLuckGiftHistoryListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return (CheerfulItemLuckGiftHistoryListBinding)inflateInternal(
            inflater,
            com.valravia.live.R.layout.cheerful_item_luck_gift_history_list,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    public static CheerfulItemLuckGiftHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheerfulItemLuckGiftHistoryListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // A null parent with no attachment returns a detached view that has no layout parameters
        // from a parent until someone adds it to one.
        return (CheerfulItemLuckGiftHistoryListBinding)inflateInternal(
            inflater,
            com.valravia.live.R.layout.cheerful_item_luck_gift_history_list,
            null,
            false,
            component
        );
    }
}
