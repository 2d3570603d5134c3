/*
 * Exposes eight views of the mine chat item layout as public, non-null fields: a root
 * ConstraintLayout, two images, two linear containers and three text views. It also offers static
 * bind and inflate entry points for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those hand the layout id
 * to the data-binding library's bind or inflateInternal, which builds the concrete subclass
 * registered for it. The result is cast to this type.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheerfulItemMineChatBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final TextView ivUsing;

    @NonNull
    public final LinearLayout llCoin;

    @NonNull
    public final LinearLayout llEventLimit;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvName;

    /**
     * Stores the eight views passed in by a subclass. ivUsing is typed TextView while ivGoods and
     * ivLevel are ImageView, so callers must use text methods on ivUsing.
     */
    public CheerfulItemMineChatBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout clRoot,
        ImageView ivGoods,
        ImageView ivLevel,
        TextView ivUsing,
        LinearLayout llCoin,
        LinearLayout llEventLimit,
        TextView tvDuration,
        TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivGoods = ivGoods;
        this.ivLevel = ivLevel;
        this.ivUsing = ivUsing;
        this.llCoin = llCoin;
        this.llEventLimit = llEventLimit;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
    }

    public static CheerfulItemMineChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheerfulItemMineChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from this layout and wraps it in the registered binding
        // instead of inflating.
        return (CheerfulItemMineChatBinding)bind(component, view, com.valravia.live.R.layout.cheerful_item_mine_chat);
    }

    @NonNull
    public static CheerfulItemMineChatBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        // With attachToRoot true, the inflated view is added to root. With false, root, if given,
        // only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheerfulItemMineChatBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return (CheerfulItemMineChatBinding)inflateInternal(inflater, com.valravia.live.R.layout.cheerful_item_mine_chat, root, attachToRoot, component);
    }

    @NonNull
    public static CheerfulItemMineChatBinding inflate(@NonNull LayoutInflater inflater) {
        // A parentless shortcut: it reaches the component overload, which inflates with a null
        // parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheerfulItemMineChatBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // The null parent and false flag mean the returned view is detached and carries no layout
        // parameters from a parent.
        return (CheerfulItemMineChatBinding)inflateInternal(inflater, com.valravia.live.R.layout.cheerful_item_mine_chat, null, false, component);
    }
}
