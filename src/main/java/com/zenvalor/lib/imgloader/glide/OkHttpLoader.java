/*
 * Lets Glide fetch GlideUrl models as input streams over an OkHttp call factory. Factory holds the
 * Call.Factory and gives it to each loader it builds, and each load wraps the URL in an
 * OkHttpStreamFetcher.
 */
package com.zenvalor.lib.imgloader.glide;

import androidx.annotation.NonNull;

import java.io.InputStream;

import okhttp3.Call;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;

import com.bumptech.glide.load.Options;

public final class OkHttpLoader implements ModelLoader<GlideUrl, InputStream> {
    private final Call.Factory mFactory;

    public OkHttpLoader(@NonNull Call.Factory factory) {
        mFactory = factory;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model,int width,int height, @NonNull Options options) {
        // The model itself serves as the cache key; width, height and options do not affect the
        // fetch.
        return new LoadData<>(model,new OkHttpStreamFetcher(mFactory,model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Claims every GlideUrl, so no other loader for this model type is consulted after this
        // one.
        return true;
    }

    /**
     * The default factory for OkHttpLoaders.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final Call.Factory mFactory;
        public Factory(@NonNull Call.Factory factory) {
            mFactory = factory;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new OkHttpLoader(mFactory);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
