/*
 * Builds two Robolectric activities in turn and checks that ActivityStack, and AppContext fed by
 * it, report the newest live screen as top. After destroying the second and finishing the first by
 * class name, no top is left.
 */
package app.account;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.refresh.util.AppContext;

/** Once registered, ActivityStack follows the screens: the newest live one is on top. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {

    public static class FirstActivity extends Activity {
    }

    public static class SecondActivity extends Activity {
    }

    @Test
    public void topActivityFollowsCreateAndDestroy() {
        // Clears the singleton so init registers lifecycle callbacks on a fresh stack with no
        // screens from other tests.
        ActivityStack.sInstance = null;
        ActivityStack stack = ActivityStack.getInstance();
        stack.init(RuntimeEnvironment.getApplication());
        assertNull(AppContext.getInstance().getTopActivity());

        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ActivityController<SecondActivity> second = Robolectric.buildActivity(SecondActivity.class).setup();
        // The screen created last is top both in AppContext and as the resumed activity.
        assertSame(second.get(), AppContext.getInstance().getTopActivity());
        assertSame(second.get(), stack.getResumedActivity());

        second.pause().stop().destroy();
        // Destroying the top screen makes the one below it top again.
        assertSame(first, stack.getTopActivity());

        stack.finishActivityByName("FirstActivity");
        assertTrue(first.isFinishing());
        // After finishActivityByName the stack no longer reports the finishing screen.
        assertNull(stack.getTopActivity());
    }
}
