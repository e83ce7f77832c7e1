package status;

import com.zenvalor.base.widget.StatusLayout;

/**
 * A screen with a StatusLayout: shows loading, empty, error or the content in it.
 */
public interface BookCaseView {

    StatusLayout getStatusLayout();

    default void showLoading() {
        StatusLayout layout = getStatusLayout();
        if (layout != null) layout.showLoading();
    }

    default void showContent() {
        StatusLayout layout = getStatusLayout();
        if (layout != null) layout.showContent();
    }

    default void showComplete() {
        showContent();
    }

    default void showEmpty() {
        StatusLayout layout = getStatusLayout();
        if (layout != null) layout.showEmpty();
    }

    default void showError() {
        showError(null);
    }

    /** The listener is told when the user taps to retry. */
    default void showError(StatusLayout.OnRetryListener listener) {
        StatusLayout layout = getStatusLayout();
        if (layout == null) return;
        layout.setOnRetryListener(listener);
        layout.showError();
    }
}
