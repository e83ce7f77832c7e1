/*
 * Runs one splash ad per loadAd call and makes the listener's onSplashClosed fire at most once.
 * finish hands off the listener and clears it, and every ending path goes through finish: no
 * Activity, a load failure, show returning false, or a CLOSED or ERROR status. Status changes from
 * the SDK go both to the ADEventCallback and to onSplashStatus, which forwards them to the
 * listener. destroy clears the listener without calling it.
 */
package com.zenvalor.module.pexin.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.callback.ADEventCallback;
import com.zenvalor.module.pexin.loader.AdLoader;
import com.syvaren.sdk.SplashAd;
import com.syvaren.sdk.Status;

/**
 * The splash screen's ad: loadAd loads the placement's splash ad through the ad loaders and shows
 * it in this view. The listener hears when it shows and is clicked, and once when the splash is
 * over (closed, failed to show, or none loaded), so the start screen can go on.
 */
public class SplashAdView extends FrameLayout implements AdLoader {

    public interface SplashStatusListener {
        default void onSplashShown() {
            // The default bodies pass this listener to SplashAdCallbacks, so an implementation
            // only has to provide onSplashClosed.
            SplashAdCallbacks.onSplashShown(this);
        }

        default void onSplashClicked() {
            SplashAdCallbacks.onSplashClicked(this);
        }

        default boolean isSplashSkippable() {
            return SplashAdCallbacks.isSplashSkippable(this);
        }

        void onSplashClosed();
    }

    /**
     * Kept so destroy can unhook and free the ad. It is null before a load and after destroy.
     */
    public SplashAd splashAd;
    private SplashStatusListener listener;

    public SplashAdView(@NonNull Context context) {
        this(context, null);
    }

    public SplashAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(ADCode adCode, SplashStatusListener listener) {
        // Stored before any check, so even the no-Activity path reaches onSplashClosed.
        this.listener = listener;
        if (!(getContext() instanceof Activity)) {
            finish();
            return;
        }
        Activity activity = (Activity) getContext();
        loadSplash(activity, adCode.code, new ADEventCallback<SplashAd>(activity) {
            @Override
            public void onLoaded(@NonNull SplashAd ad) {
                // The callback's own handling of the load runs before the ad is stored and shown.
                super.onLoaded(ad);
                splashAd = ad;
                ad.setOnStatusChangedListener(status -> {
                    // onStatusChanged is the ADEventCallback's handler. onSplashStatus then
                    // translates the same status for the listener.
                    onStatusChanged(status);
                    onSplashStatus(status);
                });
                // If show returns false the splash ends at once instead of waiting for a status.
                if (!ad.show(SplashAdView.this)) {
                    finish();
                }
            }

            @Override
            public void onLoadFailed(int code, String error) {
                super.onLoadFailed(code, error);
                finish();
            }
        });
    }

    private void onSplashStatus(Status status) {
        // After finish or destroy the listener is null, so any later statuses are ignored.
        if (listener == null) {
            return;
        }
        switch (status) {
            case EXPOSED:
                listener.onSplashShown();
                break;
            case CLICKED:
                listener.onSplashClicked();
                break;
            case CLOSED:
            // A close and an error both end the splash through finish.
            case ERROR:
                finish();
                break;
            default:
                break;
        }
    }

    private void finish() {
        // The field is cleared before the call, so a second finish does nothing, even one
        // triggered from inside onSplashClosed.
        SplashStatusListener l = listener;
        listener = null;
        if (l != null) {
            l.onSplashClosed();
        }
    }

    /** Drops the shown ad, e.g. when the start screen leaves. */
    public void destroy() {
        // Clearing the listener first means destroy never triggers onSplashClosed.
        listener = null;
        if (splashAd != null) {
            splashAd.setOnStatusChangedListener(null);
            splashAd.destroy();
            splashAd = null;
        }
    }
}
