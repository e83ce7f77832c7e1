/*
 * Extends the SDK load listener with a notice of which AD is applied; AdLoaderBase sends it both
 * before loading and with the winning ad.
 */
package ad.loader;

import com.zenvalor.module.pexin.bean.AD;
import com.syvaren.sdk.OnLoadListener;

/**
 * 广而告之广告监听
 */
public interface AdLoadListener<T> extends OnLoadListener<T> {
    void onApplyAd(AD ad);

    @Override
    void onLoadFailed(int errorCode, String errorMessage);
}
