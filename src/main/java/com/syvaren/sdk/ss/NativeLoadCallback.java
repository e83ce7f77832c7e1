/*
 * On success each NativeAd is wrapped in a NativeInfoAdapter, keeping their order, and the whole
 * list goes to the loader's listener in one adLoaded call. A failure becomes a single ErrorInfo.
 * An empty ad list still produces an adLoaded call with an empty list.
 */
package com.syvaren.sdk.ss;

import androidx.annotation.NonNull;

import com.lansara.sdk.adapter.NativeInfoAdapter;
import com.lansara.sdk.client.MtNativeInfo;
import com.lansara.sdk.client.MtNativeLoader;
import com.syvaren.sdk.NativeAd;
import com.syvaren.sdk.OnLoadListener;

import java.util.ArrayList;
import java.util.List;

/** Hands the loaded native ads to the MtNativeLoader's listener as MtNativeInfo. */
public class NativeLoadCallback implements OnLoadListener<List<NativeAd>> {
    public final MtNativeLoader loader;

    public NativeLoadCallback(MtNativeLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onLoaded(@NonNull List<NativeAd> ads) {
        List<MtNativeInfo> infos = new ArrayList<>();
        for (NativeAd ad : ads) {
            infos.add(new NativeInfoAdapter(ad));
        }
        // The wrapping runs even when no listener is set; the list is then simply discarded.
        if (loader.mListener != null) loader.mListener.adLoaded(infos);
    }

    @Override
    public void onLoadFailed(int errorCode, String errorMessage) {
        if (loader.mListener != null) loader.mListener.loadFailed(new ErrorInfo(errorCode, errorMessage));
    }
}
