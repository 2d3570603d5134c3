package com.valravia.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valravia.xpopup.R;
import com.valravia.xpopup.core.CenterPopupView;

/**
 * A loading popup: the given layout, with the title in its {@code tv_title} view (hidden while the
 * title is empty).
 */
public class LoadingPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title;

    /** @param bindLayoutId the popup's layout; it shows the title in a TextView with id tv_title */
    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        showTitle();
    }

    /** Sets the text shown under the progress, now or when the popup is built. */
    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        showTitle();
        return this;
    }

    private void showTitle() {
        View content = getPopupImplView();
        TextView titleView = content == null ? null : content.findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
    }
}
