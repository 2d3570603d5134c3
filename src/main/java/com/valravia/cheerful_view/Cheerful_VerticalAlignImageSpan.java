/*
 * ImageSpan that draws its drawable centred vertically on the ascent-to-descent box of the line's
 * text, instead of at the base class alignment.
 */
package com.valravia.cheerful_view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class Cheerful_VerticalAlignImageSpan extends ImageSpan {

    public Cheerful_VerticalAlignImageSpan(Drawable b) {
        super(b);
    }

    public Cheerful_VerticalAlignImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    /**
     * 在TextView中的所有表情，整体垂直居中
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetrics fm = paint.getFontMetrics();

        // Text centre minus drawable centre. For y=100, ascent=-40 and descent=10, the centre is
        // 85. Bounds 0 to 30 give 15, so transY is 70 and the image spans 70 to 100.
        int transY = (int) ((y + fm.ascent + y + fm.descent) / 2 - (b.getBounds().bottom + b.getBounds().top) / 2);
        new StringBuilder().append("transY-> ").append(transY);

        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }


}
