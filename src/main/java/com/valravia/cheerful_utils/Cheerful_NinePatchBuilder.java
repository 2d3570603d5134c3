/*
 * Builds a stretchable NinePatchDrawable from a plain bitmap and sets it as a view background.
 * setNinePatchBackgroundCheerful downloads the url to a file with Glide, decodes it and passes the
 * bitmap to setNinePathImageCheerful, which marks a 2 px band at the centre of each axis as the
 * stretchable area. buildChunkCheerful serialises the region lists into the byte chunk NinePatch
 * reads, buildNinePatchCheerful pairs it with the bitmap, and buildCheerful wraps that in a
 * drawable. Regions accumulate in the builder, so every add call has to come before building.
 */
package com.valravia.cheerful_utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * 用于加载气泡背景的工具类
 */

public class Cheerful_NinePatchBuilder {
    /**
     * Start and end pixel pairs of the stretchable columns; yRegions holds the same for rows, and
     * each list has to be ascending.
     */
    private ArrayList<Integer> xRegions = new ArrayList();

    private ArrayList<Integer> yRegions = new ArrayList();
    int width;
    int height;
    Bitmap bitmap;
    Resources resources;

    public Cheerful_NinePatchBuilder(Resources res, Bitmap bmp) {
        width = bmp.getWidth();
        height = bmp.getHeight();
        bitmap = bmp;
        resources = res;
    }

    public static void setNinePatchBackgroundCheerful(View view, String bubbleUrl) {
        // asFile makes Glide download the image to a local file instead of decoding it.
        Glide.with(view.getContext()).asFile().load(bubbleUrl).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                try (FileInputStream fis = new FileInputStream(resource)) {
                    // decodeStream returns null for data it cannot decode, which
                    // setNinePathImageCheerful then ignores.
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    // Glide calls targets on the main thread, so the background can be set
                    // directly here.
                    Cheerful_NinePatchBuilder.setNinePathImageCheerful(view.getContext(), view, bitmap);
                } catch (IOException e) {
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * 动态加载九宫格背景
     *
     * @param context 上下文
     * @param view    设置背景的view
     * @param bitmap  加载出的九宫格数据
     */
    public static void setNinePathImageCheerful(Context context, View view, Bitmap bitmap) {
        if (bitmap == null) return;
        Cheerful_NinePatchBuilder builder = new Cheerful_NinePatchBuilder(context.getResources(), bitmap)
                .addXCenteredRegionCheerful(2).addYCenteredRegionCheerful(2);
        NinePatchDrawable drawable = builder.buildCheerful();
        // A null drawable from buildCheerful clears the view's background.
        view.setBackground(drawable);
    }

    public Cheerful_NinePatchBuilder addXCenteredRegionCheerful(int size) {
        // For width 101 and size 2, from is 49, so columns 49 to 51 stretch.
        int from = (width - size) / 2;
        xRegions.add(from);
        xRegions.add(from + size);
        return this;
    }

    public Cheerful_NinePatchBuilder addYCenteredRegionCheerful(int size) {
        int from = (height - size) / 2;
        yRegions.add(from);
        yRegions.add(from + size);
        return this;
    }

    public NinePatchDrawable buildCheerful() {
        NinePatch patch = buildNinePatchCheerful();
        if (patch != null)
            return new NinePatchDrawable(resources,patch);
        else
            return null;
    }

    /**
     * Header bytes hold the deserialized flag and the three counts, then seven zero ints cover the
     * two div offsets, four padding values and the color offset; the div lists and colors follow.
     * With 2 x divs, 2 y divs and 9 colors the buffer is (8 + 2 + 2 + 9) * 4 = 84 bytes.
     */
    public byte[] buildChunkCheerful() {
        int numXDivs = xRegions.size();
        int numYDivs = yRegions.size();
        // Nine colors match the (2 + 1) * (2 + 1) cells made by one stretch pair per axis.
        int numColors = 9;
        // With no regions added, the whole width (and below, the whole height) becomes
        // stretchable.
        if (numXDivs == 0) {
            xRegions.add(0);
            xRegions.add(width);
        }
        if (numYDivs == 0) {
            yRegions.add(0);
            yRegions.add(height);
        }
        numXDivs = xRegions.size();
        numYDivs = yRegions.size();
        int byteBufferSize = (8 + numXDivs + numYDivs + numColors) * 4;
        ByteBuffer chunk = ByteBuffer.allocate(byteBufferSize).order(
                ByteOrder.nativeOrder());
        chunk.put((byte) 0x01); // WasDeserialized, must be 1
        // Counts are written as single bytes, so each list must stay small enough to fit one.
        chunk.put((byte) numXDivs);
        chunk.put((byte) numYDivs);
        chunk.put((byte) numColors);

        chunk.putInt(0);
        chunk.putInt(0);
        chunk.putInt(0);
        chunk.putInt(0);
        chunk.putInt(0);
        chunk.putInt(0);
        chunk.putInt(0);

        for (int value : xRegions) {
            chunk.putInt(value);
        }
        for (int value : yRegions) {
            chunk.putInt(value);
        }

        for (int color = 0; color < numColors; color++) {
            // 0x00000001 is the no-color hint, telling the renderer that no cell is one flat
            // color.
            chunk.putInt(0x00000001);
        }
        return chunk.array();
    }

    /**
     * 从图片创建NinePatch
     *
     * @return ninePatch
     */
    public NinePatch buildNinePatchCheerful() {
        // Building fills missing regions into the lists, so the builder stays changed after this
        // call.
        byte[] chunk = buildChunkCheerful();
        if (bitmap != null)
            return new NinePatch(bitmap, chunk, null);
        else
            return null;
    }
}
