/*
 * Each timer is a Task kept in a SparseArray by id and posted to a main-looper Handler at an
 * absolute uptime. When a Task fires, it reschedules itself or leaves the map, then calls every
 * listener. pause and resume work through two Task fields: dueAt, the pending deadline, and left,
 * the remaining time. Listeners sit in a copy-on-write list, so one may register or unregister
 * during dispatch without disturbing the loop in progress.
 */
package timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Timed events by id on the main thread: start(id, delay, repeat, data) fires onEvent(id, data) on
 * every registered listener after the delay (again each delay when repeat), cancel drops it, pause
 * keeps the time left and resume starts it again from there.
 */
public class TaskScheduler {

    public interface TimerListener {
        void onEvent(int id, Object data);
    }

    private static final class InstanceHolder {
        private static final TaskScheduler INSTANCE = new TaskScheduler();
    }

    public static TaskScheduler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<TimerListener> listeners = new CopyOnWriteArrayList<>();
    private final SparseArray<Task> tasks = new SparseArray<>();

    private final class Task implements Runnable {
        final int id;
        final long delay;
        final boolean repeat;
        Object data;
        /**
         * Absolute SystemClock.uptimeMillis deadline of the pending post, which pause uses to work
         * out the time left.
         */
        long dueAt;
        /**
         * -1 means running or finished. A value of 0 or more means paused with that many
         * milliseconds still to go.
         */
        long left = -1;

        Task(int id, long delay, boolean repeat, Object data) {
            this.id = id;
            this.delay = delay;
            this.repeat = repeat;
            this.data = data;
        }

        void post(long after) {
            dueAt = SystemClock.uptimeMillis() + after;
            handler.postAtTime(this, dueAt);
        }

        @Override
        public void run() {
            // A repeat is measured from when run actually executes, not from the old deadline:
            // with delay 1000, a run at 1005 is next due at 2005. Rescheduling before the
            // listeners run means a listener calling cancel(id) removes this new post.
            if (repeat) {
                post(delay);
            } else {
                // A one-shot leaves the map before the listeners run, so pause and resume then
                // ignore it, and a listener may start the same id again.
                tasks.remove(id);
            }
            for (TimerListener listener : listeners) {
                listener.onEvent(id, data);
            }
        }
    }

    public void register(TimerListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(TimerListener listener) {
        listeners.remove(listener);
    }

    public void start(int id, long delay, boolean repeat, Object data) {
        // Reusing an id replaces the earlier timer rather than running both.
        cancel(id);
        // A negative delay is clamped to 0, so the task fires on the next loop pass.
        Task task = new Task(id, Math.max(0, delay), repeat, data);
        tasks.put(id, task);
        task.post(task.delay);
    }

    public void cancel(int id) {
        Task task = tasks.get(id);
        if (task != null) {
            handler.removeCallbacks(task);
            tasks.remove(id);
        }
    }

    public void pause(int id) {
        Task task = tasks.get(id);
        // The left < 0 check makes a second pause a no-op, so it cannot overwrite the time saved
        // by the first.
        if (task != null && task.left < 0) {
            handler.removeCallbacks(task);
            // Example: dueAt 5000 and now 3200 give left 1800. An already overdue task keeps 0 and
            // fires at once on resume.
            task.left = Math.max(0, task.dueAt - SystemClock.uptimeMillis());
        }
    }

    /** A null data keeps the data given at start. */
    public void resume(int id, Object data) {
        Task task = tasks.get(id);
        if (task != null && task.left >= 0) {
            if (data != null) {
                task.data = data;
            }
            long left = task.left;
            // left is reset before posting so the task counts as running again. A repeating task
            // then fires after the remaining time and at its full delay after that.
            task.left = -1;
            task.post(left);
        }
    }
}
