/*
 * Everything runs on the main looper. enqueue posts a delayed task that adds the entry and then
 * posts showNext. showNext and the dismiss listener keep the one-popup-at-a-time rule through the
 * showing field. The enqueued counter gives each entry its tie-break order, fixed when enqueue is
 * called rather than when the delay ends.
 */
package app.share.dialog;

import android.os.Handler;
import android.os.Looper;

import com.zenvalor.lib.base.BaseDialog;

import java.util.PriorityQueue;

/**
 * Shows the home screen's popups one at a time, so they never stack. An enqueued dialog waits its
 * delay and then joins the queue; while no popup is showing, the waiting one with the smallest
 * priority number (then the one enqueued first) is shown, and the next only after it is dismissed.
 */
public final class PopupQueue {

    private static final class Entry implements Comparable<Entry> {
        final BaseDialog.Builder<?> dialog;
        final int priority;
        final long order;

        Entry(BaseDialog.Builder<?> dialog, int priority, long order) {
            this.dialog = dialog;
            this.priority = priority;
            this.order = order;
        }

        @Override
        public int compareTo(Entry other) {
            // Lower priority numbers win, and equal priorities fall back to enqueue order:
            // (priority 1, order 5) comes before (1, 7) and after (0, 9).
            return priority != other.priority ? Integer.compare(priority, other.priority)
                    : Long.compare(order, other.order);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PriorityQueue<Entry> waiting = new PriorityQueue<>();
    private BaseDialog.Builder<?> showing;
    private long enqueued;

    public void enqueue(BaseDialog.Builder<?> dialog, int priority, long delayMillis) {
        Entry entry = new Entry(dialog, priority, enqueued++);
        handler.postDelayed(() -> {
            waiting.add(entry);
            // Posted, so popups arriving at the same moment are all waiting before one is picked.
            handler.post(this::showNext);
        }, delayMillis);
    }

    private void showNext() {
        if (showing != null || waiting.isEmpty()) {
            return;
        }
        BaseDialog.Builder<?> next = waiting.poll().dialog;
        showing = next;
        next.addOnDismissListener(dialog -> {
            // Only the dialog currently tracked clears the slot, so a late dismiss of an older
            // dialog cannot release a newer one.
            if (showing == next) {
                showing = null;
                showNext();
            }
        });
        next.show();
        // A dialog whose activity is already finishing never shows; the next one gets its turn.
        if (!next.isShowing()) {
            showing = null;
            showNext();
        }
    }
}
