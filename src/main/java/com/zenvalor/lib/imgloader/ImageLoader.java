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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zenvalor.lib.base.R;
import com.bumptech.glide.load.engine.GlideException;

import java.io.File;







import app.imgloader.ImageLoadListener;

import emoji.DensityUtils;

/**
 * Single entry point for image loads. Every load method does nothing when the view's Context is an
 * Activity that is already destroyed.
 */
public class ImageLoader {
    public static ImageLoader instance;

    /**
     * Creates the shared instance lazily. The second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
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
        // Unlike the load methods, the request control and memory methods run without the
        // destroyed-Activity check.
        Glide.with(context).pauseRequests();
    }

    public void resumeRequests(Context context){
        Glide.with(context).resumeRequests();
    }

    /* =================================普通图片加载模块========================================== */

    public void loadUrl(ImageView imageView, String url) {
        Context context = imageView.getContext();
        // Only a Context that is itself an Activity is checked. An application or wrapper context
        // passes and always loads. For a destroyed Activity no request is made, so the view keeps
        // what it already shows.
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .centerCrop()
                    .into(imageView);
        }
    }

    public void loadResource(ImageView imageView, int resId) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(resId)
                    .into(imageView);
        }
    }

    /**
     * Same as loadUrl without the centerCrop() step.
     */
    public void loadUrlDirect(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .into(imageView);
        }
    }

    public void loadUrlWithPlaceholder(ImageView imageView, String url, Drawable placeholder) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(imageView);
        }
    }

    public void loadUrlWithPlaceholderRes(ImageView imageView, String url, int placeholderRes) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .into(imageView);
        }
    }

    /**
     * Like loadUrl, but with R.drawable.glide_default_bg going to the same two calls that
     * loadUrlWithPlaceholderRes feeds placeholderRes to.
     */
    public void loadUrlWithDefault(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .centerCrop()
                    .placeholder(R.drawable.glide_default_bg)
                    .error(R.drawable.glide_default_bg)
                    .into(imageView);
        }
    }

    /**
     * Both branches apply CropTransform and a 3 dp radius passed through DensityUtils.dpToPx.
     * isCenterCrop only decides whether asDrawable() is called first.
     */
    public void loadResourceRounded3dp(ImageView imageView, int resId, boolean isCenterCrop) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            if (isCenterCrop) {
                Glide.with(imageView.getContext())
                        .asDrawable()
                        .load(resId)
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(3.0F)))
                        .into(imageView);
            } else {
                Glide.with(imageView.getContext())
                        .load(resId)
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(3.0F)))
                        .into(imageView);
            }
        }
    }

    /**
     * dp goes to RoundedCornersTransform as it is, with no DensityUtils.dpToPx step, unlike the
     * RoundedNdp methods.
     */
    public void loadUrlWithTransform(ImageView imageView, String url, int dp) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .transform(new RoundedCorners(dp))
                    .into(imageView);
        }
    }

    /**
     * listener must not be null, because it is called without a check. It hears about both failure
     * and success, and receives the url and imageView passed in here rather than the model or
     * target arguments.
     */
    public void loadUrlWithListener(ImageView imageView, String url, ImageLoadListener listener) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            listener.onLoadFailed(url, imageView, e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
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
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .into(imageView);
        }
    }

    /**
     * The circle comes from a TransformChain wrapping CircleTransform, unlike loadUri, which
     * combines CropTransform with CircleTransform.
     */
    public void loadCircleResource(ImageView imageView, int resId) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(resId)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        }
    }

    /* =================================Uri加载模块========================================== */

    public void loadUri(ImageView imageView, Uri uri) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(uri)
                    .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                    .into(imageView);
        }
    }

    /* =================================其他加载模块========================================== */

    public void loadUrlWithTransition(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                    .into(imageView);
        }
    }

    public void loadUrlCrossFade(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }
    }

    public void loadUrlWithSize(ImageView imageView, String url, int width, int height) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                    .into(imageView);
        }
    }

    public void loadFile(ImageView imageView, File file) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(file)
                    .into(imageView);
        }
    }

    public void loadUrlSkipMemoryCache(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .into(imageView);
        }
    }

    public void loadResourceWithoutTransition(ImageView imageView, int resId) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .asDrawable()
                    .load(resId)
                    .into(imageView);
        }
    }

    /**
     * Same chain as loadUrlRounded2dp, loadUrlRounded3dp and loadUrlRounded6dp. Only the dp value
     * given to DensityUtils.dpToPx differs.
     */
    public void loadUrlRounded5dp(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(5.0F)))
                    .into(imageView);
        }
    }

    public void loadUrlRounded2dp(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(2.0F)))
                    .into(imageView);
        }
    }

    public void loadUrlSimple(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .into(imageView);
        }
    }

    public void loadUrlRounded3dp(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(3.0F)))
                    .into(imageView);
        }
    }

    public void loadUrlRounded6dp(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(6.0F)))
                    .into(imageView);
        }
    }

    public void loadBytes(ImageView imageView, byte[] bytes) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(imageView.getContext())
                    .load(bytes)
                    .into(imageView);
        }
    }

    /**
     * view can be any View, because the bitmap becomes its background through a BitmapDrawable
     * built with view's Resources. onLoadCleared is empty, so a background already set stays when
     * the load is cleared.
     */
    public void loadBackground(View view, String url) {
        Context context = view.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            Glide.with(view.getContext())
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            view.setBackground(new BitmapDrawable(view.getResources(), resource));
                        }
                    });
        }
    }

    /* =================================工具方法========================================== */

    public void handleLowMemory(Context context) {
        // No null check here, unlike clearMemory and clearDiskCache, which return early on a null
        // context.
        Glide.get(context).onLowMemory();
    }

    public void handleTrimMemory(Context context, int level) {
        Glide.get(context).onTrimMemory(level);
    }

    public void clearMemory(Context context) {
        if (context == null) return;
        Glide.get(context).clearMemory();
    }

    public void clearDiskCache(Context context) {
        if (context == null) return;
        Glide.get(context).clearDiskCache();
    }
}
