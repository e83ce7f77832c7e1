/*
 * Gives every action the same 5000 ms delay and ignores its argument.
 */
package app.payment;

import com.zenvalor.base.helper.TimeTask;

public final class PayDelayHelper {

    public static long getDelay(TimeTask.TimeTaskAction action) {
        // 固定延迟 5 秒
        return 5000L;
    }
}
