/*
 * Callback pair reporting whether a sync succeeded or failed.
 */
package app.listener;

public interface SyncListener {
    void onSyncSuccess();

    void onSyncFailure();
}
