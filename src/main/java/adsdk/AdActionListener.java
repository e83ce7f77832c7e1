/*
 * Listener a container reports its ad's click, exposure and error to; it carries no state.
 */
package adsdk;

import com.lansara.sdk.client.MtError;

/** Told when the ad a container shows is clicked, exposed or fails. */
public interface AdActionListener {
    void onClick();

    void onExposure();

    void onError(MtError error);
}
