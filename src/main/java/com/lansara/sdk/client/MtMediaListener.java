/*
 * Video playback events for a native ad: start, pause, resume, completion, and errors as an
 * MtError.
 */
package com.lansara.sdk.client;

import androidx.annotation.Keep;

@Keep
public interface MtMediaListener {
    @Keep
    void onVideoStart();

    @Keep
    void onVideoPause();

    @Keep
    void onVideoResume();

    @Keep
    void onVideoComplete();

    @Keep
    void onVideoError(MtError mError);
}
