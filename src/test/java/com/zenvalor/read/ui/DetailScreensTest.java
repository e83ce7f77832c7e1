/*
 * Opens the detail, rating, settings, about, push, unregister and read-history screens by intent
 * against the test server. The detail screen must show the title the server gives for the book id
 * it was opened with. A signed-in reader rates a book through the star bar and the confirm dialog,
 * and the page must update its score and count and then open the ratings page. Every other screen
 * only has to create, run about 300 ms of looper work and shut down without throwing; failures are
 * collected so that one broken screen does not hide the others.
 */
package com.zenvalor.read.ui;

import static com.zenvalor.read.app.TestLogin.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zenvalor.base.widget.view.RatingBar;
import com.zenvalor.read.R;
import com.zenvalor.read.app.AppApplication;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.ui.activity.AboutActivity;
import com.zenvalor.read.ui.activity.BookDetailActivity;
import com.zenvalor.read.ui.activity.BookRatingActivity;
import com.zenvalor.read.ui.activity.PushSettingActivity;
import com.zenvalor.read.ui.activity.SettingActivity;
import com.zenvalor.read.ui.activity.UnregistActivity;
import com.zenvalor.read.ui.activity.UserReadHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The book detail, rating, settings, about, account and reading-history screens open by their intents with the extras their callers
 * pass, and the detail page shows the book the stand-in backend answers for the id it was given; a reader rates the
 * book there.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest extends TestBackend {

    /**
     * This is the application that Robolectric created for the current test, read again in setUp
     * for each test.
     */
    private Application app;

    @Before
    public void setUp() {
        // the app has started on the stand-in backend (AppApplication, ARouter's tables)
        app = RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (HTTP replies arrive on it) for up to rounds x 10 ms, or until done. */
    private static void idleUntil(int rounds, BooleanSupplier done) throws InterruptedException {
        // Unlike TestBackend.await, this makes no assertion when it runs out of rounds; each
        // caller checks the result itself.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** BookNavigator.openBookDetail passes the id as the string extra "bookId". */
    @Test
    public void bookDetailShowsTheBookItWasOpenedFor() throws Exception {
        Intent intent = new Intent(app, BookDetailActivity.class).putExtra("bookId", "1001")
                .putExtra("referer_pageName", "搜索页");
        ActivityController<BookDetailActivity> controller = Robolectric.buildActivity(BookDetailActivity.class, intent).setup();
        TextView name = controller.get().findViewById(R.id.tvBookName);
        // The title is filled in only when the server's reply arrives, so the looper is run for up
        // to 300 rounds first.
        idleUntil(300, () -> "山门外的少年".contentEquals(name.getText()));
        assertEquals("山门外的少年", name.getText().toString());
        // The screen is run through pause, stop and destroy so it ends before the next test.
        controller.pause().stop().destroy();
    }

    /** Four stars tapped on the detail page, confirmed in the rating dialog: the book's score is the reader's. */
    @Test
    public void aReaderRatesTheBookFromItsDetailPage() throws Exception {
        // Signs in first, which also waits until calls left over from earlier tests have answered.
        logIn("13900000017");
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class,
                new Intent(app, BookDetailActivity.class).putExtra("bookId", "1003")).setup().get();
        TextView rated = detail.findViewById(R.id.tvRankingTitle);
        RatingBar stars = detail.findViewById(R.id.attitudeStar);
        // the layout says 轻点评分 from the start; the stars show once the book has loaded (before, under the
        // loading view, they are not laid out)
        await(stars::isShown);
        assertEquals("轻点评分", rated.getText().toString());
        // For example, with a width of 500 px the tap lands at x = 350, inside the 300 to 400 px
        // band of the fourth star.
        float x = stars.getWidth() * 0.7f; // the fourth of five stars
        // A single ACTION_UP at y = 5 goes straight to the RatingBar's onTouchEvent, with no DOWN
        // event before it.
        stars.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
        // This is the confirm dialog that the tap opened; its description text must match four
        // stars.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("还不错", ((TextView) dialog.findViewById(R.id.describe)).getText().toString());
        dialog.findViewById(R.id.tvSure).performClick();
        // Waits until both the title and the user score have changed, since they update from the
        // server's reply.
        idleUntil(300, () -> "已评分".contentEquals(rated.getText()) && "8.0".contentEquals(
                ((TextView) detail.findViewById(R.id.tvUserScore)).getText()));
        assertTrue(ShadowToast.showedToast("发布成功"));
        assertEquals("1" + app.getString(R.string.common_remark_on),
                ((TextView) detail.findViewById(R.id.tvScoreCount)).getText().toString());
        // then the book's ratings page opens
        Intent[] started = new Intent[1];
        // started[0] is checked first, so an intent already found is not replaced by a later poll.
        idleUntil(300, () -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(BookRatingActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void screensOpenWithTheirCallersExtras() throws Exception {
        List<Intent> intents = new ArrayList<>();
        // BookDetailActivity's "all reviews": the book's id and its channel
        intents.add(new Intent(app, BookRatingActivity.class).putExtra("bookId", "1001").putExtra("channelType", 1));
        intents.add(new Intent(app, AboutActivity.class));
        intents.add(new Intent(app, SettingActivity.class)); // MineInfoFragment starts it by class
        intents.add(new Intent(app, PushSettingActivity.class));
        intents.add(new Intent(app, UnregistActivity.class));
        intents.add(new Intent(app, UserReadHistoryActivity.class)); // MineInfoFragment: no extras
        List<String> failures = new ArrayList<>();
        for (Intent intent : intents) {
            // The screen class is taken from the intent's component, so this one loop covers every
            // screen in the list.
            try {
                @SuppressWarnings("unchecked")
                Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
                ActivityController<Activity> controller = Robolectric.buildActivity(type, intent).setup();
                // A condition that is always false makes every round run, about 300 ms, so each
                // screen's first requests can answer before it is destroyed.
                idleUntil(30, () -> false);
                controller.pause().stop().destroy();
            } catch (Throwable t) {
                failures.add(intent.getComponent().getShortClassName() + ": " + t);
            }
        }
        // All failures are reported together, one line per screen.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
