/*
 * Gives an implementing view or page one call that routes the taps of many children into its own
 * onClick; an id whose view cannot be found is skipped without error.
 */
package action;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * A view or page that handles the clicks of its own child views: clickIds sets this as the click
 * listener of each child found by id.
 */
public interface ClickHelper extends View.OnClickListener {

    <V extends View> V findViewById(@IdRes int id);

    default void clickIds(@IdRes int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            // findViewById gives null for an id missing from the current layout, so one list of
            // ids can cover optional views.
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }
}
