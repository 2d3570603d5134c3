/*
 * Wraps a layout whose root view is itself a single TextView, exposing that same view both as the
 * root and as tvSection. The inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and then hand the root to bind, which casts it.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;

/**
 * ViewBinding wrapper for {@code cheerful_item_country_section.xml}.
 */
public final class CheerfulItemCountrySectionBinding implements ViewBinding {
    /** Root {@link TextView} for this binding. */
    @NonNull
    private final TextView rootView;
    /** Public {@link TextView} view reference for runtime use. */
    @NonNull
    public final TextView tvSection;


    private CheerfulItemCountrySectionBinding(@NonNull TextView rootView, @NonNull TextView tvSection) {
        this.rootView = rootView;
        this.tvSection = tvSection;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CheerfulItemCountrySectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheerfulItemCountrySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own TextView rather
        // than the parent. Attaching happens next only if asked, and that step calls addView on
        // parent, so a null parent then fails.
        View root = inflater.inflate(R.layout.cheerful_item_country_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheerfulItemCountrySectionBinding bind(@NonNull View rootView) {
        // Checked explicitly because a null root would otherwise fail at the cast below with a
        // less specific error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

    // The root and tvSection are the same object. The cast throws ClassCastException if the root
    // is not a TextView.
    TextView tvSection = (TextView) rootView;

      return new CheerfulItemCountrySectionBinding((TextView) rootView, tvSection);
    }
}
