/*
 * Draws a vertical A to Z index strip and reports which letter a finger is over. The view is one
 * "M" glyph wide plus padding, and its padded height is split into 26 equal rows, each drawn
 * centered with the selected row in a second paint. Touch down and move turn the finger's y into a
 * clamped row index, then notify the listener and redraw when the index changes. Touch handling
 * divides by the row height set during the last draw.
 */
package com.valravia.cheerful_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.valravia.CheerfulApp;

import io.rong.imkit.picture.tools.ScreenUtils;

public class LetterView extends View {

    private LetterViewListener listener;

    private int letterColor = 0xffff0000;

    private int selectColor = 0xff00ff00;

    private String[] mLetterList = {"A", "B", "C", "D", "E", "F","G","H","I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R","S","T",
            "U", "V", "W", "X", "Y", "Z"};

    /**
     * Index of the highlighted letter; -1 matches no row, so nothing is highlighted until the
     * first touch, and lifting the finger keeps the last highlight.
     */
    private int number = -1;

    private Paint mPaint;
    private Paint mSelectPaint;

    /**
     * Row height in px, recomputed on every draw and read by onTouchEvent.
     */
    private int itemHeght;

    /**
     * Text size of 12 dp, converted with the application context when the field is initialized.
     */
    private int letterSize = ScreenUtils.dip2px(CheerfulApp.application, 12);

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Replaces the field defaults, so the hex literals on the fields never reach a paint.
        letterColor = Color.parseColor("#1D2129");
        selectColor = Color.parseColor("#7C40FF");
        mPaint = new Paint();
        mPaint.setColor(letterColor);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(letterSize);

        mSelectPaint = new Paint();
        mSelectPaint.setColor(selectColor);
        mSelectPaint.setAntiAlias(true);
        mSelectPaint.setTextSize(letterSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = (int) (mPaint.measureText("M") + getPaddingLeft() + getPaddingRight());
        // Integer division, so 546 px of padded height gives 21 px rows, and any remainder is left
        // blank below Z.
        itemHeght = (getHeight() - getPaddingTop() - getPaddingBottom()) / mLetterList.length;
        for (int i = 0; i < mLetterList.length; i++) {
            int x = (int) (width / 2 - mPaint.measureText(mLetterList[i]) / 2);
            // Vertical center of row i, for example row 2 of 21 px rows gives 42 + 10 = 52 before
            // the baseline shift.
            int y = i * itemHeght + itemHeght / 2;
            //计算文字坐标
            Paint.FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
            //求出文字的baseline
            y += ((fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom);

            if (number == i) {
                canvas.drawText(mLetterList[i], x, y, mSelectPaint);
            } else {
                canvas.drawText(mLetterList[i], x, y, mPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is fixed whatever the spec allows, and height takes the spec size in any mode.
        setMeasuredDimension((int) (mPaint.measureText("M") + getPaddingLeft() + getPaddingRight()),
                MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Floors the offset below the top padding, so with 20 px rows and no padding a
                // touch at y 30 gives 30/20 = 1.5, floored to 1.
                int number = (int) Math.floor((event.getY() - getPaddingTop()) / itemHeght);
                // Touches above the first row or below the last snap to A or Z, so dragging past
                // the edges still yields a valid letter.
                if (number < 0) {
                    number = 0;
                }
                if (number > (mLetterList.length - 1)) {
                    number = mLetterList.length - 1;
                }

                // Staying in the same row skips the listener and the redraw, so getStr fires once
                // per change of letter.
                if (this.number == number) {
                    return true;
                }

                if (listener != null) {
                    listener.getStr(mLetterList[number]);
                }
                this.number = number;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.actionUp();
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true;
    }

    public void setListener(LetterViewListener listener) {
        this.listener = listener;
    }

    /**
     * getStr receives each newly selected letter, and actionUp is called when the finger lifts.
     */
    public interface LetterViewListener{
        void getStr(String str);
        void actionUp();
    }
}
