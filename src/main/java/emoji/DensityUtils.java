/*
 * Converts dp to px and back using the system display density; adding 0.5 before the int cast
 * rounds positive results to the nearest whole number.
 */
package emoji;

import android.content.res.Resources;

public class DensityUtils {
    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int pxToDp(float px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
