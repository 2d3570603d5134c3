package com.valravia.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A popup whose content sits in the middle of the window; it fades and grows in.
 */
public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
