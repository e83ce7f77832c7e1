/*
 * Gives Glide request options a subclass whose chained setters keep returning GlideOptions instead
 * of the base RequestOptions. Each instance setter hands the work to the parent and casts the
 * returned object back, so a caller keeps the narrow type through a whole chain. The static ...Of
 * factories start from a new instance and apply one setting. Six no-argument factories instead
 * build one shared instance on first use, keep it in a static field and return that same object on
 * later calls. Those shared instances are put in auto-clone mode before they are stored, so a
 * setter called on one works on a copy and the cached value stays as built.
 */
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

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * Each of these six fields holds one shared preset, stays null until its factory is first
   * called, and is never reassigned once set.
   */
  private static GlideOptions fitCenterTransform0;
  private static GlideOptions centerInsideTransform1;
  private static GlideOptions centerCropTransform2;
  private static GlideOptions circleCropTransform3;
  /**
   * The preset built by noTransformation; like the others it is stored only after autoClone has
   * run.
   */
  private static GlideOptions noTransformation4;
  private static GlideOptions noAnimation5;

  @NonNull
  @CheckResult
  public static GlideOptions centerInsideTransform() {
    if (centerInsideTransform1 == null) {
      // Locking must happen before the field is assigned; a shared instance that stayed mutable
      // would let one caller's chained setter change the options seen by every other caller of
      // centerInsideTransform.
      centerInsideTransform1 = new GlideOptions().centerInside().autoClone();
    }
    // Every call after the first returns this same object, so callers share it and must chain
    // setters on it rather than expect a private copy.
    return centerInsideTransform1;
  }

  @NonNull
  @CheckResult
  public static GlideOptions centerCropTransform() {
    // The first call builds and stores the preset; a second call finds the field non-null and
    // skips construction.
    if (centerCropTransform2 == null) {
      centerCropTransform2 = new GlideOptions().centerCrop().autoClone();
    }
    return centerCropTransform2;
  }

  @NonNull
  @CheckResult
  public static GlideOptions circleCropTransform() {
    if (circleCropTransform3 == null) {
      circleCropTransform3 = new GlideOptions().circleCrop().autoClone();
    }
    return circleCropTransform3;
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions decode(@NonNull Class<?> clazz) {
    // The cast holds because the parent returns either this object or a clone of it, and cloning
    // keeps the runtime class GlideOptions.
    return (GlideOptions) super.decode(clazz);
  }

  @NonNull
  @CheckResult
  public static GlideOptions decodeTypeOf(@NonNull Class<?> clazz) {
    // A new, unlocked instance is made on every call, so a caller can keep chaining setters on it
    // without touching anyone else's options.
    return new GlideOptions().decode(clazz);
  }

  @NonNull
  @CheckResult
  public static GlideOptions signatureOf(@NonNull Key key) {
    return new GlideOptions().signature(key);
  }

  @NonNull
  @CheckResult
  public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat compressFormat) {
    return new GlideOptions().encodeFormat(compressFormat);
  }

  @NonNull
  @CheckResult
  public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
    return new GlideOptions().downsample(strategy);
  }

  @NonNull
  @CheckResult
  public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
    // The 0 to 100 range is a lint annotation only; nothing in this method rejects a value outside
    // it.
    return new GlideOptions().encodeQuality(value);
  }

  @NonNull
  @CheckResult
  public static GlideOptions errorOf(@DrawableRes int res) {
    // The int overload takes a drawable resource id, while the overload below takes an already
    // built Drawable that may be null.
    return new GlideOptions().error(res);
  }

  @NonNull
  @CheckResult
  public static GlideOptions errorOf(@Nullable Drawable drawable) {
    return new GlideOptions().error(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions format(@NonNull DecodeFormat format) {
    return (GlideOptions) super.format(format);
  }

  @NonNull
  @CheckResult
  public static GlideOptions formatOf(@NonNull DecodeFormat format) {
    return new GlideOptions().format(format);
  }

  @NonNull
  @CheckResult
  public static GlideOptions frameOf(@IntRange(from = 0) long value) {
    // The lower bound of 0 comes from the annotation; the value is passed on unchanged to frame.
    return new GlideOptions().frame(value);
  }

  @NonNull
  @Override
  public GlideOptions lock() {
    // Once locked, the parent refuses further setter calls on this object; use clone to get an
    // editable copy.
    return (GlideOptions) super.lock();
  }

  @NonNull
  @Override
  public GlideOptions autoClone() {
    // Unlike lock, a later setter on an auto-clone instance does not fail; it clones first and
    // changes the copy, leaving this object as it was.
    return (GlideOptions) super.autoClone();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
    // Passing false turns memory-cache skipping back off for an instance that had it set.
    return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @NonNull
  @CheckResult
  public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new GlideOptions().skipMemoryCache(skipMemoryCache);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedPool) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(useUnlimitedPool);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions useAnimationPool(boolean useAnimationPool) {
    return (GlideOptions) super.useAnimationPool(useAnimationPool);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions timeout(@IntRange(from = 0) int value) {
    // The annotation only warns on negative values; the value is stored as given.
    return (GlideOptions) super.timeout(value);
  }

  @NonNull
  @CheckResult
  public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
    return new GlideOptions().timeout(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions theme(@Nullable Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions override(int overrideWidth, int overrideHeight) {
    // Width and height are set separately here, whereas the single-argument override uses one size
    // for both, so override(200) asks for 200 by 200.
    return (GlideOptions) super.override(overrideWidth, overrideHeight);
  }

  @NonNull
  @CheckResult
  public static GlideOptions overrideOf(int overrideWidth, int overrideHeight) {
    // A static shortcut for override(width, height) on a new instance.
    return new GlideOptions().override(overrideWidth, overrideHeight);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions override(int overrideWidth) {
    return (GlideOptions) super.override(overrideWidth);
  }

  @NonNull
  @CheckResult
  public static GlideOptions overrideOf(int overrideWidth) {
    return new GlideOptions().override(overrideWidth);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions optionalCircleCrop() {
    // The optional form differs from circleCrop in how the parent treats resource types that have
    // no matching transformation.
    return (GlideOptions) super.optionalCircleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    // Replaces whatever disk cache strategy the instance held; the last call in a chain wins.
    return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  @NonNull
  @CheckResult
  public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @NonNull
  @CheckResult
  public static GlideOptions priorityOf(@NonNull Priority priority) {
    return new GlideOptions().priority(priority);
  }

  @NonNull
  @CheckResult
  public static GlideOptions fitCenterTransform() {
    if (fitCenterTransform0 == null) {
      // Built the same lazy way as the other presets, on the first call to fitCenterTransform.
      fitCenterTransform0 = new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterTransform0;
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @NonNull
  @CheckResult
  public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
    // Takes a Drawable, which may be null; the resource id form of placeholderOf is further down.
    return new GlideOptions().placeholder(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    return (GlideOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions fitCenter() {
    // fitCenter, centerCrop, centerInside and circleCrop each set a bitmap transformation, so
    // calling one after another in a chain replaces the earlier choice.
    return (GlideOptions) super.fitCenter();
  }

  @NonNull
  @CheckResult
  public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float value) {
    // The multiplier scales the requested size, so 0.5 with a 400 by 300 target asks for 200 by
    // 150.
    return new GlideOptions().sizeMultiplier(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions disallowHardwareConfig() {
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @CheckResult
  @Override
  public GlideOptions clone() {
    // Unlike the other overrides, this one is not marked NonNull; the copy keeps GlideOptions as
    // its runtime type, so the cast holds, and a copy of a locked instance can be edited.
    return (GlideOptions) super.clone();
  }

  @NonNull
  @CheckResult
  public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
    // The type parameter ties the value to the option's declared type, so a mismatched pair fails
    // at compile time rather than at load time.
    return new GlideOptions().set(option, value);
  }

  @NonNull
  @Deprecated
  @SafeVarargs
  @CheckResult
  @Override
  public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    // Marked deprecated; it hands the same varargs to the parent's transforms and casts the result
    // like every other setter here.
    return (GlideOptions) super.transforms(transformations);
  }

  @NonNull
  @SafeVarargs
  @CheckResult
  @Override
  public final GlideOptions transform(
      @NonNull Transformation<Bitmap>... transformations) {
    // Final because SafeVarargs is allowed only on methods that cannot be overridden; several
    // transformations are applied together in the given order.
    return (GlideOptions) super.transform(transformations);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideOptions optionalTransform(
      @NonNull Class<Y> decodeClass, @NonNull Transformation<Y> transformation) {
    // The decode class limits the transformation to resources of that type, for example Bitmap.
    return (GlideOptions) super.optionalTransform(decodeClass, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideOptions transform(
      @NonNull Class<Y> decodeClass, @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.transform(decodeClass, transformation);
  }

  @NonNull
  @CheckResult
  public static GlideOptions noAnimation() {
    if (noAnimation5 == null) {
      // Built once with dontAnimate and then kept in auto-clone mode, like the transformation
      // presets.
      noAnimation5 = new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimation5;
  }

  @NonNull
  @CheckResult
  public static GlideOptions noTransformation() {
    if (noTransformation4 == null) {
      // Shares the lazy build of the other presets; dontTransform clears any transformation rather
      // than adding one.
      noTransformation4 = new GlideOptions().dontTransform().autoClone();
    }
    return noTransformation4;
  }

  @NonNull
  @CheckResult
  public static GlideOptions placeholderOf(@DrawableRes int resourceId) {
    // Takes a drawable resource id rather than a Drawable object.
    return new GlideOptions().placeholder(resourceId);
  }

  @NonNull
  @CheckResult
  public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
    // Uses the single-transformation transform on a new instance, so the result is never one of
    // the shared presets.
    return new GlideOptions().transform(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions signature(@NonNull Key key) {
    return (GlideOptions) super.signature(key);
  }

  /**
   * Values set on the argument replace the matching values on the receiver, while ones the
   * argument leaves unset keep the receiver's.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    // The argument may be any BaseRequestOptions, yet the result is still this class, because apply merges
    // into the receiver and does not adopt the argument's type.
    return (GlideOptions) super.apply(options);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    // The strategy decides how the decoded image is scaled down toward the requested size.
    return (GlideOptions) super.downsample(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
    // Sets the compression format used when a transformed bitmap is written to the disk cache.
    return (GlideOptions) super.encodeFormat(compressFormat);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
    return (GlideOptions) super.encodeQuality(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions error(@DrawableRes int res) {
    return (GlideOptions) super.error(res);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions fallback(@DrawableRes int res) {
    // A fallback is shown when the requested model is null, while error covers a load that was
    // attempted and failed.
    return (GlideOptions) super.fallback(res);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions fallback(@Nullable Drawable drawable) {
    return (GlideOptions) super.fallback(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions frame(@IntRange(from = 0) long value) {
    return (GlideOptions) super.frame(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    // The single-argument form applies to Bitmap resources only, matching the generic form called
    // with Bitmap.class.
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions placeholder(@DrawableRes int resourceId) {
    return (GlideOptions) super.placeholder(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    // The cast here is what lets the static option factory return GlideOptions directly.
    return (GlideOptions) super.set(option, value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
    return (GlideOptions) super.sizeMultiplier(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions optionalCenterCrop() {
    // The optional center-crop, center-inside and fit-center variants below differ from the plain
    // ones only in the parent's handling of resources with no matching transformation.
    return (GlideOptions) super.optionalCenterCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions optionalFitCenter() {
    // The last optional variant; it casts back the same way as every setter above.
    return (GlideOptions) super.optionalFitCenter();
  }
}
