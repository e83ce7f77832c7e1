/*
 * Wraps Glide, through GlideApp, behind a lazily created singleton whose load methods each start
 * one request bound to the view's Context, with a fixed choice of scaling, placeholder, corner
 * rounding, caching or transition. Each load method first skips the request when that Context is
 * an Activity that is already destroyed. The nested Builder gathers the same kinds of options in
 * any order and turns them into a single request only when into is called. The remaining methods
 * hand pause, resume, low-memory, trim and cache-clearing calls straight to Glide.
 */
package com.zenvalor.lib.imgloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenvalor.lib.imgloader.glide.GlideApp;

import java.io.File;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import app.imgloader.ImageLoadListener;

import app.device.AndroidUtils;
import com.zenvalor.base.R;

public class ImageLoader {
    public static ImageLoader instance;

    /**
     * The unlocked null test avoids taking the class lock once the instance exists, and the second
     * test inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /* =================================请求控制模块========================================== */

    public void pauseRequests(Context context){
        // Pauses the requests of the request manager Glide returns for this context;
        // resumeRequests with a context mapping to the same manager restarts them.
        GlideApp.with(context).pauseRequests();
    }

    public void resumeRequests(Context context){
        GlideApp.with(context).resumeRequests();
    }

    /* =================================普通图片加载模块========================================== */

