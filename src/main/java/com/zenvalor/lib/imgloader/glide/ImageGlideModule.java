/*
 * Configures the app's Glide. Every GlideUrl that Glide streams goes through OkHttpLoader instead
 * of the default loader, and manifest scanning for GlideModule entries is switched off.
 */
package com.zenvalor.lib.imgloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * The app's Glide module: GlideApp, GlideRequests, GlideRequest and GlideOptions are the API
 * generated for it, and network images go through OkHttpLoader.
 */
@GlideModule
public final class ImageGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace removes every loader registered for GlideUrl to InputStream, so OkHttpLoader is
        // the only one used. A fresh OkHttpClient is built for it here.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpLoader.Factory(new OkHttpClient()));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false skips reading GlideModule meta-data from the manifest.
        return false;
    }
}
