/*
 * onClose is a callback of its own, separate from any AdStatus passed to onStateChange.
 */
package listener;

import status.AdStatus;

/** Told of an ad view's state and of the user closing it. */
public interface StateChangeListener {
    void onStateChange(AdStatus status);

    void onClose();
}
