// Stands in for uCrop (com.yalantis.ucrop); not the library: a small replacement with only what the app calls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

/**
 * Builds a crop request: the source image, the output file, the aspect ratio and options. start
 * opens UCropActivity, whose result intent carries the output Uri that getOutput reads.
 */
public class UCrop {
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_COMPRESSION_FORMAT = "com.yalantis.ucrop.CompressionFormatName";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) { return new UCrop(source, destination); }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.extras);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, UCropActivity.class).putExtras(extras), requestCode);
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(context, UCropActivity.class).putExtras(extras), requestCode);
    }

    /** The cropped image's Uri from a crop result, or null. */
    public static Uri getOutput(Intent intent) { return intent.getParcelableExtra(EXTRA_OUTPUT_URI); }

    /** Settings of the crop screen (which shows nothing here, so only the file format counts). */
    public static class Options {
        final Bundle extras = new Bundle();

        public void setToolbarColor(int color) {}

        public void setToolbarTitle(String title) {}

        public void setHideBottomControls(boolean hide) {}

        public void setCompressionFormat(Bitmap.CompressFormat format) { extras.putString(EXTRA_COMPRESSION_FORMAT, format.name()); }
    }
}
