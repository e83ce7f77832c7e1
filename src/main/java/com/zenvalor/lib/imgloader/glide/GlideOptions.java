package com.zenvalor.lib.imgloader.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import keys.HttpCallbackHelper;

import loading.Analytics;
import loading.RouterHelper;
import loading.Transformation;

import request.Holder;
import request.LoadMoreModule;

/**
 * Every instance setter re-declares its return type as GlideOptions by casting the superclass
 * result, so chained calls stay typed as this class; each cast holds only because the superclass
 * returns the receiver or a copy of the same runtime class, which is why the class is final and
 * every instance is created through new GlideOptions().
 */
public final class GlideOptions extends LoadMoreModule implements Cloneable {
  /**
   * These six shared instances are created lazily on first use and locked before being stored, so
   * every caller receives the same object; the null check is not synchronized, so two threads
   * racing on first use can each build one, and the later write wins, which is harmless because
   * both are equivalent locked instances.
   */
  private static GlideOptions fitCenterTransform0;
  private static GlideOptions centerInsideTransform1;
  private static GlideOptions centerCropTransform2;
  private static GlideOptions circleCropTransform3;
  private static GlideOptions noTransformation4;
  private static GlideOptions noAnimation5;

  @NonNull
  @CheckResult
  public static GlideOptions ofCenterInside() {
    if (centerInsideTransform1 == null) {
      // Locking must happen before the field is assigned; a shared instance that stayed mutable
      // would let one caller's chained setter change the options seen by every other caller of
      // ofCenterInside.
      centerInsideTransform1 = new GlideOptions().applyCenterInside().lock();
    }
    return centerInsideTransform1;
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofCenterCrop() {
    if (centerCropTransform2 == null) {
      centerCropTransform2 = new GlideOptions().applyCenterCrop().lock();
    }
    return centerCropTransform2;
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofCircleCrop() {
    if (circleCropTransform3 == null) {
      circleCropTransform3 = new GlideOptions().applyCircleCrop().lock();
    }
    return circleCropTransform3;
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setResourceClass(@NonNull Class<?> clazz) {
    return (GlideOptions) super.setResourceClass(clazz);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofResourceClass(@NonNull Class<?> clazz) {
    // The of-methods without a cached field build a fresh, unlocked instance on every call, so
    // callers may keep chaining setters on the result without affecting anyone else.
    return new GlideOptions().setResourceClass(clazz);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofKey(@NonNull HttpCallbackHelper key) {
    return new GlideOptions().setSignature(key);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofEncodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
    return new GlideOptions().setEncodeFormat(compressFormat);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofDownsample(@NonNull DownsampleStrategy strategy) {
    return new GlideOptions().setDownsample(strategy);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofQuality(@IntRange(from = 0, to = 100) int value) {
    // The annotation documents a 0 to 100 range, but nothing here checks it; any out-of-range
    // value is passed straight to the superclass.
    return new GlideOptions().setQuality(value);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofErrorRes(@DrawableRes int res) {
    return new GlideOptions().setErrorRes(res);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofErrorDrawable(@Nullable Drawable drawable) {
    return new GlideOptions().setErrorDrawable(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions applyCenterCrop() {
    return (GlideOptions) super.applyCenterCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setDecodeFormat(@NonNull DecodeFormat format) {
    return (GlideOptions) super.setDecodeFormat(format);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofDecodeFormat(@NonNull DecodeFormat format) {
    return new GlideOptions().setDecodeFormat(format);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofFrameTime(@IntRange(from = 0) long value) {
    // Only a lower bound of zero is declared for the frame time; no upper limit is stated.
    return new GlideOptions().setFrameTime(value);
  }

  /**
   * The lock override returns the same runtime object cast back to GlideOptions, so locked cached
   * instances can still be exposed through this class's own static methods.
   */
  @NonNull
  @Override
  public GlideOptions lock() {
    return (GlideOptions) super.lock();
  }

  @NonNull
  @Override
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setSkipMemoryCache(boolean skipMemoryCache) {
    return (GlideOptions) super.setSkipMemoryCache(skipMemoryCache);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofSkipMemoryCache(boolean skipMemoryCache) {
    return new GlideOptions().setSkipMemoryCache(skipMemoryCache);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions applyCircleCrop() {
    return (GlideOptions) super.applyCircleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setUseUnlimitedPool(boolean useUnlimitedPool) {
    return (GlideOptions) super.setUseUnlimitedPool(useUnlimitedPool);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setUseAnimationPoolFlag(boolean useAnimationPool) {
    return (GlideOptions) super.setUseAnimationPoolFlag(useAnimationPool);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setRetries(@IntRange(from = 0) int value) {
    return (GlideOptions) super.setRetries(value);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofRetries(@IntRange(from = 0) int value) {
    // Zero is the lowest retry count the annotation allows; negative values are not rejected here.
    return new GlideOptions().setRetries(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setTheme(@Nullable Resources.Theme theme) {
    return (GlideOptions) super.setTheme(theme);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setOverrideSize(int overrideWidth, int overrideHeight) {
    // No range is declared for either dimension, so any int, including zero or negative, reaches
    // the superclass unchanged.
    return (GlideOptions) super.setOverrideSize(overrideWidth, overrideHeight);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofOverrideSize(int overrideWidth, int overrideHeight) {
    return new GlideOptions().setOverrideSize(overrideWidth, overrideHeight);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setOverrideWidth(int overrideWidth) {
    return (GlideOptions) super.setOverrideWidth(overrideWidth);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofOverrideWidth(int overrideWidth) {
    return new GlideOptions().setOverrideWidth(overrideWidth);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setTimeout() {
    return (GlideOptions) super.setTimeout();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setDiskCache(@NonNull Analytics diskCacheStrategy) {
    return (GlideOptions) super.setDiskCache(diskCacheStrategy);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofDiskCache(@NonNull Analytics diskCacheStrategy) {
    return new GlideOptions().setDiskCache(diskCacheStrategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setPriority(@NonNull Priority priority) {
    return (GlideOptions) super.setPriority(priority);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofPriority(@NonNull Priority priority) {
    return new GlideOptions().setPriority(priority);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofFitCenter() {
    if (fitCenterTransform0 == null) {
      // This follows the same lazy, lock-before-publish pattern as the other cached instances, so
      // the shared fit-center options cannot be altered by a caller.
      fitCenterTransform0 = new GlideOptions().applyFitCenter().lock();
    }
    return fitCenterTransform0;
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions applyCenterInside() {
    return (GlideOptions) super.applyCenterInside();
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofPlaceholderDrawable(@Nullable Drawable drawable) {
    return new GlideOptions().setPlaceholderDrawable(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setDontTransform() {
    return (GlideOptions) super.setDontTransform();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setOnlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    return (GlideOptions) super.setOnlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions applyFitCenter() {
    return (GlideOptions) super.applyFitCenter();
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofThumbnail(@FloatRange(from = 0.0, to = 1.0) float value) {
    // The annotation limits the thumbnail multiplier to the inclusive range 0.0 to 1.0, which
    // states the intended limits without enforcing them here.
    return new GlideOptions().setThumbnail(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setDisallowHardwareConfig() {
    return (GlideOptions) super.setDisallowHardwareConfig();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setNoAnimation() {
    return (GlideOptions) super.setNoAnimation();
  }

  /**
   * Unlike the other overrides, clone is not marked NonNull, so its declared nullability follows
   * the superclass; the cast is valid because Object.clone keeps the receiver's runtime class.
   */
  @CheckResult
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @NonNull
  @CheckResult
  public static <T> GlideOptions ofOption(@NonNull RouterHelper<T> option, @NonNull T value) {
    // The type parameter ties the value's type to the option key, so a mismatched value fails to
    // compile instead of failing later at runtime.
    return new GlideOptions().setOption(option, value);
  }

  /**
   * These varargs methods are final because SafeVarargs may only be placed on methods that cannot
   * be overridden; that is also why both are declared final in this class.
   */
  @NonNull
  @Deprecated
  @SafeVarargs
  @CheckResult
  @Override
  public final GlideOptions setTransformations(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.setTransformations(transformations);
  }

  @NonNull
  @SafeVarargs
  @CheckResult
  @Override
  public final GlideOptions setTransformationsLegacy(
      @NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.setTransformationsLegacy(transformations);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideOptions setDecodeTransformation(
      @NonNull Class<Y> decodeClass, @NonNull Transformation<Y> transformation) {
    // Y links the decode class to the transformation's type, so a transformation can only be
    // registered for the class it actually handles.
    return (GlideOptions) super.setDecodeTransformation(decodeClass, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideOptions setDrawableTransformation(
      @NonNull Class<Y> decodeClass, @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.setDrawableTransformation(decodeClass, transformation);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofNoAnimation() {
    if (noAnimation5 == null) {
      // Locked after disabling animation, so this shared instance always keeps animation off for
      // every caller.
      noAnimation5 = new GlideOptions().setNoAnimation().lock();
    }
    return noAnimation5;
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofNoTransformation() {
    if (noTransformation4 == null) {
      // Locked after disabling transformation, so this shared instance can never have a
      // transformation added to it later.
      noTransformation4 = new GlideOptions().setDontTransform().lock();
    }
    return noTransformation4;
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofPlaceholder(@DrawableRes int resourceId) {
    return new GlideOptions().setPlaceholder(resourceId);
  }

  @NonNull
  @CheckResult
  public static GlideOptions ofBitmapTransformation(@NonNull Transformation<Bitmap> transformation) {
    return new GlideOptions().setBitmapTransformation(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setSignature(@NonNull HttpCallbackHelper key) {
    return (GlideOptions) super.setSignature(key);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions apply(@NonNull Holder<?> options) {
    // The argument may be any Holder, yet the result is still this class, because apply merges
    // into the receiver and does not adopt the argument's type.
    return (GlideOptions) super.apply(options);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setDownsample(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.setDownsample(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setEncodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
    return (GlideOptions) super.setEncodeFormat(compressFormat);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setQuality(@IntRange(from = 0, to = 100) int value) {
    return (GlideOptions) super.setQuality(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setErrorRes(@DrawableRes int res) {
    return (GlideOptions) super.setErrorRes(res);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setErrorDrawable(@Nullable Drawable drawable) {
    return (GlideOptions) super.setErrorDrawable(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setFallbackRes(@DrawableRes int res) {
    return (GlideOptions) super.setFallbackRes(res);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setFallbackDrawable(@Nullable Drawable drawable) {
    return (GlideOptions) super.setFallbackDrawable(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setFrameTime(@IntRange(from = 0) long value) {
    return (GlideOptions) super.setFrameTime(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setOptionalTransformation(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.setOptionalTransformation(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setPlaceholder(@DrawableRes int resourceId) {
    return (GlideOptions) super.setPlaceholder(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setPlaceholderDrawable(@Nullable Drawable drawable) {
    return (GlideOptions) super.setPlaceholderDrawable(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setBitmapTransformation(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.setBitmapTransformation(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideOptions setOption(@NonNull RouterHelper<Y> option, @NonNull Y value) {
    return (GlideOptions) super.setOption(option, value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions setThumbnail(@FloatRange(from = 0.0, to = 1.0) float value) {
    return (GlideOptions) super.setThumbnail(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions applyOptionalCenterCrop() {
    return (GlideOptions) super.applyOptionalCenterCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions applyOptionalCenterInside() {
    return (GlideOptions) super.applyOptionalCenterInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions applyOptionalFitCenter() {
    return (GlideOptions) super.applyOptionalFitCenter();
  }
}