    public void loadUrl(ImageView imageView, String url) {
        Context context = imageView.getContext();
        // Glide refuses to start a load for a destroyed Activity, so the request is skipped; any
        // other Context, including an application context or a wrapper around an Activity, passes
        // the check.
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // centerInside shrinks the image to fit inside the view without cropping and never
            // scales it up.
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .centerInside()
                    .into(imageView);
        }
    }

    public void loadResource(ImageView imageView, int resId) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.with(imageView.getContext())
                    .load(resId)
                    .into(imageView);
        }
    }

    /**
     * Same as loadUrl without the centerInside() step.
     */
    public void loadUrlDirect(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // With no transformation set, Glide derives one from the ImageView's scale type.
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .into(imageView);
        }
    }

    public void loadUrlWithPlaceholder(ImageView imageView, String url, Drawable placeholder) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // The same drawable fills the view while loading and remains as the error image if the
            // load fails.
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(imageView);
        }
    }

    public void loadUrlWithPlaceholderRes(ImageView imageView, String url, int placeholderRes) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // The resource id serves both as loading image and as error image, like the Drawable
            // variant above.
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .into(imageView);
        }
    }

    public void loadUrlWithDefault(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // glide_default_bg shows while loading and after a failure; a successful image is
            // fitted inside the view without upscaling.
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .centerInside()
                    .placeholder(R.drawable.glide_default_bg)
                    .error(R.drawable.glide_default_bg)
                    .into(imageView);
        }
    }

    /**
     * Both branches apply CenterCrop and a 3 dp radius passed through AndroidUtils.dpToPx, and
     * load the resource as a plain drawable, so a still image shows and a GIF still plays.
     */
    public void loadResourceRounded3dp(ImageView imageView, int resId, boolean isCenterCrop) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            if (isCenterCrop) {
                // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped
                // frame that fills the view rather than on the uncropped bitmap.
                GlideApp.with(imageView.getContext())
                        .load(resId)
                        .transform(new CenterCrop(), new RoundedCorners(AndroidUtils.dpToPx(imageView.getContext(), 3.0F)))
                        .into(imageView);
            } else {
                GlideApp.with(imageView.getContext())
                        .load(resId)
                        .transform(new CenterCrop(), new RoundedCorners(AndroidUtils.dpToPx(imageView.getContext(), 3.0F)))
                        .into(imageView);
            }
        }
    }

    /**
     * dp goes to RoundedCorners as it is, with no AndroidUtils.dpToPx step, unlike the
     * RoundedNdp methods.
     */
    public void loadUrlWithTransform(ImageView imageView, String url, int dp) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // The value must be positive, since RoundedCorners rejects a radius below 1; setting
            // any transform also stops Glide deriving one from the scale type.
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .transform(new RoundedCorners(dp))
                    .into(imageView);
        }
    }

    public void loadUrlWithListener(ImageView imageView, String url, ImageLoadListener listener) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // asBitmap decodes to a Bitmap so the listener receives one; an animated GIF yields
            // only its first frame.
            GlideApp.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // listener must not be null, as both callbacks call it unchecked;
                            // returning false lets Glide still show its error handling in the
                            // target.
                            listener.onLoadFailed(url, imageView, e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // The listener runs before the bitmap reaches the view, and returning
                            // false lets Glide go on to set it into imageView.
                            listener.onResourceReady(imageView, resource);
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        }
    }

    public void loadCircleUrl(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // Decodes to a Bitmap and adds no transformation, so only the scale-type default Glide
            // derives for the ImageView shapes the result.
            GlideApp.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .into(imageView);
        }
    }

    /**
     * The circle comes from a TransformChain wrapping CircleCrop, unlike loadUri, which
     * combines CenterCrop with CircleCrop.
     */
    public void loadCircleResource(ImageView imageView, int resId) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // bitmapTransform makes CircleCrop the only transformation, cutting a centered circle
            // and leaving the area outside it transparent.
            GlideApp.with(imageView.getContext())
                    .load(resId)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        }
    }

    /* =================================Uri加载模块========================================== */

    public void loadUri(ImageView imageView, Uri uri) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // MultiTransformation applies CenterCrop first to fill the view, then CircleCrop on
            // that result, so the circle is cut from the cropped frame.
            GlideApp.with(imageView.getContext())
                    .load(uri)
                    .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                    .into(imageView);
        }
    }

    /* =================================其他加载模块========================================== */

    public void loadUrlWithTransition(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // The cross-fade blends from the previous content into the new image; Glide skips it
            // when the image comes from the memory cache.
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }
    }

    public void loadUrlCrossFade(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // autoClone only makes later option calls on this request copy its options first; no
            // transition is configured here.
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .autoClone()
                    .into(imageView);
        }
    }

    public void loadUrlWithSize(ImageView imageView, String url, int width, int height) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // override fixes the decode size in px instead of waiting for the view's measured
            // size.
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .override(width, height)
                    .into(imageView);
        }
    }

    public void loadFile(ImageView imageView, File file) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.with(imageView.getContext())
                    .load(file)
                    .into(imageView);
        }
    }

    public void loadUrlSkipMemoryCache(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // The result is neither read from nor written to the memory cache while the disk cache
            // still applies; fitCenter scales to fit inside the view and may scale up.
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .skipMemoryCache(true)
                    .fitCenter()
                    .into(imageView);
        }
    }

    public void loadResourceWithoutTransition(ImageView imageView, int resId) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // dontTransition sets no animation, so the drawable replaces the old content at once.
            GlideApp.with(imageView.getContext())
                    .load(resId)
                    .transition(new DrawableTransitionOptions().dontTransition())
                    .into(imageView);
        }
    }

    /**
     * Same chain as loadUrlRounded2dp, loadUrlRounded3dp and loadUrlRounded6dp. Only the dp value
     * given to AndroidUtils.dpToPx differs.
     */
    public void loadUrlRounded5dp(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // The transformations given to transform run in the order listed, so the radius,
            // converted from dp to px for this view, is applied after cropping.
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .transform(new CenterCrop(), new RoundedCorners(AndroidUtils.dpToPx(imageView.getContext(), 5.0F)))
                    .into(imageView);
        }
    }

    public void loadUrlRounded2dp(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .transform(new CenterCrop(), new RoundedCorners(AndroidUtils.dpToPx(imageView.getContext(), 2.0F)))
                    .into(imageView);
        }
    }

    public void loadUrlSimple(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // Builds the same request as loadUrlDirect: no options, so the fit follows the view's
            // scale type.
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .into(imageView);
        }
    }

    public void loadUrlRounded3dp(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .transform(new CenterCrop(), new RoundedCorners(AndroidUtils.dpToPx(imageView.getContext(), 3.0F)))
                    .into(imageView);
        }
    }

    public void loadUrlRounded6dp(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .transform(new CenterCrop(), new RoundedCorners(AndroidUtils.dpToPx(imageView.getContext(), 6.0F)))
                    .into(imageView);
        }
    }

    public void loadBytes(ImageView imageView, byte[] bytes) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.with(imageView.getContext())
                    .load(bytes)
                    .into(imageView);
        }
    }

    public void loadBackground(View view, String url) {
        Context context = view.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            // The no-argument CustomTarget does not measure the view and asks Glide for the image
            // at its original size.
            GlideApp.with(view.getContext())
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Wrapping with the view's Resources gives the drawable the display
                            // density.
                            view.setBackground(new BitmapDrawable(view.getResources(), resource));
                        }
                    });
        }
    }

    /* =================================工具方法========================================== */

    public void handleLowMemory(Context context) {
        // Glide's onLowMemory clears its memory cache and bitmap pool.
        GlideApp.get(context).onLowMemory();
    }

    public void handleTrimMemory(Context context, int level) {
        // level is a ComponentCallbacks2 trim level, passed to Glide unchanged so it can shrink
        // its caches to match.
        GlideApp.get(context).onTrimMemory(level);
    }

    public void clearMemory(Context context) {
        if (context == null) return;
        // Glide requires clearMemory to run on the main thread.
        GlideApp.get(context).clearMemory();
    }

    public void clearDiskCache(Context context) {
        if (context == null) return;
        // Glide requires clearDiskCache to run off the main thread.
        GlideApp.get(context).clearDiskCache();
    }

    /* =================================链式加载========================================== */

    /**
     * Fluent form the list adapters use: ImageLoader.with(context).load(url).scaleType(1)
     * .radius(3).into(imageView). Int style codes: 1 means center-crop; radius, roundedCorners,
     * cornerType and setLevel give the corner radius in dp; size gives the target size in dp.
     */
    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Holds only option values and stores nothing in Glide until into, so one Builder can be set
     * up fully before a request exists.
     */
    public static class Builder {
        private final Context context;
        private Object model;
        private Drawable placeholder;
        /**
         * Set by placeholder(int) and used only when no explicit placeholder drawable was given.
         */
        private boolean defaultPlaceholder;
        private Drawable error;
        /**
         * Width and height stay 0 until override or size; request applies them only when both are
         * positive.
         */
        private int width;
        private int height;
        /**
         * Center-crop and circle-crop are independent flags; request decides their priority, not
         * the order of the calls.
         */
        private boolean centerCrop;
        private boolean circleCrop;
        /**
         * Radius in dp, converted to px in request with the view's context; 0 means square
         * corners.
         */
        private int radiusDp;

        /**
         * Reached only through ImageLoader.with, which passes the context that into checks for a
         * destroyed Activity.
         */
        Builder(Context context) {
            this.context = context;
        }

        public Builder load(Object model) {
            this.model = model;
            return this;
        }

        public Builder placeholder(Drawable drawable) {
            this.placeholder = drawable;
            return this;
        }

        /** Any style code shows the default cover background while loading. */
        public Builder placeholder(int style) {
            this.defaultPlaceholder = true;
            return this;
        }

        public Builder error(Drawable drawable) {
            this.error = drawable;
            return this;
        }

        /** Target size in px. */
        public Builder override(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** Target size in dp. */
        public Builder size(int widthDp, int heightDp) {
            return override(AndroidUtils.dpToPx(context, widthDp), AndroidUtils.dpToPx(context, heightDp));
        }

        public Builder scaleType(int type) {
            // Any code other than 1 clears the flag, so a later call overrides an earlier one.
            this.centerCrop = type == 1;
            return this;
        }

        /**
         * mode, style, transform and setType all route to scaleType, so whichever of them is
         * called last decides center-crop.
         */
        public Builder mode(int type) {
            return scaleType(type);
        }

        public Builder style(int type) {
            return scaleType(type);
        }

        public Builder transform(int type) {
            return scaleType(type);
        }

        public Builder setType(int type) {
            return scaleType(type);
        }

        public Builder radius(int dp) {
            // A value of 0 or less leaves corners square, since request adds RoundedCorners only
            // for a positive radius.
            this.radiusDp = dp;
            return this;
        }

        /**
         * roundedCorners, cornerType and setLevel all route to radius, so the last call wins.
         */
        public Builder roundedCorners(int dp) {
            return radius(dp);
        }

        public Builder cornerType(int dp) {
            return radius(dp);
        }

        public Builder setLevel(int dp) {
            return radius(dp);
        }

        public Builder circleCrop() {
            // Once set, circle crop takes priority over center-crop and radius in request, and no
            // method clears it.
            this.circleCrop = true;
            return this;
        }

        /** Like the load methods above, nothing is requested for a destroyed Activity. */
        public void into(ImageView imageView) {
            if (context instanceof Activity && ((Activity) context).isDestroyed()) return;
            // The destroyed check uses the Builder's context, while the request itself binds to
            // the view's own context.
            request(imageView.getContext()).into(imageView);
        }

        /** A view that is not an ImageView gets the image as its background. */
        public void into(View view) {
            if (view instanceof ImageView) {
                into((ImageView) view);
                return;
            }
            if (context instanceof Activity && ((Activity) context).isDestroyed()) return;
            // The target does not measure the view, so the image is loaded at its original size
            // and set as the background; clearing leaves the last background in place.
            request(view.getContext()).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    view.setBackground(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }

        private com.zenvalor.lib.imgloader.glide.GlideRequest<Drawable> request(Context viewContext) {
            // model is passed as Object, so a String, Uri, File, resource id or byte array each
            // reaches Glide's matching loader.
            com.zenvalor.lib.imgloader.glide.GlideRequest<Drawable> request = GlideApp.with(viewContext).load(model);
            // An explicit placeholder drawable takes priority over the default-background flag.
            if (placeholder != null) request = request.placeholder(placeholder);
            else if (defaultPlaceholder) request = request.placeholder(R.drawable.glide_default_bg);
            if (error != null) request = request.error(error);
            if (width > 0 && height > 0) request = request.override(width, height);
            // Options apply in a fixed order whatever the call order was. Example:
            // scaleType(1).radius(3) gives CenterCrop then RoundedCorners of 3 dp in px; radius(3)
            // alone rounds without cropping; adding circleCrop() ignores both.
            if (circleCrop) {
                request = request.circleCrop();
            } else if (centerCrop && radiusDp > 0) {
                request = request.transform(new CenterCrop(), new RoundedCorners(AndroidUtils.dpToPx(viewContext, radiusDp)));
            } else if (centerCrop) {
                request = request.centerCrop();
            } else if (radiusDp > 0) {
                // Without center-crop the corners are rounded on the image as decoded, and Glide
                // no longer derives a transform from the scale type.
                request = request.transform(new RoundedCorners(AndroidUtils.dpToPx(viewContext, radiusDp)));
            }
            return request;
        }
    }
}
