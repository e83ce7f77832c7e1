/*
 * An ImageView that can also play an animated Movie in addition to ordinary bitmaps. loadImage
 * records url, source, corner style, priority and size, but the ImageLoader request is held back
 * until the first onLayout clears needLayout and calls loadImageIfReady. setBitmap and
 * setGifSource install content, and the three state setters keep loading, loaded and loadFailed
 * mutually exclusive while notifying an optional ImageLoadListener. When a Movie is set, onMeasure
 * sizes the view from its scale, and onDraw advances the frame from uptime and posts the next
 * frame while visible and not paused. pause and resume keep the playback position.
 */
package com.syvaren.sdk.sd.ps.img;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.syvaren.sdk.ss.AdLog;
import com.syvaren.sdk.ss.BitmapTransforms;
import com.syvaren.sdk.ss.ImageLoadOptions.CornerStyle;
import com.syvaren.sdk.ss.ImageLoadOptions.ImageSourceType;
import com.syvaren.sdk.ss.ImageLoader;

import java.io.FileInputStream;

/**
 * 图片控件
 */

public class CompactImageView extends ImageView {

    public static final int DEFAULT_SAMPLE_SIZE = 1;

    /**
     * 是否暂停
     */
    public volatile boolean paused = false;
    /**
     * 当前时间
     */
    public int currentTime;
    /**
     * 是否可见
     */
    public boolean visible = true;
    /**
     * 加载优先级
     */
    public int loadPriority = 1;
    /**
     * 横向缩放
     */
    public float scaleX;
    /**
     * 纵向缩放
     */
    public float scaleY;
    /**
     * 横向偏移量
     */
    public float offsetX;
    /**
     * 纵向偏移量
     */
    public float offsetY;
    /**
     * 电影开始时间
     */
    public long movieStartTime;
    /**
     * 是否加载中
     */
    public boolean loading = false;
    /**
     * 是否加载完成
     */
    public boolean loaded = false;
    /**
     * 是否加载失败
     */
    public boolean loadFailed = false;
    /**
     * 图像加载监听器
     */
    public ImageLoadListener imageLoadListener;
    public ImageSourceType source;
    public String url;
    public CornerStyle transform;
    /**
     * 最大尺寸
     */
    public int maxSize = 0;
    /**
     * 默认图片资源ID
     */
    public int defaultImageResId;
    /**
     * 绘制宽度
     */
    public int drawWidth;
    /**
     * 绘制高度
     */
    public int drawHeight;
    /**
     * 图片加载器
     */
    public ImageLoader imageLoader;
    /**
     * 动图
     */
    public Movie movie;

    /**
     * 用于圆角图片处理的圆角像素
     */
    public int roundPixels = 5;
    /**
     * 是否淡入图片
     */
    public boolean fadeIn = false;
    /**
     * 源宽度
     */
    public int sourceWidth = 0;
    /**
     * 原始高度
     */
    public int sourceHeight = 0;
    /**
     * 是否需要布局
     */
    public boolean needLayout = true;

    public CompactImageView(Context context) {
        super(context);
        initLoader(context);
    }

