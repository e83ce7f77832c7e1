/*
 * schedule posts a Runnable to the main looper, keeps it in pending under its id, and when it runs
 * looks up the last dialog shown for that id's category in showing. The holder class creates the
 * single instance on the first call to getInstance.
 */
package popup;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

/**
 * Shows a provider's dialog by id after a delay, on the main thread. Dialogs of one category do
 * not stack: while one is showing, a later dialog of the same category is not shown.
 */
public class DialogScheduler {

    public interface DialogProvider {
        int getDialogCategory(int id);

        Dialog createDialog(int id);
    }

    private static final class InstanceHolder {
        private static final DialogScheduler INSTANCE = new DialogScheduler();
    }

    public static DialogScheduler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SparseArray<Runnable> pending = new SparseArray<>();
    private final SparseArray<Dialog> showing = new SparseArray<>();

    /** A later schedule of the same id replaces the pending one. */
    public void schedule(int id, DialogProvider provider, long delay) {
        // Cancelling the old Runnable first means two schedules of the same id within the delay
        // show at most one dialog.
        Runnable old = pending.get(id);
        if (old != null) {
            handler.removeCallbacks(old);
        }
        Runnable show = () -> {
            // Removed before the checks, so a skipped request or a null dialog still frees the id.
            pending.remove(id);
            int category = provider.getDialogCategory(id);
            Dialog current = showing.get(category);
            // A category whose last dialog has been dismissed shows the new one; a dialog still
            // showing blocks it, and this request is dropped, not retried.
            if (current != null && current.isShowing()) {
                return;
            }
            Dialog dialog = provider.createDialog(id);
            if (dialog != null) {
                showing.put(category, dialog);
                dialog.show();
            }
        };
        pending.put(id, show);
        // A negative delay counts as 0, so the Runnable runs on a later pass of the main loop.
        handler.postDelayed(show, Math.max(0, delay));
    }
}
