/*
 * Abstract base for native ad views from the SDK. The constructor inflates the subclass's layout
 * through getLayoutId and looks up its child views. bindAdView, bindListeners, bindWatchView and
 * bindCloseView attach a given MtNativeInfo and the buttons. SDK action and video events go to
 * actionListener and mediaListener, and watch and close clicks go to watchListener and
 * closeListener. Each listener field is read when its event fires and null ones are skipped, so
 * listeners can be set in any order relative to binding.
 */
package com.zenvalor.module.pexin.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lansara.sdk.client.MtActionListener;
import com.lansara.sdk.client.MtError;
import com.lansara.sdk.client.MtMediaListener;
import com.lansara.sdk.client.MtNativeInfo;
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.module.pexin.R;

import java.util.ArrayList;
import java.util.List;

import emoji.DensityUtils;

import adview.NativeAdBinder;

public abstract class AdViewImpl extends LinearLayout implements NativeAdBinder<MtNativeInfo> {

    public View adView;
    public ViewGroup container;
    public TextView descView;
    public ImageView mainImageView;
    public TextView titleView;
    public TextView buttonView;
    public DrawableTextView videoButton;

    public ImageView iconView, logoView, tagView, coverView;
    public FrameLayout mediaContainer;
    public View contentView;

    public MtNativeInfo nativeInfo;
    public ActionListener actionListener;
    public MediaListener mediaListener;
    public WatchListener watchListener;
    public RoundTextView closeView;
    public CloseListener closeListener;
    /**
     * Shown in the watch button text; it starts at 15 and is replaced by ADConfigLoader's value
     * whenever bindWatchView runs.
     */
    public int rewardMinutes = 15;
    public List<View> clickViews = new ArrayList<>();
    public static final String TAG = "AdViewImpl";

    public AdViewImpl(Context context) {
        this(context, null);
    }

