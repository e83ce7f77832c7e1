/*
 * Offers static start and stop methods that take a CustomTimeLayout.CountdownListener; both method
 * bodies are empty.
 */
package timelayout;

import com.zenvalor.base.widget.layout.CustomTimeLayout;

public final class TimeLayoutHelper {

    public static void start(CustomTimeLayout.CountdownListener listener) {
    }

    public static void stop(CustomTimeLayout.CountdownListener listener) {
    }

}
