/*
 * Binds the splash layout, which declares no child views, so the binding only wraps the root
 * RelativeLayout returned by getRoot. Both inflate overloads inflate the layout and pass the
 * result to bind, which does no id lookups.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;

public final class CheeryActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private CheeryActivitySplashBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheeryActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheeryActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the RelativeLayout root instead of the parent, which the
        // cast in bind relies on.
        View root = inflater.inflate(R.layout.cheery_activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheeryActivitySplashBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CheeryActivitySplashBinding((RelativeLayout) rootView);
    }
}
