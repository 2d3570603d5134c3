/*
 * Image view whose measured height follows the drawable's aspect ratio at the width offered by the
 * parent. It falls back to normal measuring when there is no drawable.
 */
package com.valravia.cheerful_live.cheerful_gift;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class Cheerful_ResizableImageView extends AppCompatImageView {
    public Cheerful_ResizableImageView(Context context) {
        super(context);
    }

    public Cheerful_ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // The height spec is ignored. Height is width times intrinsic height divided by
            // intrinsic width, rounded up: width 300 with a 200 by 100 drawable gives 150.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
