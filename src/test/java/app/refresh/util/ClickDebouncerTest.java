/*
 * Checks the debouncer's static last-click time and id: a second click on one id within the
 * interval counts as fast, while a new id or a zero interval does not.
 */
package app.refresh.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A second click on the same control inside the interval is dropped; another control is not. */
public class ClickDebouncerTest {

    @Test
    public void repeatedClickOnSameIdIsBlockedUntilTheIntervalPasses() {
        // These fields are static and outlive a test, so they are reset here; id -1 and time 0
        // make the first click on id 1 count as new.
        ClickDebouncer.lastClickTime = 0;
        ClickDebouncer.lastClickId = -1;

        assertFalse(ClickDebouncer.isFastClickWithin(1, 60_000));
        assertTrue(ClickDebouncer.isFastClickWithin(1, 60_000));
        // another control passes at once and becomes the reference
        assertFalse(ClickDebouncer.isFastClickWithin(2, 60_000));
        assertTrue(ClickDebouncer.isFastClickWithin(2, 60_000));
        // once the interval has passed the same control passes again
        assertFalse(ClickDebouncer.isFastClickWithin(2, 0));
    }
}
