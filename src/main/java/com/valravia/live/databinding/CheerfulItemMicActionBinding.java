/*
 * Holds the icon, text label and divider view of the mic action item layout as public fields, and
 * provides static bind and inflate entry points for that layout. The plain overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call the data-binding
 * library's bind or inflateInternal with the mic action layout id. The library creates the
 * concrete subclass registered for that id, and the result is cast to this type.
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

public abstract class CheerfulItemMicActionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iv;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tv;

    /**
     * line is typed as a plain View, since the divider needs no widget behaviour. The subclass
     * passes all three views already cast.
     */
    public CheerfulItemMicActionBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView iv,
        View line,
        TextView tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.line = line;
        this.tv = tv;
    }

    public static CheerfulItemMicActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheerfulItemMicActionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout in its registered binding, without
        // inflating again.
        return (CheerfulItemMicActionBinding)bind(component, view, com.valravia.live.R.layout.cheerful_item_mic_action);
    }

    @NonNull
    public static CheerfulItemMicActionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        // With attachToRoot true, the result is added to root. Otherwise root, if given, only
        // lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheerfulItemMicActionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return (CheerfulItemMicActionBinding)inflateInternal(inflater, com.valravia.live.R.layout.cheerful_item_mic_action, root, attachToRoot, component);
    }

    @NonNull
    public static CheerfulItemMicActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheerfulItemMicActionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // Passes a null parent and false, so the returned view is detached and has no parent
        // layout parameters.
        return (CheerfulItemMicActionBinding)inflateInternal(inflater, com.valravia.live.R.layout.cheerful_item_mic_action, null, false, component);
    }
}
