/*
 * Supplies a second CropFileEngine that shares CropEngineProvider.crop but passes square false.
 * The picture keeps its size and is only re-encoded as a JPEG at the destination, with the same
 * result or error reply.
 */
package engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;

import java.util.ArrayList;

/**
 * The picture selector's free cropper: the whole picture is kept and saved at the selector's
 * destination (see CropEngineProvider.crop).
 */
public final class SecondaryCropEngineProvider {
    public static final CropFileEngine ENGINE = new CropFileEngine() {
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            // Only srcUri is processed; dataSource is ignored.
            CropEngineProvider.crop(fragment, srcUri, destinationUri, requestCode, false);
        }
    };

    public static CropFileEngine getEngine() {
        return ENGINE;
    }
}
