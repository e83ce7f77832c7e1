/*
 * Each method fetches the page's StatusLayout and, if there is one, switches its state. Empty and
 * error states take one route: the int-resource showLayout turns the ids into a drawable and a
 * string and calls the Drawable form, which sets the icon, hint and retry listener and then shows
 * the layout's empty view. The loading states clear the retry listener first, so a listener from
 * an earlier error does not stay attached.
 */
package status;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.zenvalor.base.R;
import com.zenvalor.base.widget.StatusLayout;

/**
 * What BookCaseView's default methods do, for the page given. Every method does nothing while
 * the page has no StatusLayout.
 */
public final class StatusHelper {
    private StatusHelper() {
    }

    public static void showLoading(BookCaseView page) {
        StatusLayout layout = page.getStatusLayout();
        if (layout == null) return;
        layout.setOnRetryListener(null);
        layout.showLoading();
    }

    /** Loading with the given animation (a raw Lottie resource) playing. */
    public static void showLoading(BookCaseView page, @RawRes int id) {
        StatusLayout layout = page.getStatusLayout();
        if (layout == null) return;
        layout.setOnRetryListener(null);
        // The animation resource is set before showAnimation is called.
        layout.setAnimResource(id);
        layout.showAnimation();
    }

    public static void showComplete(BookCaseView page) {
        StatusLayout layout = page.getStatusLayout();
        if (layout == null) return;
        // The retry listener is left as it was.
        layout.showContent();
    }

    /** The loading state ends: the content is shown again. */
    public static void hideLoading(BookCaseView page) {
        showComplete(page);
    }

    public static void showEmpty(BookCaseView page) {
        // Passes no listener, which clears any retry listener left on the layout.
        showLayout(page, R.drawable.status_empty_ic, R.string.status_layout_no_data, null);
    }

    /** No connection shows the network hint, otherwise the request-failed hint; both offer retry. */
    public static void showError(BookCaseView page, StatusLayout.OnRetryListener listener) {
        StatusLayout layout = page.getStatusLayout();
        if (layout == null) return;
        Context context = layout.getContext();
        // getSystemService may return null, and a missing active network counts as offline.
        ConnectivityManager manager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // A network that exists but is not connected also gets the network hint.
        if (info == null || !info.isConnected()) {
            showLayout(page, R.drawable.status_nerwork_ic, R.string.status_layout_error_network, listener);
        } else {
            showLayout(page, R.drawable.status_empty_ic, R.string.status_layout_error_request, listener);
        }
    }

    public static void showLayout(BookCaseView page, @DrawableRes int drawableId, @StringRes int stringId, StatusLayout.OnRetryListener listener) {
        StatusLayout layout = page.getStatusLayout();
        if (layout == null) return;
        Context context = layout.getContext();
        // Resolving through the layout's context gives the drawable and text that context's theme
        // and resources.
        showLayout(page, ContextCompat.getDrawable(context, drawableId), context.getString(stringId), listener);
    }

    public static void showLayout(BookCaseView page, Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        StatusLayout layout = page.getStatusLayout();
        if (layout == null) return;
        layout.setIcon(drawable);
        layout.setHint(hint);
        layout.setOnRetryListener(listener);
        // Empty and error states both use the layout's empty view; they differ only in icon, text
        // and listener.
        layout.showEmpty();
    }
}
