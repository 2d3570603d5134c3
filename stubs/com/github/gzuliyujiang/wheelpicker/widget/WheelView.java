// Stands in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker); not the library: a small replacement with only what the app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import java.util.Collections;
import java.util.List;

/** The wheel: a NumberPicker over the option indexes that shows each option through the formatter. */
public class WheelView extends FrameLayout {
    final NumberPicker picker;
    List<?> data = Collections.emptyList();
    private Formatter formatter = String::valueOf;

    public WheelView(Context context) {
        super(context);
        picker = new NumberPicker(context);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    void setData(List<?> data) {
        this.data = data;
        show();
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        show();
    }

    private void show() {
        String[] texts = new String[data.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = formatter.formatItem(data.get(i));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, texts.length - 1));
        picker.setDisplayedValues(texts.length == 0 ? null : texts);
    }

    /** Turns an option into the text shown for it. */
    public interface Formatter {
        String formatItem(Object item);
    }
}
