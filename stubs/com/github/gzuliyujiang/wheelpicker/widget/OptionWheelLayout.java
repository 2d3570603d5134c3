// Stands in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker); not the library: a small replacement with only what the app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.List;

/** A wheel of options (see WheelView) that reports the option scrolled to. */
public class OptionWheelLayout extends FrameLayout {
    private final WheelView wheelView;

    public OptionWheelLayout(Context context) { this(context, null); }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<?> data) { wheelView.setData(data); }

    public void setDefaultPosition(int position) { wheelView.picker.setValue(position); }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        wheelView.picker.setOnValueChangedListener((picker, oldVal, newVal) -> listener.onOptionSelected(newVal, wheelView.data.get(newVal)));
    }

    public WheelView getWheelView() { return wheelView; }

    public interface OnOptionSelectedListener {
        void onOptionSelected(int position, Object item);
    }
}
