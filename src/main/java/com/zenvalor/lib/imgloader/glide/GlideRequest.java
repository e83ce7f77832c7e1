package com.zenvalor.lib.imgloader.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;
import java.net.URL;
import java.util.List;

import cache.HttpCallbackHelper;

import load.Analytics;
import load.RouterHelper;
import load.Transformation;

import request.BaseRequestOptions;
import com.hjq.http.listener.OnHttpListener;

/**
 * Typed wrapper over RequestBuilder: every override delegates to the superclass and casts the
 * result back to GlideRequest, so chained calls keep this type and its TranscodeType. The cast
 * holds only while the superclass returns this same instance or a clone of it; a new override must
 * follow the same pattern, or the chain breaks with a ClassCastException.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Copies state from another builder under a new transcode class; z4444z4 uses this to derive a
     * File request from the current one.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Used by GlideRequests.as, which passes itself as the RequestManager that owns requests built
     * here.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> clazz, @NonNull Context context) {
        super(glide, requestManager, clazz, context);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z44Zz4() {
        return (GlideRequest<TranscodeType>) super.z44Zz4();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z4444Z4(@Nullable OnHttpListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.z4444Z4(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> ZzzZZ4Z() {
        return (GlideRequest<TranscodeType>) super.ZzzZZ4Z();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> ZzzZ4zz() {
        return (GlideRequest<TranscodeType>) super.ZzzZ4zz();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> ZzzZ() {
        return (GlideRequest<TranscodeType>) super.ZzzZ();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> ZzzZZ4() {
        return (GlideRequest<TranscodeType>) super.ZzzZZ4();
    }

    /**
     * Narrows clone to GlideRequest so a copy can be changed without touching the request it came
     * from.
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        return (GlideRequest<TranscodeType>) super.decode(decodeClass);
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<TranscodeType> ZzzZZz() {
        return (GlideRequest<TranscodeType>) super.ZzzZZz();
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull HttpCallbackHelper options) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(options);
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<TranscodeType> ZzzZz44() {
        return (GlideRequest<TranscodeType>) super.ZzzZz44();
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> ZzzZz4() {
        return (GlideRequest<TranscodeType>) super.ZzzZz4();
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> z4444Zz(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.z4444Zz(thumbnailRequest);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> ZzzZzZ(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.ZzzZzZ(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z4444ZzZ(Object o) {
        return (GlideRequest<TranscodeType>) super.z4444ZzZ(o);
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<TranscodeType> ZzzZzZZ(@DrawableRes int id) {
        return (GlideRequest<TranscodeType>) super.ZzzZzZZ(id);
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<TranscodeType> ZzzZzz() {
        return (GlideRequest<TranscodeType>) super.ZzzZzz();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> ZzzZzz4(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.ZzzZzz4(drawable);
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }

    /**
     * Builds a new File request from this one rather than casting, because the transcode type
     * changes. The download-only options are applied after the copy, so they win over any
     * conflicting settings copied from this builder.
     */
    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<File> z4444z4() {
        // apply returns GlideRequest<File> here because the new builder is itself a GlideRequest.
        return new GlideRequest<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z444(@Nullable OnHttpListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.z444(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> ZzzZ4z(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.ZzzZ4z(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> ZzzZZZ(@Nullable Object o) {
        return (GlideRequest<TranscodeType>) super.ZzzZZZ(o);
    }

    /**
     * A null Integer is passed straight to the superclass; any meaning a null model has is decided
     * there.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer id) {
        return (GlideRequest<TranscodeType>) super.load(id);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    /**
     * Kept only to match the deprecated superclass overload; it still delegates unchanged.
     */
    @Deprecated
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> zzZZ() {
        return (GlideRequest<TranscodeType>) super.zzZZ();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z44Z4Z(boolean isModelSet) {
        return (GlideRequest<TranscodeType>) super.z44Z4Z(isModelSet);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    /**
     * A single size is passed on unchanged; how it maps to width and height is left to the
     * superclass.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequest<TranscodeType> z44zZ4Z(@NonNull Class<Y> option, @NonNull Transformation<Y> value) {
        return (GlideRequest<TranscodeType>) super.z44zZ4Z(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z44Zzz() {
        return (GlideRequest<TranscodeType>) super.z44Zzz();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z4zzZZ4(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.z4zzZZ4(transformation);
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<TranscodeType> override(int overrideWidth, int overrideHeight) {
        return (GlideRequest<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z4Zz4zz(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.z4Zz4zz(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> signature(@NonNull Analytics engine) {
        return (GlideRequest<TranscodeType>) super.signature(engine);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequest<TranscodeType> set(@NonNull RouterHelper<Y> key, @NonNull Y value) {
        return (GlideRequest<TranscodeType>) super.set(key, value);
    }

    @NonNull
    @java.lang.Override
    @CheckResult
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z444ZZ44(@Nullable RequestBuilder<TranscodeType> errorRequest) {
        return (GlideRequest<TranscodeType>) super.z444ZZ44(errorRequest);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> requests) {
        return (GlideRequest<TranscodeType>) super.thumbnail(requests);
    }

    @NonNull
    @Override
    @CheckResult
    @SafeVarargs
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> ... requests) {
        return (GlideRequest<TranscodeType>) super.thumbnail(requests);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z44444zZ(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.z44444zZ(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int duration) {
        return (GlideRequest<TranscodeType>) super.timeout(duration);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z4444(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.z4444(transformations);
    }

    /**
     * Deprecated to match the superclass, which still handles the call.
     */
    @NonNull
    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> z4444Z44(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.z4444Z44(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z4444zZ(boolean isRequired) {
        return (GlideRequest<TranscodeType>) super.z4444zZ(isRequired);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionFactory) {
        return (GlideRequest<TranscodeType>) super.transition(transitionFactory);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z44zzz() {
        return (GlideRequest<TranscodeType>) super.z44zzz();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z44z4Z() {
        return (GlideRequest<TranscodeType>) super.z44z4Z();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z4ZZZ4z(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.z4ZZZ4z(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z44444Z4(boolean isAppIconEnabled) {
        return (GlideRequest<TranscodeType>) super.z44444Z4(isAppIconEnabled);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequest<TranscodeType> z44444z4(@NonNull Class<Y> option, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.z44444z4(option, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z4444zz(boolean useAnimationPool) {
        return (GlideRequest<TranscodeType>) super.z4444zz(useAnimationPool);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> ZzzZzZ4(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.ZzzZzZ4(resourceId);
    }
}
