/*
 * Declares the view fields for a data-binding row with a title, a value and an arrow image, and
 * routes every inflate and bind call to the ViewDataBinding library with this layout id. The
 * non-deprecated overloads add DataBindingUtil's default component and forward to the deprecated
 * ones, so inflation ends in inflateInternal and binding in ViewDataBinding.bind. The abstract
 * class only stores views that a subclass has already located.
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

import com.valravia.live.R;

/**
 * Data binding class for {@code cheerful_item_edit_profile.xml}.
 */
public abstract class CheerfulItemEditProfileBinding extends ViewDataBinding {
    /** Public {@link ImageView} view reference for runtime use. */
    @NonNull
    public final ImageView ivArrow;
    /** Public {@link TextView} view reference for runtime use. */
    @NonNull
    public final TextView tvTitle;
    /** Public {@link TextView} view reference for runtime use. */
    @NonNull
    public final TextView tvValue;

    /**
     * The three views are stored exactly as received. _bindingComponent, _root and
     * _localFieldCount are handed unchanged to ViewDataBinding.
     */
    public CheerfulItemEditProfileBinding(Object _bindingComponent,
            View _root, int _localFieldCount, ImageView ivArrow, TextView tvTitle, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static CheerfulItemEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the (inflater, component) overload, so the layout is inflated with no parent
        // and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheerfulItemEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheerfulItemEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // inflateInternal inflates this layout id and attaches it to parent only when
        // attachToParent is true. The type argument fixes the return type.
        return ViewDataBinding.<CheerfulItemEditProfileBinding>inflateInternal(inflater,
            R.layout.cheerful_item_edit_profile, parent, attachToParent,
            component);
    }
    @NonNull
    @Deprecated
    public static CheerfulItemEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to passing a null parent and false, so the returned root carries no parent.
        return ViewDataBinding.<CheerfulItemEditProfileBinding>inflateInternal(inflater,
            R.layout.cheerful_item_edit_profile, null, false,
            component);
    }
    public static CheerfulItemEditProfileBinding bind(@NonNull View view) {
        // Uses the default component so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheerfulItemEditProfileBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows what ViewDataBinding.bind returns for this layout id. A result of
        // another class throws ClassCastException.
        return (CheerfulItemEditProfileBinding)ViewDataBinding.bind(component, view, R.layout.cheerful_item_edit_profile);
    }
}
