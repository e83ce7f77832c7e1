package com.zenvalor.lib.imgloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.net.URL;

import manager.Lifecycle;
import manager.UrlConstants;

import com.hjq.http.listener.OnHttpListener;
import request.LoadMoreModule;

/**
 * RequestManager whose builders are GlideRequest, so callers get the typed chain without casting.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull UrlConstants urlConstants, @NonNull Context context) {
        super(glide, lifecycle, urlConstants, context);
    }

    /**
     * Options are stored as GlideOptions. A value of another LoadMoreModule type is copied into a
     * fresh GlideOptions first, and the caller's object is not stored.
     */
    @Override
    public void ZzzzZZz(@NonNull LoadMoreModule options) {
        if (options instanceof GlideOptions) {
            super.ZzzzZZz((GlideOptions) options);
        } else {
            super.ZzzzZZz(new GlideOptions().apply(options));
        }
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(OnHttpListener<Object> requestListener) {
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    /**
     * synchronized here as well as in z444zZzZ, so the two option changes on one manager run one
     * at a time.
     */
    @NonNull
    @Override
    public synchronized GlideRequests ZzzZZzz(@NonNull LoadMoreModule options) {
        return (GlideRequests) super.ZzzZZzz(options);
    }

    /**
     * Every typed entry point ends here, which is why the casts in the other overrides to
     * GlideRequest hold.
     */
    @NonNull
    @Override
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<Bitmap> ZzzZz4() {
        return (GlideRequest<Bitmap>) super.ZzzZz4();
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<File> ZzzZz4z() {
        return (GlideRequest<File>) super.ZzzZz4z();
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<Drawable> ZzzZz4Z() {
        return (GlideRequest<Drawable>) super.ZzzZz4Z();
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<GifDrawable> ZzzZz() {
        return (GlideRequest<GifDrawable>) super.ZzzZz();
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<File> ZzzZzZZ(@Nullable Object model) {
        return (GlideRequest<File>) super.ZzzZzZZ(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@DrawableRes @Nullable @RawRes Integer id) {
        return (GlideRequest<Drawable>) super.load(id);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Deprecated
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> ZzzZZZ(@Nullable Object o) {
        return (GlideRequest<Drawable>) super.ZzzZZZ(o);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<File> ZzzZzz4() {
        return (GlideRequest<File>) super.ZzzZzz4();
    }

    @NonNull
    @Override
    public synchronized GlideRequests z444zZzZ(@NonNull LoadMoreModule options) {
        return (GlideRequests) super.z444zZzZ(options);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }
}
