/*
 * Requests one ad for a placement, makes sure its image is on local disk, then hands it to
 * SplashAdUIController to render in the caller's container. The ad fetch callback leads to
 * onAdsLoaded and then loadImageThenShow, which either uses the cached file at once or registers
 * an ImageDownloadListener and waits for the download result. Load success and failure are relayed
 * to the stored listener. destroy unregisters any pending download listener and tears down the UI
 * controller.
 */
package app.splash;

import ad.invoke.AdInvokerImpl;

import app.ads.AdRequest;

import ad.fetch.AdFetchCallback;

import app.load.StatusPage;
import app.support.WaterfallLoader;

import app.error.AdError2;

import app.support2.ExecutorHolder;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.SplashAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;

import java.util.List;

import app.support.Logger;

public class SplashAdImpl {

    public static final String TAG = "SplashAdImpl";

    public ViewGroup container;
    public SplashAd.SplashAdListener listener;

    /**
     * Created once per instance, so every showAd call made by this object goes to the same
     * controller.
     */
    public SplashAdUIController uiController = new SplashAdUIController();
    public StatusPage imageCache = WaterfallLoader.getImageCache();

    /**
     * Non-null only while an image download is pending, so that destroy can unregister it from the
     * shared image cache.
     */
    public ImageDownloadListener downloadCallback;

    /**
     * Clears the container, records the listener and requests exactly one ad; the result arrives
     * asynchronously through the AdFetchCallback built below.
     */
    public void loadAndShow(ViewGroup splashContainer, final String upId, SplashAd.SplashAdListener splashAdListener) {
        Logger.d(TAG, "loadAndShow upId=", upId);
        this.container = splashContainer;

        // Clearing runs as a task on the shared executor rather than inline, so it may run after
        // this method has returned.
        ExecutorHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                container.removeAllViews();
            }
        });

        // Stored before requestAd is issued, because both callback paths report through this
        // field.
        this.listener = splashAdListener;
        
        AdRequest adRequest = new AdRequest();
        adRequest.adCount = 1;
        adRequest.upId = upId;
        adRequest.adConfig = new AdFetchCallback() {
            @Override
            public void onError(AdError2 error) {
                Logger.e(TAG, "loadAndShow onFailure errorCode=" + error.getCode());
                notifyLoadFailed(error);
            }

            @Override
            public void onAdsLoaded(List<BaseAdInfo> data) {
                Logger.i(TAG,"onLoad() onSuccess()");
                // Qualified with the outer class because the anonymous callback has a method with
                // the same signature; an unqualified call would recurse into itself.
                SplashAdImpl.this.onAdsLoaded(data);
            }

        };

        AdInvokerImpl.getInstance().requestAd(adRequest);

    }

    public final void onAdsLoaded(List<BaseAdInfo> data) {
        // A null or empty list is reported as ERROR_2001 and nothing is shown.
        if (data == null || data.size() == 0) {
            notifyLoadFailed(new AdError2(MimoAdError.ERROR_2001));
            return;
        }
        // Only the first ad is used, which matches adCount = 1 in the request.
        BaseAdInfo baseAdInfo = data.get(0);
        loadImageThenShow(baseAdInfo);
    }

    public final void loadImageThenShow(BaseAdInfo baseAdInfo) {
        String url = baseAdInfo.getAssetImageUrl();
        // An empty path means the image is not cached yet, so the else branch starts a download.
        String localImgPath = imageCache.getLocalPath(url);
        if (!TextUtils.isEmpty(localImgPath)) {
            Logger.d(TAG, "Resource is cached: ", url);
            baseAdInfo.setImgLocalPath(localImgPath);
            notifyAdLoaded(baseAdInfo);
        } else {
            Logger.d(TAG, "Start download resource: ", url);
            downloadCallback = new ImageDownloadListener(baseAdInfo);
            imageCache.addListener(downloadCallback);
            imageCache.download(url);
        }
    }

    /**
     * onAdLoaded fires before rendering starts; if rendering fails later, the controller reports
     * it as a separate onAdLoadFailed.
     */
    public final void notifyAdLoaded(BaseAdInfo baseAdInfo) {
        if (listener != null) {
            listener.onAdLoaded();
        }
        uiController.showAd(baseAdInfo, container, listener);
    }

    public final void handleError(AdError2 error) {
        notifyLoadFailed(error);
    }

    public final void notifyLoadFailed(AdError2 error) {
        Logger.e(TAG, "notifyLoadFailed error.code=" + error.getCode() + ",error.msg=" + error.getMessage());
        if (listener != null) {
            listener.onAdLoadFailed(error.getCode(), error.getMessage());
        }
    }

    public void destroy() {
        Logger.i(TAG, "destroy");
        if (downloadCallback != null) {
            imageCache.removeListener(downloadCallback);
            downloadCallback = null;
        }
        if (uiController != null) {
            uiController.destroy();
        }
    }

    /**
     * The image cache may report downloads for other URLs, so each callback acts only when the URL
     * matches this ad's image. On a match it reports exactly once and unregisters itself;
     * non-matching URLs leave it registered.
     */
    public class ImageDownloadListener implements StatusPage.DownloadListener {
        public BaseAdInfo adInfo;

        public ImageDownloadListener(BaseAdInfo baseAdInfo) {
            adInfo = baseAdInfo;
        }

        @Override
        public void onDownloadFailed(String url) {
            Logger.e(TAG, "Resource download failed: " + url);
            if (adInfo != null && TextUtils.equals(url, adInfo.getAssetImageUrl())) {
                handleError(new AdError2(MimoAdError.ERROR_3000));

                imageCache.removeListener(this);
                downloadCallback = null;
            }
        }

        @Override
        public void onDownloadSuccess(String url) {
            Logger.d(TAG, "Resource download successful: ", url);
            if (adInfo != null && TextUtils.equals(url, adInfo.getAssetImageUrl())) {
                // The local path is read back from the cache after success rather than being
                // passed in by the callback.
                String localUrl = imageCache.getLocalPath(url);
                adInfo.setImgLocalPath(localUrl);
                notifyAdLoaded(adInfo);

                imageCache.removeListener(this);
                downloadCallback = null;
            }
        }
    }
}
