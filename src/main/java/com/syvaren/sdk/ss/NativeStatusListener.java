/*
 * Routes each status of one native ad to the listeners stored on its NativeInfoAdapter. Exposure,
 * click, error and download changes go to the action listener, and video events go to the media
 * listener. Both are read on every status, so listeners set after loading still get later events,
 * and either one may be null.
 */
package com.syvaren.sdk.ss;

import com.lansara.sdk.adapter.NativeInfoAdapter;
import com.lansara.sdk.client.MtActionListener;
import com.lansara.sdk.client.MtMediaListener;
import com.syvaren.sdk.OnStatusChangedListener;
import com.syvaren.sdk.Status;

/** Passes a native ad's statuses to the action and media listeners set on its MtNativeInfo. */
public class NativeStatusListener implements OnStatusChangedListener {
    public final NativeInfoAdapter info;

    public NativeStatusListener(NativeInfoAdapter info) {
        this.info = info;
    }

    @Override
    public void onStatusChanged(Status status) {
        MtActionListener action = info.mActionListener;
        MtMediaListener media = info.mMediaListener;
        switch (status) {
            case EXPOSED:
                if (action != null) action.onExposure();
                break;
            case CLICKED:
                if (action != null) action.onClick();
                break;
            case ERROR:
                if (action != null) action.onError(new ErrorInfo(status.code, status.message));
                break;
            // All five download states collapse into one onStatusChange call with no argument, so
            // the listener learns only that something changed. For example, DOWNLOADING followed
            // by DOWNLOAD_PAUSED gives two identical calls.
            case DOWNLOAD_PENDING:
            case DOWNLOADING:
            case DOWNLOAD_PAUSED:
            case DOWNLOAD_SUCCESSFUL:
            case DOWNLOAD_FAILED:
                if (action != null) action.onStatusChange();
                break;
            case VIDEO_START:
                if (media != null) media.onVideoStart();
                break;
            case VIDEO_PAUSE:
                if (media != null) media.onVideoPause();
                break;
            case VIDEO_RESUME:
                if (media != null) media.onVideoResume();
                break;
            case VIDEO_COMPLETE:
                if (media != null) media.onVideoComplete();
                break;
            case VIDEO_ERROR:
                // Video errors reach onVideoError only, never the action listener's onError.
                if (media != null) media.onVideoError(new ErrorInfo(status.code, status.message));
                break;
            // Other statuses, such as CLOSED or TICK, are ignored for native ads.
            default:
                break;
        }
    }
}
