package ad.loader;

import androidx.annotation.NonNull;

/**
 * 广而告之广告加载器
 */
public interface AdRequester<I, O> {
    /**
     * 加载广告
     *
     * @param ad       广告
     * @param callback 广告加载回调
     */
    void load(@NonNull I ad, AdLoadCallback<I, O> callback);
}
