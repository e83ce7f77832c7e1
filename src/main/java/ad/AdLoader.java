/*
 * Requests a native ad for one placement code and delivers it as a one-element list of
 * MtNativeInfo, wrapping the ad SDK's NativeAd in NativeInfoAdapter. Exposure, click and error
 * events from the wrapped ad become Status values on the same callback. The callback field marks
 * the current request: every listener callback compares it with the callback captured at request
 * time, so a newer loadNativeAd call or release silences the older request.
 */
package ad;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.lansara.sdk.adapter.NativeInfoAdapter;
import com.lansara.sdk.client.MtActionListener;
import com.lansara.sdk.client.MtError;
import com.lansara.sdk.client.MtNativeInfo;
import com.syvaren.sdk.NativeAd;
import com.syvaren.sdk.Status;
import com.syvaren.sdk.ss.ErrorInfo;
import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.bean.AD;

import java.util.ArrayList;
import java.util.List;

import ad.loader.AdLoadListener;

/**
 * Loads a placement's native ad through the app's strategy and hands it to the view as the ad
 * SDK's MtNativeInfo, reporting the ad's exposure, click and error as a Status. After release
 * nothing more reaches the callback.
 */
public class AdLoader implements com.zenvalor.module.pexin.loader.AdLoader {

    /**
     * Identity of the request that may still report; loadNativeAd replaces it and release nulls
     * it.
     */
    public AdLoadCallback<List<MtNativeInfo>> callback;

    public void loadNativeAd(Activity activity, ADCode adType, LifecycleOwner owner,
                             AdLoadCallback<List<MtNativeInfo>> callback) {
        // Replacing the field is what cancels delivery for an earlier request. Example: call with
        // A, then with B before A's ad arrives; A's onLoaded sees B here and drops the ad.
        this.callback = callback;
        loadNative(activity, adType.code, new AdLoadListener<NativeAd>() {
            @Override
            public void onApplyAd(AD ad) {
            }

            @Override
            public void onLoaded(@NonNull NativeAd ad) {
                // Checked before wrapping, so an ad from a superseded or released request is never
                // bound to a listener.
                if (AdLoader.this.callback != callback) return;
                MtNativeInfo info = new NativeInfoAdapter(ad);
                info.setNativeActionListener(new MtActionListener() {
                    @Override
                    public void onExposure() {
                        // The same guard runs on every event, so an ad that was already delivered
                        // goes quiet once release is called.
                        if (AdLoader.this.callback == callback) callback.onStatus(Status.EXPOSED);
                    }

                    @Override
                    public void onClick() {
                        if (AdLoader.this.callback == callback) callback.onStatus(Status.CLICKED);
                    }

                    @Override
                    public void onStatusChange() {
                    }

                    @Override
                    public void onError(MtError error) {
                        if (AdLoader.this.callback == callback) callback.onStatus(Status.ERROR);
                    }
                });
                // The interface delivers a list, but this path always wraps exactly one ad.
                List<MtNativeInfo> ads = new ArrayList<>();
                ads.add(info);
                callback.onLoaded(ads);
            }

            @Override
            public void onLoadFailed(int errorCode, String errorMessage) {
                // The SDK's code and message are wrapped in an ErrorInfo and passed on as the
                // failure, after the same current-request check.
                if (AdLoader.this.callback == callback) callback.loadFailed(new ErrorInfo(errorCode, errorMessage));
            }
        });
    }

    /**
     * Only drops the callback; any request in flight still completes, but its results are
     * discarded by the guards.
     */
    public void release() {
        callback = null;
    }

    public interface AdLoadCallback<T> {
        void onStatus(Status status);

        void onLoaded(T ads);

        void loadFailed(MtError error);
    }
}
