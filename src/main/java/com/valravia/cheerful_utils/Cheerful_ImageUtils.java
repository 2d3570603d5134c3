/*
 * Glide helpers that load images into ImageViews or hand bitmaps to a callback: a circle-cropped
 * bitmap for a listener, circle and rounded-corner loads with a shared placeholder, and tag images
 * sized to a 20 dp height. The view-loading helpers first ask shouldSkipLoad, so no request starts
 * for a null view or one whose Activity is finishing or destroyed. Exceptions thrown while
 * starting a load are caught in every helper, so a failure leaves the view as it was.
 */
package com.valravia.cheerful_utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valravia.live.R;

public class Cheerful_ImageUtils {


    /**
     * Receives the decoded bitmap once Glide has loaded it.
     */
    public interface OnLoadCircleImageBitMap {
        void loadResource(Bitmap resource);
    }

    public static void getCircleImage(Context context, String uri, OnLoadCircleImageBitMap listener) {
        try {
            // CustomTarget created without a size asks Glide for the image at its original
            // dimensions.
            Glide.with(context).asBitmap().apply(new RequestOptions().priority(Priority.NORMAL).centerCrop().circleCrop()).load(uri).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // 可以在这个回调里拿到图片了，拿到后回调回去
                    if (listener != null) {
                        listener.loadResource(resource);
                    }
                }

                // Nothing holds the bitmap here, so there is nothing to release; a listener that
                // keeps the bitmap must not rely on it after Glide clears the request.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true for a null view or context and for a destroyed or finishing Activity; any other
     * context, including a wrapper around an Activity, counts as loadable.
     */
    public static boolean shouldSkipLoad(ImageView imageView) {
        if (null == imageView || imageView.getContext() == null) {
            return true;
        }

        if (imageView.getContext() instanceof AppCompatActivity) {
            Activity activity = (AppCompatActivity) imageView.getContext();
            return activity.isDestroyed() || activity.isFinishing();
        } else if (imageView.getContext() instanceof Activity) {
            Activity activity = (Activity) imageView.getContext();
            return activity.isDestroyed() || activity.isFinishing();
        }
        return false;
    }

    public static void loadCirceImage(ImageView view, String uri) {
        if (shouldSkipLoad(view)) {
            return;
        }
        try {
            // Glide.with(view) ties the request to the lifecycle of the screen holding the view.
            Glide.with(view)
                    .load(uri)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(view);
        } catch (Exception e) {
        }
    }

    public static void loadCirceImageAvatar(ImageView view, String uri) {
        if (shouldSkipLoad(view)) {
            return;
        }
        try {
            Glide.with(view.getContext())
                    .load(uri)
                    .error(R.drawable.iv_image_sama)
                    .placeholder(R.drawable.iv_image_sama)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(view);
        } catch (Exception e) {
        }
    }

    public static void loadImgRadios(ImageView view, String uri, int radios) {
        if (shouldSkipLoad(view)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions();
            // CenterCrop runs before RoundedCorners so the corners are cut on the cropped image;
            // radios is in dp, so 8 becomes 24 px on a 3x density screen.
            options = options.transform(new CenterCrop(),
                    new RoundedCorners(SizeUtils.dp2px(radios)));
            Glide.with(view)
                    .load(uri)
                    .placeholder(R.drawable.iv_image_sama)
                    .apply(options)
                    .into(view);
        } catch (Exception e) {
        }
    }

    public static void loadTagImg(ImageView imageView, String uri) {
        try {
            if (shouldSkipLoad(imageView) || uri == null) {
                return;
            }
            String url;
            // For example "a.png" becomes "a.png?x-oss-process=..." while "a.png?v=1" becomes
            // "a.png?v=1&x-oss-process=...".
            if (!uri.contains("x-oss-process")) {
                // Adds the resize-to-500 webp parameter only when the URL carries none, joining it
                // to any query already present.
                url = uri + (uri.contains("?") ? "&" : "?") + "x-oss-process=image/resize,w_500/format,webp";
            } else {
                url = uri;
            }
            // Tag height and top/bottom padding are converted to pixels once, before the
            // asynchronous load starts.
            final int realTagHeight = SizeUtils.dp2px(20);
            final int realPadding = SizeUtils.dp2px(3);
            Glide.with(imageView.getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // Checked again because the Activity may have finished while the image was
                    // loading.
                    if (shouldSkipLoad(imageView)) {
                        return;
                    }
                    int tagHeight = realTagHeight;
                    // The view must already have layout params; this callback runs after the load,
                    // outside the try block around the request.
                    ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                    lp.height = tagHeight;
                    // The image fills the height left after padding and keeps its aspect ratio: at
                    // 3x density the height is 60 px and the padding 9 px, leaving 42, so a
                    // 200x100 bitmap gets width 42 * 200 / 100 = 84.
                    lp.width = (tagHeight - realPadding * 2) * bitmap.getWidth() / bitmap.getHeight();
                    imageView.setPadding(0, realPadding, 0, realPadding);
                    imageView.setLayoutParams(lp);
                    imageView.setImageBitmap(bitmap);
                }
            });
        } catch (Exception e) {
        }
    }
}
