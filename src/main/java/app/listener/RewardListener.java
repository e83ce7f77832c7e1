/*
 * Callback pair reporting whether a reward step succeeded or failed.
 */
package app.listener;

public interface RewardListener {
    void onSuccess();

    void onFailure();
}
