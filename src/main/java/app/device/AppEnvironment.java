/*
 * Reports the device's ABI list, taken from Build.SUPPORTED_ABIS.
 */
package app.device;

import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

public final class AppEnvironment {

    /**
     * The ABIs this device runs, most preferred first.
     */
    public static List<String> getSupportedAbis(Context context) {
        // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add to it
        // or remove from it.
        return Arrays.asList(Build.SUPPORTED_ABIS);
    }
}
