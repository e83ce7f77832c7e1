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

import cache.CacheStrategy;

import combine.CombinedTransform;

import transform.CropTransform;
import transform.CircleTransform;
import transform.RoundedCornersTransform;

import request.ItemClickBinder;
import request.TransformChain;

import target.ImageTarget;
import target.ARouterHelper;

import transition.StatusView;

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
        GlideApp.ZzzZ4Z4(context).ZzzZ4Z4();
    }

    public void resumeRequests(Context context){
        GlideApp.ZzzZ4Z4(context).ZzzZ4ZZ();
    }

    /* =================================普通图片加载模块========================================== */

    public void loadUrl(ImageView imageView, String url) {
        Context context = imageView.getContext();
        // Only a Context that is itself an Activity is checked. An application or wrapper context
        // passes and always loads. For a destroyed Activity no request is made, so the view keeps
        // what it already shows.
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZZz4(url)
                    .ZzzZ()
                    .z4444zz4(imageView);
        }
    }

    public void loadResource(ImageView imageView, int resId) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZZZz(resId)
                    .z4444zz4(imageView);
        }
    }

    /**
     * Same as loadUrl without the ZzzZ() step.
     */
    public void loadUrlDirect(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZZz4(url)
                    .z4444zz4(imageView);
        }
    }

    public void loadUrlWithPlaceholder(ImageView imageView, String url, Drawable placeholder) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZZz4(url)
                    .z4Zz4zz(placeholder)
                    .ZzzZzZ(placeholder)
                    .z4444zz4(imageView);
        }
    }

    public void loadUrlWithPlaceholderRes(ImageView imageView, String url, int placeholderRes) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZZz4(url)
                    .z4ZZZ4z(placeholderRes)
                    .ZzzZzZ4(placeholderRes)
                    .z4444zz4(imageView);
        }
    }

    /**
     * Like loadUrl, but with R.drawable.glide_default_bg going to the same two calls that
     * loadUrlWithPlaceholderRes feeds placeholderRes to.
     */
    public void loadUrlWithDefault(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZZz4(url)
                    .ZzzZ()
                    .z4ZZZ4z(R.drawable.glide_default_bg)
                    .ZzzZzZ4(R.drawable.glide_default_bg)
                    .z4444zz4(imageView);
        }
    }

    /**
     * Both branches apply CropTransform and a 3 dp radius passed through DensityUtils.dpToPx.
     * isCenterCrop only decides whether ZzzZz() is called first.
     */
    public void loadResourceRounded3dp(ImageView imageView, int resId, boolean isCenterCrop) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            if (isCenterCrop) {
                GlideApp.ZzzZZ4(imageView.getContext())
                        .ZzzZz()
                        .ZzzZZZz(resId)
                        .z4444(new CropTransform(), new RoundedCornersTransform(DensityUtils.dpToPx(imageView.getContext(), 3.0F)))
                        .z4444zz4(imageView);
            } else {
                GlideApp.ZzzZZ4(imageView.getContext())
                        .ZzzZZZz(resId)
                        .z4444(new CropTransform(), new RoundedCornersTransform(DensityUtils.dpToPx(imageView.getContext(), 3.0F)))
                        .z4444zz4(imageView);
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
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZZz4(url)
                    .z44444zZ(new RoundedCornersTransform(dp))
                    .z4444zz4(imageView);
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
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZz4()
                    .ZzzZZz4(url)
                    .z4444Z4(new ItemClickBinder<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, ImageTarget<Bitmap> target, boolean isFirstResource) {
                            listener.onLoadFailed(url, imageView, e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, ImageTarget<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            listener.onResourceReady(imageView, resource);
                            return false;
                        }
                    })
                    .ZzzZZzz(CacheStrategy.DEFAULT)
                    .z4444zz4(imageView);
        }
    }

    public void loadCircleUrl(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZz4()
                    .ZzzZZz4(url)
                    .z4444zz4(imageView);
        }
    }

    /**
     * The circle comes from a TransformChain wrapping CircleTransform, unlike loadUri, which
     * combines CropTransform with CircleTransform.
     */
    public void loadCircleResource(ImageView imageView, int resId) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZZZz(resId)
                    .ZzzZ4zZ(TransformChain.withTransform(new CircleTransform()))
                    .z4444zz4(imageView);
        }
    }

    /* =================================Uri加载模块========================================== */

    public void loadUri(ImageView imageView, Uri uri) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZ4Z4(uri)
                    .z44444zZ(new CombinedTransform<>(new CropTransform(), new CircleTransform()))
                    .z4444zz4(imageView);
        }
    }

    /* =================================其他加载模块========================================== */

    public void loadUrlWithTransition(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZZz4(url)
                    .z44444zZ(new CombinedTransform<>(new CropTransform(), new CircleTransform()))
                    .z4444zz4(imageView);
        }
    }

    public void loadUrlCrossFade(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZZz4(url)
                    .ZzzZZ4Z()
                    .z4444zz4(imageView);
        }
    }

    public void loadUrlWithSize(ImageView imageView, String url, int width, int height) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZZz4(url)
                    .z44444zZ(new CombinedTransform<>(new CropTransform(), new CircleTransform()))
                    .z4444zz4(imageView);
        }
    }

    public void loadFile(ImageView imageView, File file) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZ4Zz(file)
                    .z4444zz4(imageView);
        }
    }

    public void loadUrlSkipMemoryCache(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZZz4(url)
                    .z44444Z4(true)
                    .ZzzZzz()
                    .z4444zz4(imageView);
        }
    }

    public void loadResourceWithoutTransition(ImageView imageView, int resId) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZz()
                    .ZzzZZZz(resId)
                    .z4444zz4(imageView);
        }
    }

    /**
     * Same chain as loadUrlRounded2dp, loadUrlRounded3dp and loadUrlRounded6dp. Only the dp value
     * given to DensityUtils.dpToPx differs.
     */
    public void loadUrlRounded5dp(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZZz4(url)
                    .z4444(new CropTransform(), new RoundedCornersTransform(DensityUtils.dpToPx(imageView.getContext(), 5.0F)))
                    .z4444zz4(imageView);
        }
    }

    public void loadUrlRounded2dp(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZZz4(url)
                    .z4444(new CropTransform(), new RoundedCornersTransform(DensityUtils.dpToPx(imageView.getContext(), 2.0F)))
                    .z4444zz4(imageView);
        }
    }

    public void loadUrlSimple(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZZz4(url)
                    .z4444zz4(imageView);
        }
    }

    public void loadUrlRounded3dp(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZZz4(url)
                    .z4444(new CropTransform(), new RoundedCornersTransform(DensityUtils.dpToPx(imageView.getContext(), 3.0F)))
                    .z4444zz4(imageView);
        }
    }

    public void loadUrlRounded6dp(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZZz4(url)
                    .z4444(new CropTransform(), new RoundedCornersTransform(DensityUtils.dpToPx(imageView.getContext(), 6.0F)))
                    .z4444zz4(imageView);
        }
    }

    public void loadBytes(ImageView imageView, byte[] bytes) {
        Context context = imageView.getContext();
        if(!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
            GlideApp.ZzzZZ4(imageView.getContext())
                    .ZzzZ4ZZ(bytes)
                    .z4444zz4(imageView);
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
            GlideApp.ZzzZZ4(view.getContext())
                    .ZzzZz4()
                    .ZzzZZz4(url)
                    .z4444zZ4(new ARouterHelper<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable StatusView<? super Bitmap> transition) {
                            view.setBackground(new BitmapDrawable(view.getResources(), resource));
                        }
                    });
        }
    }

    /* =================================工具方法========================================== */

    public void handleLowMemory(Context context) {
        // No null check here, unlike clearMemory and clearDiskCache, which return early on a null
        // context.
        GlideApp.ZzzZ4Z4(context).onLowMemory();
    }

    public void handleTrimMemory(Context context, int level) {
        GlideApp.ZzzZ4Z4(context).onTrimMemory(level);
    }

    /**
     * This goes through ZzzZZ4 like the load methods, while the low-memory and trim calls go
     * through ZzzZ4Z4.
     */
    public void clearMemory(Context context) {
        if (context == null) return;
        GlideApp.ZzzZZ4(context).ZzzzZ4();
    }

    public void clearDiskCache(Context context) {
        if (context == null) return;
        GlideApp.ZzzZZ4(context).ZzzzZ();
    }
}
