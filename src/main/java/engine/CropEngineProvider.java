/*
 * Stands in for the picture selector's crop step by saving the picture directly. crop decodes the
 * source, cuts it to its largest centred square when asked, writes a JPEG to the destination, then
 * calls the fragment's onActivityResult with the selector's own request code. Success and failure
 * both reply through that one call. ENGINE is the square variant; SecondaryCropEngineProvider
 * reuses crop with square off.
 */
package engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The picture selector's cropper for pictures that must be square (avatars): the largest centred
 * square is cut out and saved as a JPEG at the selector's destination, then the result goes back
 * to the selector as a crop result. No crop screen is shown (the crop library is not part of this
 * build); a failure is returned as Crop.RESULT_CROP_ERROR.
 */
public final class CropEngineProvider {
    /**
     * One shared stateless instance, so getEngine and ENGINE hand out the same object.
     */
    public static final CropFileEngine ENGINE = new CropFileEngine() {
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            // dataSource is not read, so each call handles only srcUri.
            crop(fragment, srcUri, destinationUri, requestCode, true);
        }
    };

    public static CropFileEngine getEngine() {
        return ENGINE;
    }

    /**
     * Saves the picture at destinationUri, cut to a centred square when square is set, and hands
     * the outcome to the fragment as the crop screen's result would.
     */
    public static void crop(Fragment fragment, Uri srcUri, Uri destinationUri, int requestCode, boolean square) {
        Context context = fragment.requireContext();
        Intent data = new Intent();
        try {
            Bitmap source;
            // The input stream is closed before any cutting; decodeStream gives null for data it
            // cannot decode, which is handled next.
            try (InputStream in = context.getContentResolver().openInputStream(srcUri)) {
                source = BitmapFactory.decodeStream(in);
            }
            // Throwing sends an undecodable source down the same error reply as an I/O failure.
            if (source == null) {
                throw new IllegalArgumentException("not a picture: " + srcUri);
            }
            Bitmap result = source;
            if (square) {
                // Example: 1200×800 gives side 800 and offsets (200, 0), keeping columns 200–999.
                // With an odd difference, such as 801×800, the offset floors to 0 and the extra
                // column is dropped.
                int side = Math.min(source.getWidth(), source.getHeight());
                result = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                        (source.getHeight() - side) / 2, side, side);
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(destinationUri)) {
                result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // These extras replace what a crop screen would return; for a square result the aspect
            // ratio is exactly 1.0.
            data.putExtra("output", destinationUri);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, result.getWidth());
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, result.getHeight());
            data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, result.getWidth() / (float) result.getHeight());
            // The requestCode passed back must be the selector's own, or the fragment will not
            // match the reply to its request.
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        } catch (Exception e) {
            data.putExtra(Crop.EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
        }
    }
}
