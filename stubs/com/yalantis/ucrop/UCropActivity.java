// Stands in for uCrop (com.yalantis.ucrop); not the library: a small replacement with only what the app calls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen, without interaction: it cuts the largest centred part of the source image
 * that has the asked aspect ratio (the whole image when none is asked), writes it to the output
 * file in the asked format (JPEG by default) and finishes with RESULT_OK and the output Uri, or
 * with RESULT_CANCELED when the image cannot be read or written.
 */
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        String format = intent.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
        try (InputStream in = getContentResolver().openInputStream(intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
             OutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap source = BitmapFactory.decodeStream(in);
            int width = source.getWidth(), height = source.getHeight();
            if (ratioX > 0 && ratioY > 0) {
                if (width * ratioY > height * ratioX) width = Math.round(height * ratioX / ratioY);
                else height = Math.round(width * ratioY / ratioX);
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
            cropped.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format), 90, out);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
