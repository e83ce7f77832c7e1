/*
 * Checks that DeviceInfo hands out one non-empty install id on every call, and a new one once the
 * "device_info" shared preferences are cleared, which shows the id is kept in that preferences
 * file.
 */
package device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The install id that login and reports send stays the same until the app's data is cleared. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void deviceIdIsKeptUntilDataIsCleared() {
        Context context = RuntimeEnvironment.getApplication();
        String first = DeviceInfo.getDeviceId(context);
        assertFalse(first.isEmpty());
        // What a new process reads back.
        assertEquals(first, DeviceInfo.getDeviceId(context));

        // commit writes at once, so the next call already sees empty preferences and must create a
        // new id.
        context.getSharedPreferences("device_info", Context.MODE_PRIVATE).edit().clear().commit();
        assertNotEquals(first, DeviceInfo.getDeviceId(context));
    }
}
