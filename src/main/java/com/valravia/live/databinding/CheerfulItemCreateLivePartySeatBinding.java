/*
 * Declares the view fields for a data-binding layout holding an ImageView and a MaterialButton,
 * and routes every inflate or bind call to the ViewDataBinding library with this layout id. The
 * convenience overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take a component, so every path ends in inflateInternal or ViewDataBinding.bind.
 * Because the class is abstract, the views are found by a subclass and passed in through the
 * constructor.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding class for {@code cheerful_item_create_live_party_seat.xml}.
 */
public abstract class CheerfulItemCreateLivePartySeatBinding extends ViewDataBinding {
    /** Public {@link ImageView} view reference for runtime use. */
    @NonNull
    public final ImageView iv;
    /** Public {@link MaterialButton} view reference for runtime use. */
    @NonNull
    public final MaterialButton tvNum;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views arrive already located, so this
     * constructor only stores them in the final fields.
     */
    public CheerfulItemCreateLivePartySeatBinding(Object _bindingComponent,
            View _root, int _localFieldCount, ImageView iv, MaterialButton tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvNum = tvNum;
    }

    @NonNull
    public static CheerfulItemCreateLivePartySeatBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the (inflater, component) overload, which inflates with no parent and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheerfulItemCreateLivePartySeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the caller's parent and attach flag through unchanged, adding only the default
        // component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheerfulItemCreateLivePartySeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // inflateInternal inflates this layout id under the given parent and attaches it only when
        // attachToParent is true. The type argument fixes the return type.
        return ViewDataBinding.<CheerfulItemCreateLivePartySeatBinding>inflateInternal(inflater,
            R.layout.cheerful_item_create_live_party_seat, parent, attachToParent,
            component);
    }
    @NonNull
    @Deprecated
    public static CheerfulItemCreateLivePartySeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with parent null and attachToParent false, so the returned
        // root has no parent.
        return ViewDataBinding.<CheerfulItemCreateLivePartySeatBinding>inflateInternal(inflater,
            R.layout.cheerful_item_create_live_party_seat, null, false,
            component);
    }
    public static CheerfulItemCreateLivePartySeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheerfulItemCreateLivePartySeatBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for the view against this layout id, and the
        // cast narrows it to this type. A result of any other class throws ClassCastException.
        return (CheerfulItemCreateLivePartySeatBinding)ViewDataBinding.bind(component, view, R.layout.cheerful_item_create_live_party_seat);
    }
}
