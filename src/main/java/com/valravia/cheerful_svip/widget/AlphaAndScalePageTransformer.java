/*
 * Scales ViewPager2 pages down as they move away from the centre, pivoting each page on the edge
 * that faces the centre page so neighbours shrink toward it.
 */
package com.valravia.cheerful_svip.widget;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class AlphaAndScalePageTransformer implements ViewPager2.PageTransformer {

    final float SCALE_MAX = 0.8f;
    final float ALPHA_MAX = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // Scale drops by 0.2 per page of offset on either side: position -0.5 gives 0.9, position
        // 1 gives 0.8.
        float scale = position < 0 ? 1f + ((1 - SCALE_MAX) * position) : 1f - ((1 - SCALE_MAX) * position);
        if (position < 0) { // 左侧的view
            page.setPivotX(page.getWidth());
            page.setPivotY(page.getHeight() / 2);
        } else { // 右侧view
            page.setPivotX(0);
            page.setPivotY(page.getHeight() / 2);
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
