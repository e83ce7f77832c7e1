/*
 * Implementers supply only getStatusLayout, and each default method forwards to StatusHelper with
 * the page itself. StatusHelper reads the layout again on every call, so a page may return null
 * until its views exist, and until then the calls are skipped.
 */
package status;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.zenvalor.base.widget.StatusLayout;

/**
 * A page that shows its loading, empty and error states in the StatusLayout it returns. The
 * default methods are in StatusHelper so that implementers written in Java can call them too.
 */
public interface BookCaseView {
    StatusLayout getStatusLayout();

    default void showLoading() {
        StatusHelper.showLoading(this);
    }

    default void showLoading(@RawRes int id) {
        StatusHelper.showLoading(this, id);
    }

    default void showComplete() {
        StatusHelper.showComplete(this);
    }

    /** The same as showComplete: the pages' content shown again, under the name most of them call. */
    default void showContent() {
        showComplete();
    }

    default void hideLoading() {
        StatusHelper.hideLoading(this);
    }

    default void showEmpty() {
        StatusHelper.showEmpty(this);
    }

    /**
     * The listener stays on the layout for its retry action until a loading, empty or other error
     * state replaces it.
     */
    default void showError(StatusLayout.OnRetryListener listener) {
        StatusHelper.showError(this, listener);
    }

    /**
     * StatusHelper resolves the resource ids with the layout's context.
     */
    default void showLayout(@DrawableRes int drawableId, @StringRes int stringId, StatusLayout.OnRetryListener listener) {
        StatusHelper.showLayout(this, drawableId, stringId, listener);
    }

    default void showLayout(Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        StatusHelper.showLayout(this, drawable, hint, listener);
    }
}