    public CompactImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLoader(context);
    }

    /**
     * 初始化图片资源加载器
     * @param context 上下文
     */
    private void initLoader(Context context) {
        // init loader
        imageLoader = ImageLoader.getInstance();
        // Every instance shares the singleton loader and initialises it with the package name.
        imageLoader.init(context.getPackageName());

        // The software layer is set at construction for every instance, bitmap or movie.
        useSoftwareLayer();
    }

    /**
     * 可见时请求绘制下一帧
     */
    @SuppressLint("NewApi")
    private void postInvalidateIfVisible() {
        // Without a movie there is no frame loop, so static images never post redraws.
        if (movie == null) {
            return;
        }
        if (visible) {
            // Together with onDraw, this forms the animation loop: each drawn frame schedules the
            // next while visible.
            postInvalidateOnAnimation();
        }
    }

    /**
     * 使用软件层
     */
    @SuppressLint("NewApi")
    private void useSoftwareLayer() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 更新当前画面
     */
    private void updateFrame() {
        long now = SystemClock.uptimeMillis();
        // The first frame after setGifSource, or after a reset, anchors the start time.
        if (movieStartTime == 0) {
            movieStartTime = now;
        }

        int dur = movie.duration();

        // A zero duration becomes 1 so the modulo never divides by zero, which keeps the time at
        // 0.
        if (dur == 0) {
            dur = 1;
        }

        // For example, duration 1000 with 2500 ms elapsed gives frame time 500.
        currentTime = (int) ((now - movieStartTime) % dur);
    }

    /**
     * 是否播放
     *
     * @return 暂未停止
     */
    public boolean isPlaying() {
        return !paused;
    }

    /**
     * 暂停
     */
    public void pause() {
        // Without a movie there is nothing to pause, and repeated calls are ignored.
        if (movie != null && !paused) {
            paused = true;
            invalidate();
        }
    }

    /**
     * 继续
     */
    public void resume() {
        if (movie != null && paused) {
            paused = false;
            // Moving the start back by currentTime resumes at the same point; for example, paused
            // at 400 ms gives start = now − 400, so the next frame is 400.
            movieStartTime = SystemClock.uptimeMillis() - currentTime;
            invalidate();
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    /**
     * 设置默认图片
     */
    public void setDefaultImage() {
        AdLog.log("setDefaultImageOrNull");
        try {
            // A zero resource id means no default image is set, so the image is cleared instead.
            if (defaultImageResId != 0) {
                setImageResource(defaultImageResId);
            } else {
                setImageBitmap(null);
            }
        } catch (Exception e) {
            AdLog.logError(e);
        }
    }

    /**
     * 设置图片加载状态的
     */
    public void setLoadingState() {
        loading = true;
        loaded = false;
        loadFailed = false;
    }

    /**
     * 设置加载失败状态
     */
    public void setLoadFailedState() {
        loading = false;
        loaded = false;
        loadFailed = true;
        // The listener is optional and is called after the flags are set.
        if (imageLoadListener != null) {
            imageLoadListener.onLoadFailed();
        }
    }

    public boolean getIsLoad() {
        return loaded;
    }

    public boolean getIsLoadFail() {
        return loadFailed;
    }

    public boolean getIsLoading() {
        return loading;
    }

    public int getSourceHeight() {
        return sourceHeight;
    }

    public int getSourceWidth() {
        return sourceWidth;
    }

    /**
     * 设置加载完成状态
     */
    public void setLoadedState() {
        loading = false;
        loaded = true;
        loadFailed = false;
        if (imageLoadListener != null) {
            imageLoadListener.onLoadSuccess();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The movie is paused, then dropped, so later draws fall back to the ordinary ImageView
        // path.
        pause();
        movie = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A paused movie still draws its current frame, so the view does not go blank.
        if (movie != null) {
            if (!paused) {
                updateFrame();
                drawMovie(canvas);
                postInvalidateIfVisible();
            } else {
                drawMovie(canvas);
            }
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The movie is recentered in the new bounds, and visibility is refreshed before the frame
        // loop resumes.
        if (movie != null) {
            visible = getVisibility() == VISIBLE;
            offsetX = (right - left - drawWidth) / 2.0f;
            offsetY = (bottom - top - drawHeight) / 2.0f;
            postInvalidateIfVisible();
        }
        // This runs only on the first layout. Passing true lets the held request proceed, and an
        // empty url then does not force the default image.
        if (needLayout) {
            needLayout = false;
            // continue loadImage
            loadImageIfReady(true);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            int movieWidth = movie.width();
            int movieHeight = movie.height();
            float widthRatio;
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);
                // The ratio is movie size over available size; its inverse becomes the scale.
                widthRatio = (float) movieWidth / maximumWidth;
                AdLog.log("on Measure movie width = " + movieWidth + " max width===>" + maximumWidth + " scale width==>" + widthRatio);
            } else {
                // With no size constraint the movie keeps its own size on that axis.
                widthRatio = 1.0f;
            }

            float heightRatio;
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumHeight = MeasureSpec.getSize(heightMeasureSpec);
                heightRatio = (float) movieHeight / maximumHeight;
                AdLog.log("on Measure movie height = " + movieHeight + " max height===>" + maximumHeight + " scale height==>" + heightRatio);
            } else {
                heightRatio = 1.0f;
            }

            float desiredScaleX = 1.0f / widthRatio;
            float desiredScaleY = 1.0f / heightRatio;
            // Example: movie 200×100 in a 400×400 space gives scales 2 and 4. FIT_XY keeps both,
            // giving 400×400, while other types use the smaller (2) on both axes, giving 400×200.
            if (getScaleType() == ScaleType.FIT_XY) {
                scaleX = desiredScaleX;
                scaleY = desiredScaleY;
            } else {
                scaleX = Math.min(desiredScaleX, desiredScaleY);
                scaleY = Math.min(desiredScaleX, desiredScaleY);
            }
            drawWidth = (int) (movieWidth * scaleX);
            drawHeight = (int) (movieHeight * scaleY);
            // These use the current width and height, which onLayout recomputes from the final
            // bounds.
            offsetX = (getWidth() - drawWidth) / 2.0f;
            offsetY = (getHeight() - drawHeight) / 2.0f;
            // The measured size is the scaled movie size, whatever the spec mode.
            setMeasuredDimension(drawWidth, drawHeight);
            AdLog.log("on Measure w = " + movieWidth + " h = " + movieHeight + " mw = " + drawWidth + " mh = " + drawHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Turning the screen off stops the frame loop until it turns on again.
        visible = screenState == SCREEN_STATE_ON;
        postInvalidateIfVisible();
    }

    @SuppressLint("NewApi")
    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        visible = visibility == VISIBLE;
        postInvalidateIfVisible();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        visible = visibility == VISIBLE;
        postInvalidateIfVisible();
    }

    public void setDefaultImageResId(int defaultImageResId) {
        this.defaultImageResId = defaultImageResId;
    }

    /**
     * 设置要从位图淡入的布尔值
     *
     * @param need 有必要的
     */
    public void setFadeInBitmap(boolean need) {
        fadeIn = need;
    }

    /**
     * 使GIF动画
     *
     * @param source 来源
     */
    public void setGifSource(Movie source) {
        movie = source;
        // Playback restarts from the beginning at the next draw, and requestLayout lets onMeasure
        // size the view for the new movie.
        paused = false;
        movieStartTime = 0;
        if (movie != null) {
            sourceWidth = movie.width();
        }
        if (movie != null) {
            sourceHeight = movie.height();
        }
        requestLayout();
    }

    public void setImageLoadListener(ImageLoadListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }

    public void setImageUrl(String url) {
        loadFromSource(url, ImageSourceType.NET);
    }

    /**
     * 用于圆角图片处理的圆角像素
     *
     * @param roundPixels 圆角像素
     */
    public void setRoundPixels(int roundPixels) {
        this.roundPixels = roundPixels;
    }

    /**
     * @param bitmap        图像
     * @param corner 变换方式
     */
    public void setBitmap(Bitmap bitmap, CornerStyle corner) {
        // Clearing the movie makes onDraw use the ordinary image path for this bitmap.
        movie = null;
        if (corner == CornerStyle.ROUND) {
            bitmap = BitmapTransforms.toRound(bitmap);
        } else if (corner == CornerStyle.ROUND_CORNER) {
            bitmap = BitmapTransforms.toRoundCorner(bitmap, roundPixels);
        }
        if (fadeIn) {
            Drawable drawable = new BitmapDrawable(getContext().getResources(), bitmap);
            Drawable[] arrayDrawable = new Drawable[2];
            // A ColorDrawable of 0 is fully transparent, so the bitmap fades in from nothing over
            // 400 ms.
            arrayDrawable[0] = new ColorDrawable(0);
            arrayDrawable[1] = drawable;
            TransitionDrawable transitionDrawable = new TransitionDrawable(arrayDrawable);
            setImageDrawable(transitionDrawable);

            transitionDrawable.startTransition(400);
        } else {
            setImageBitmap(bitmap);
        }
        // The source size is taken after the corner transform, from the bitmap actually shown.
        if (bitmap != null) {
            sourceWidth = bitmap.getWidth();
        }
        if (bitmap != null) {
            sourceHeight = bitmap.getHeight();
        }
    }

    public void loadFromSource(String url, ImageSourceType source) {
        loadFromSourceWithTransform(url, source, CornerStyle.NORMAL);
    }

    public void loadFromSourceWithTransform(String url, ImageSourceType source, CornerStyle corner) {
        // The defaults are priority 1 and maxSize 0.
        loadImage(url, source, corner, 1, 0);
    }

    public void loadWithPriority(String url, int priority) {
        loadImage(url, ImageSourceType.NET, CornerStyle.NORMAL, priority, 0);
    }

    public void loadWithPriorityAndSize(String url, int priority, int maxSize) {
        loadImage(url, ImageSourceType.NET, CornerStyle.NORMAL, priority, maxSize);
    }

    public void loadWithTransform(String url, CornerStyle corner, int priority) {
        loadImage(url, ImageSourceType.NET, corner, priority, 0);
    }

    /**
     * 加载图片
     * @param url      图像url
     * @param source        图片来源类型
     * @param corner 变换方式
     * @param priority      优先
     * @param maxSize       最大尺寸
     */
    public void loadImage(String url, ImageSourceType source, CornerStyle corner, int priority, int maxSize) {
        // An empty url is ignored, and the previous request fields are kept.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.loadPriority = priority;
        this.maxSize = maxSize;
        this.url = url;
        this.source = source;
        this.transform = corner;
        // Passing false defers the request if the view has not been laid out yet.
        loadImageIfReady(false);
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * 绘制电影
     * @param canvas 画布
     */
    private void drawMovie(Canvas canvas) {
        movie.setTime(currentTime);
        canvas.save();
        // Offsets are divided by the scale because drawing happens in scaled space; for example,
        // offset 20 at scale 2 is passed as 10 and lands 20 px in.
        canvas.scale(scaleX, scaleY);
        movie.draw(canvas, offsetX / scaleX, offsetY / scaleY);
        canvas.restore();
    }

    private void loadImageIfReady(boolean inLayout) {
        // Before the first layout this exits, and onLayout later retries with the stored fields.
        if (!inLayout && needLayout) {
            AdLog.log("loadImageForMe isNeedLayout return");
            return;
        }

        if (TextUtils.isEmpty(url)) {
            // The default image is shown only for direct calls, not for the replay from layout.
            if (!inLayout) {
                setDefaultImage();
            }
            return;
        }
        // A loader exception is only logged, and the loading flags are left unchanged.
        try {
            // load request
            imageLoader.load(this, url, source, transform, loadPriority, maxSize);
        } catch (Exception e) {
            AdLog.logError(e);
        }
    }

    /**
     * 获取图像流
     * @param imageUrl 图像url
     * @return 当前图片的文件流，失败时为 null
     */
    public FileInputStream getImageStream(String imageUrl) {
        // Returns null when no url has been stored or when the loader throws.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        try {
            return imageLoader.getFileStream(url);
        } catch (Exception e) {
            AdLog.logError(e);
        }
        return null;
    }

    /**
     * 图像加载监听器
     */
    public interface ImageLoadListener {

        /**
         * 加载失败
         */
        void onLoadFailed();

        /**
         * 加载成功
         */
        void onLoadSuccess();
    }
}
