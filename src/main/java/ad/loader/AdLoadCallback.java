/*
 * The outcome of one ad request: a loaded ad with its payload, no ad, or a failure code.
 */
package ad.loader;

import androidx.annotation.NonNull;

/**
 * 广告请求回调
 */
public interface AdLoadCallback<I, O> {

    void onSuccess(@NonNull I ad, @NonNull O o);

    void onNoAd();

    void onFailed(int errorCode, String errorMsg);

}
