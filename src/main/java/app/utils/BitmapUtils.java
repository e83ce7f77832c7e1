/*
 * Converts dp values to pixels and lazily builds one shared set of bitmap decode options that
 * every caller reuses.
 */
package app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

public class BitmapUtils {
    public static BitmapFactory.Options decodeOptions;

    /**
     * Scales by screen density and rounds; for example, 10 dp at density 2.75 gives 27.5, which
     * rounds to 28 px.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * Built on the first call and returned as the same object after that, so any change a caller
     * makes affects all later decodes.
     */
    public static BitmapFactory.Options getDecodeOptions() {
        if (decodeOptions == null) {
            decodeOptions = new BitmapFactory.Options();
            decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                decodeOptions.inSampleSize = 2;
            }
        }
        return decodeOptions;
    }
}
