/*
 * Static dispatch points for reading-session events such as start, stop, page change, gold reward,
 * VIP opening and welfare task receipt, each taking a ReaderManager.ReadingStatusListener. Every
 * method here has an empty body, so a call returns at once without touching the listener or the
 * other arguments.
 */
package app.support2;

import androidx.activity.ComponentActivity;

import com.zenvalor.module.pexin.bean.VipExpenses;
import com.zenvalor.module.pexin.function.ReaderManager;

/**
 * @function 事件总线
 **/
public final class EventBus {

    public static void dispatchReadingStart(ReaderManager.ReadingStatusListener statusListener) {
    }

    public static void dispatchReadingStop(ReaderManager.ReadingStatusListener statusListener) {
    }

    public static void dispatchManagerDestroy(
            ReaderManager.ReadingStatusListener statusListener) {
    }

    public static void dispatchGoldReward(
            ReaderManager.ReadingStatusListener statusListener, int gold) {
    }

    public static void dispatchActivityBound(ReaderManager.ReadingStatusListener lis, ComponentActivity act) {
    }

    public static void dispatchPageChanged(ReaderManager.ReadingStatusListener lis, int ss, boolean pageNumber) {
    }

    public static void dispatchVipOpen(ReaderManager.ReadingStatusListener statusListener, VipExpenses vipExpenses) {
    }

    public static void dispatchWelfareTasksReceive(ReaderManager.ReadingStatusListener statusListener) {
    }
}
