/*
 * Drives PopupQueue under Robolectric and moves the main looper's clock by hand, so each enqueue
 * delay, in milliseconds, runs out exactly when the test says. Each builder made by popup() is
 * recorded, so showing() and dismissShowing() can find the one on screen. The checks are that one
 * popup shows at a time, that the next waits for a dismissal, and that among popups already due
 * the lower priority number shows first.
 */
package app.share.dialog;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvalor.lib.base.BaseDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The home popups come up one at a time, each after the one before is closed, by priority. */
@RunWith(RobolectricTestRunner.class)
public class PopupQueueTest {

    private AppCompatActivity activity;
    private final List<BaseDialog.Builder<?>> dialogs = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void popupsShowOneAtATimeInPriorityOrder() {
        PopupQueue queue = new PopupQueue();
        // As the home screen enqueues them: box (3, 500 ms), share book (1, 1 s), recommend (2, 2 s).
        queue.enqueue(popup("box"), 3, 500);
        queue.enqueue(popup("share"), 1, 1000);
        queue.enqueue(popup("recommend"), 2, 2000);

        // At 500 ms only the box is due, so it shows even though its priority is 3.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("box", showing());
        // By 2.5 s all three are due, yet the box stays alone until it is dismissed.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals("box", showing());

        dismissShowing();
        assertEquals("share", showing());
        dismissShowing();
        assertEquals("recommend", showing());
        dismissShowing();
        assertEquals("", showing());
    }

    @Test
    public void popupsArrivingTogetherStartWithTheFirstPriority() {
        PopupQueue queue = new PopupQueue();
        // Both are due at the same moment, so priority alone puts share (1) ahead of recommend
        // (2).
        queue.enqueue(popup("recommend"), 2, 0);
        queue.enqueue(popup("share"), 1, 0);

        ShadowLooper.idleMainLooper();
        assertEquals("share", showing());
        dismissShowing();
        assertEquals("recommend", showing());
    }

    private BaseDialog.Builder<?> popup(String name) {
        TextView content = new TextView(activity);
        content.setText(name);
        BaseDialog.Builder<?> dialog = new BaseDialog.Builder<>(activity).setContentView(content);
        dialogs.add(dialog);
        return dialog;
    }

    /** The names of the popups on screen, comma-joined. */
    private String showing() {
        List<String> names = new ArrayList<>();
        for (BaseDialog.Builder<?> d : dialogs) {
            if (d.isShowing()) names.add(((TextView) d.getContentView()).getText().toString());
        }
        return String.join(",", names);
    }

    /**
     * Dismisses the first showing popup, then drains the looper so the queue can bring up the next
     * one before the caller checks.
     */
    private void dismissShowing() {
        for (BaseDialog.Builder<?> d : dialogs) {
            if (d.isShowing()) {
                d.dismiss();
                break;
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
