/*
 * Holds one shared CompressFileEngine for the picture selector, which passes every source picture
 * to compress and reports each result under the picture's Uri string. compress reads the picture
 * twice, once for its size and once at a power-of-two sample size, then writes the JPEG.
 */
package engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The picture selector's compressor: each picture is decoded at most 1280 px on its longer side
 * and saved as a JPEG (quality 80) in the cache directory. A picture that cannot be read or
 * written is reported with a null path, so the selector keeps the original.
 */
public final class CompressEngineProvider {
    public static final int MAX_SIDE = 1280;
    public static final int QUALITY = 80;

    public static final CompressFileEngine ENGINE = new CompressFileEngine() {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            for (Uri uri : source) {
                // Called once per source, in order; a null path is passed on unchanged.
                call.onCallback(uri.toString(), compress(context, uri));
            }
        }
    };

    public static CompressFileEngine getEngine() {
        return ENGINE;
    }

    public static String compress(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass decodes only the dimensions and allocates no pixels.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size until the longer side fits: 4000 px gives 4, since 4000 >
            // 2560 but not > 5120, so the decoded side is 1000 px. If the size could not be read,
            // outWidth is -1 and the sample size stays 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) > MAX_SIDE * options.inSampleSize) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            // A second stream is needed because the first was used up and closed.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            // nanoTime in the name keeps results from overwriting each other.
            File target = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            }
            bitmap.recycle();
            return target.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
