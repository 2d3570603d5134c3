/*
 * Binds the cheerful_updialog_item layout and exposes its single TextView as tv, leaving the
 * binding work itself to a subclass. The inflate and bind overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads do the actual inflation or binding through ViewDataBinding, using this layout's
 * resource id.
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

import com.valravia.live.R;

@SuppressWarnings("unused")
public abstract class CheerfulUpdialogItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;

    /**
     * tv is stored exactly as handed in, while the component, root and local field count go to
     * ViewDataBinding unchanged.
     */
    public CheerfulUpdialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    @NonNull
    public static CheerfulUpdialogItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheerfulUpdialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CheerfulUpdialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheerfulUpdialogItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id lets the superclass create the binding that matches this layout,
        // and attachToRoot decides whether root receives the inflated view.
        return ViewDataBinding.<CheerfulUpdialogItemBinding>inflateInternal(inflater, R.layout.cheerful_updialog_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CheerfulUpdialogItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CheerfulUpdialogItemBinding>inflateInternal(inflater, R.layout.cheerful_updialog_item, null, false, component);
    }

    @Deprecated
    public static CheerfulUpdialogItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The superclass returns a general ViewDataBinding for the given layout id, so the result
        // is cast to this type here.
        return (CheerfulUpdialogItemBinding)bind(component, view, R.layout.cheerful_updialog_item);
    }
}
