/*
 * Exposes the avatar, coin, name, rank and user level views of the lucky gift rank user item as
 * public, non-null fields. It also provides static bind and inflate entry points tied to that one
 * layout resource. Each entry point ends in the data-binding library's bind or inflateInternal,
 * which creates the concrete subclass registered for the layout and returns it cast to this type.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent(), leaving
 * the layout id written only in the deprecated overloads that take one.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CheerfulItemLuckyGiftRankUserBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final Cheerful_UserLevelView userLevelView;

    /**
     * The five views arrive already found and cast by the subclass. They are stored once here and
     * never reassigned.
     */
    public CheerfulItemLuckyGiftRankUserBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ShapeableImageView ivHead,
        TextView tvCoin,
        TextView tvName,
        TextView tvRank,
        Cheerful_UserLevelView userLevelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvCoin = tvCoin;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.userLevelView = userLevelView;
    }

    public static CheerfulItemLuckyGiftRankUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheerfulItemLuckyGiftRankUserBinding bind(
        @NonNull View view,
        @Nullable Object component
    ) {
        // The view must already have been inflated from this layout; the library wraps it in the
        // registered binding instead of inflating again.
        return (CheerfulItemLuckyGiftRankUserBinding)bind(
            component,
            view,
            com.valravia.live.R.layout.cheerful_item_lucky_gift_rank_user
        );
    }

    @NonNull
    public static CheerfulItemLuckyGiftRankUserBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        // With attachToRoot true, the new view is added to root. With it false, the view stays
        // detached while root, if any, still supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheerfulItemLuckyGiftRankUserBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return (CheerfulItemLuckyGiftRankUserBinding)inflateInternal(
            inflater,
            com.valravia.live.R.layout.cheerful_item_lucky_gift_rank_user,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    public static CheerfulItemLuckyGiftRankUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheerfulItemLuckyGiftRankUserBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // A null parent with attachToRoot false yields a detached view that has no layout
        // parameters from a parent.
        return (CheerfulItemLuckyGiftRankUserBinding)inflateInternal(
            inflater,
            com.valravia.live.R.layout.cheerful_item_lucky_gift_rank_user,
            null,
            false,
            component
        );
    }
}
