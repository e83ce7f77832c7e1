/*
 * Callback pair for a change in a visibility flag and for a refresh request.
 */
package app.ui.listener;

public interface StatusAction {
    void onVisibilityChanged(boolean sb);

    void onRefresh();
}