    public AdViewImpl(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdViewImpl(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs inside the superclass constructor, before the subclass's own field initializers, so
        // getLayoutId must not depend on subclass instance fields.
        initViews(context);
    }

    @Override
    public void bindWatchView(View watchView){
        // The watch view must be a DrawableTextView, or this cast throws ClassCastException.
        DrawableTextView textView = (DrawableTextView) watchView;
        rewardMinutes = com.zenvalor.module.pexin.loader.ADConfigLoader.getInstance().applyAdLimit();
        // With 15 minutes the label reads "看视频免15分钟广告 >".
        textView.setText("看视频免" + rewardMinutes + "分钟广告 >");
        watchView.setOnClickListener(this::onWatchClick);
    }

    @Override
    public void bindCloseView(View closeView) {
        closeView.setOnClickListener(this::onCloseClick);
    }

    @Override
    public View bindAdView(View contentView, List<View> clickViews, final MtNativeInfo mtNativeInfo) {
        if (!TextUtils.isEmpty(mtNativeInfo.getMark())) {
            tagView.setVisibility(VISIBLE);
            ImageLoader.getInstance().loadUrl(tagView, mtNativeInfo.getMark());
        } else {
            tagView.setVisibility(View.GONE);
        }
        // 46 by 14 dp placed at the top left with 5 dp margins on the top and left, unlike the
        // bottom-end placement used by the container classes.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dpToPx(46), DensityUtils.dpToPx(14));
        params.gravity = Gravity.LEFT;
        params.topMargin = DensityUtils.dpToPx(5);
        params.leftMargin = DensityUtils.dpToPx(5);

        // contentView must be a ViewGroup; the SDK returns the view that should be shown in its
        // place.
        return mtNativeInfo.bindAdView((ViewGroup) contentView, clickViews, params);
    }

    public abstract int getLayoutId();

    public void initViews(Context context) {
        // Inflated against this so the layout root's parameters resolve, but because attachToRoot
        // is false the container is not added to this view here.
        container = (ViewGroup) LayoutInflater.from(getContext()).inflate(getLayoutId(), this, false);

        // Each lookup returns null when the layout lacks that id, so a subclass layout missing one
        // leaves the matching field null.
        descView = container.findViewById(R.id.novel_desc);
        contentView = container.findViewById(R.id.container);
        titleView = container.findViewById(R.id.lly_title);
        buttonView = container.findViewById(R.id.l_bt);
        iconView = container.findViewById(R.id.native_icon_image);
        videoButton = container.findViewById(R.id.read_see_video_tv);
        closeView = container.findViewById(R.id.close_ad_rtv);
        tagView = container.findViewById(R.id.ad_tag);
    }

    @Override
    public Boolean isDownloadAd(final MtNativeInfo mtNativeInfo) {
        // An info type of 1 counts as a download ad; the result is boxed into a Boolean.
        return mtNativeInfo.getInfoType() == 1;
    }

    @Override
    public void bindListeners(MtNativeInfo mtNativeInfo) {
        // Replaces the SDK object's action listener; each event is forwarded when actionListener
        // is set, and logged either way.
        mtNativeInfo.setNativeActionListener(new MtActionListener() {
            @Override
            public void onError(MtError mtError) {
                if (actionListener != null) {
                    actionListener.onError(mtError);
                }
                Log.e("testpex", "native ad on error: ");
            }

            @Override
            public void onExposure() {
                if (actionListener != null) {
                    actionListener.onExposure();
                }
                Log.e("testpex", "onExposure: ");
            }

            @Override
            public void onClick() {
                if (actionListener != null) {
                    actionListener.onClick();
                }
                Log.e("testpex", "native ad on click: ");
            }

            @Override
            public void onStatusChange() {
                if (actionListener != null) {
                    actionListener.onStatusChange();
                }
                Log.e("testpex", "onExposure: onStatusChange ");
            }
        });

        // Video events are handled the same way: forwarded to mediaListener when it is set, and
        // logged either way.
        mtNativeInfo.setMediaListener(new MtMediaListener() {
            @Override
            public void onVideoStart() {
                if (mediaListener != null) {
                    mediaListener.onVideoStart();
                }
                Log.e("ad_media", "onVideoStart: ");
            }

            @Override
            public void onVideoPause() {
                if (mediaListener != null) {
                    mediaListener.onVideoPause();
                }
                Log.e("ad_media", "onVideoPause: ");
            }

            @Override
            public void onVideoResume() {
                if (mediaListener != null) {
                    mediaListener.onVideoResume();
                }
                Log.e("ad_media", "native ad video resume");
            }

            @Override
            public void onVideoComplete() {
                if (mediaListener != null) {
                    mediaListener.onVideoComplete();
                }
                Log.e("ad_media", "native ad video complete");
            }

            @Override
            public void onVideoError(MtError mtError) {
                if (mediaListener != null) {
                    mediaListener.onVideoError(mtError);
                }
                Log.e("ad_media", "native ad video error");
            }
        });

    }


    /**
     * Reached through the watch view's click handler set in bindWatchView; it does nothing when no
     * listener is set.
     */
    private void onWatchClick(View view) {
        if (watchListener != null) {
            watchListener.onWatch();
        }
    }

    private void onCloseClick(View view) {
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    public interface ActionListener {
        void onExposure();

        void onError(MtError mtError);

        void onClick();

        void onStatusChange();
    }

    public interface MediaListener {
        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoComplete();

        void onVideoError(MtError mtError);
    }

    public interface WatchListener {
        void onWatch();
    }

    public interface CloseListener {
        void onClose();
    }

    /**
     * Stores the info for subclasses; the bind methods here take their own MtNativeInfo argument
     * instead.
     */
    public AdViewImpl setNativeInfo(MtNativeInfo nativeInfo) {
        this.nativeInfo = nativeInfo;
        return this;
    }

    public void setOnActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOnMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setOnWathchListener(WatchListener watchListener) {
        this.watchListener = watchListener;
    }

    public void setOnCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }
}
