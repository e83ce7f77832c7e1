/*
 * Builds a dialog from a bare LinearLayout with BaseDialog.Builder inside a Robolectric activity,
 * then checks three things: showing it applies the requested gravity to the window, a listener
 * bound by view id dismisses it, and the show and dismiss listeners fire once each, in that order.
 */
package com.zenvalor.lib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A dialog assembled with BaseDialog.Builder shows from an activity and closes from its own button. */
@RunWith(RobolectricTestRunner.class)
public class BaseDialogTest {

    @Test
    public void builderDialogShowsAndDismissesFromItsButton() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        LinearLayout content = new LinearLayout(activity);
        Button close = new Button(activity);
        // setOnClickListener below finds the button by this id, so the id must be set before the
        // builder is built.
        close.setId(android.R.id.button1);
        content.addView(close);
        List<String> events = new ArrayList<>();

        BaseDialog.Builder<?> builder = new BaseDialog.Builder<>(activity)
                .setContentView(content)
                .setGravity(Gravity.BOTTOM)
                .addOnShowListener(dialog -> events.add("show"))
                .addOnDismissListener(dialog -> events.add("dismiss"))
                .setOnClickListener(android.R.id.button1, (dialog, view) -> dialog.dismiss());
        builder.show();
        // Drains work queued on the main looper so anything show posted, such as listener calls or
        // window updates, has run before the assertions.
        ShadowLooper.idleMainLooper();

        assertTrue(builder.isShowing());
        assertEquals(Gravity.BOTTOM, builder.getDialog().getWindow().getAttributes().gravity);

        close.performClick();
        // Same drain after the click, so the dismiss listener has run before isShowing and the
        // event list are checked.
        ShadowLooper.idleMainLooper();

        assertFalse(builder.isShowing());
        // One show followed by one dismiss also proves that neither listener fired twice.
        assertEquals(List.of("show", "dismiss"), events);
    }
}
