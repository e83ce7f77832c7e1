/*
 * Drives the final-chapter screen against TestBackend. A signed-in user routes to it through
 * ARouter with the book's extras. The test catches the Intent that the router starts and builds
 * the activity from it. It then waits on the urge button's label before and after a click, because
 * the count arrives through asynchronous requests.
 */
package com.zenvalor.read.ui.activity;

import static com.zenvalor.read.app.TestLogin.logIn;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvalor.read.R;
import com.zenvalor.read.app.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.router.RoutePaths;

/**
 * The screen after a book's last chapter, opened by its route as the reader opens it: urging the
 * author once raises the book's urge count on the server, and the button shows the new count.
 */
@RunWith(RobolectricTestRunner.class)
public class FinalChapterActivityTest extends TestBackend {

    @Test
    public void urgingTheAuthorRaisesTheBooksUrgeCount() {
        logIn("13900000010");
        Application app = RuntimeEnvironment.getApplication();
        // Clearing queued starts makes sure the Intent picked up below comes from this navigation
        // and not from an earlier step.
        shadowOf(app).clearNextStartedActivities();
        ARouter.getInstance().build(RoutePaths.ReadBookCommentPaths.FINAL_CHAPTER)
                .withString("bookId", "1001").withString("book_name", "山门外的少年")
                .withInt("chaptersCount", 3).withInt("channelType", 1).navigation(app);
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the Intent once it is found. The
        // short-circuit then stops later polls from pulling and discarding another queued start.
        await(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The Intent is only recorded when it is started, so the activity is built from it here,
        // which gives it the route's extras.
        FinalChapterActivity activity = Robolectric.buildActivity(FinalChapterActivity.class, started[0]).setup().get();

        TextView urge = activity.findViewById(R.id.tvUrgeMore);
        // The zero count is awaited first, so the click happens only after the screen has loaded
        // the book's current count.
        await(() -> "催更(0次)".equals(urge.getText().toString()));
        urge.performClick();
        await(() -> "催更(1次)".equals(urge.getText().toString()));
    }
}
