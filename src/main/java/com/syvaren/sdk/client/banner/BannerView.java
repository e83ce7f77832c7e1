/*
 * Builds an 80dp-high ad banner in code, with a cover image on the left, a mark image laid over
 * it, a title and description block to its right and two fixed icons at the right edge. setData
 * fills the views from a Bundle and arms an ExposureTracker, which this view then drives from its
 * attach, detach, screen, view-visibility and window-visibility callbacks. When the tracker
 * reports a viewable exposure, the status listener receives PRESENTED and then EXPOSED, and
 * tracking stops until the next setData. Taps on the banner and on the back icon go to separate
 * listener objects that are given this view.
 */
package com.syvaren.sdk.client.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.openalliance.ad.ppskit.views.j_2;
import com.huawei.openalliance.ad.views.b;
import com.lansara.sdk.OnStatusChangedListener;
import com.lansara.sdk.Status;
import com.syvaren.sdk.R;
import com.syvaren.sdk.sd.ps.img.CompactImageView;
import com.syvaren.sdk.ss.ActivityReleaser;
import com.syvaren.sdk.ss.BannerClickListener;
import com.syvaren.sdk.ss.ExposureTracker;
import com.syvaren.sdk.ss.ImageClickListener;

public class BannerView extends RelativeLayout implements CompactImageView.ImageLoadListener, ExposureTracker.ExposureListener {

    /**
     * Bundle keys read by setData; a missing key is shown as an empty string.
     */
    public static final String TITLE_KEY = "title";
    public static final String DESC_KEY = "desc";
    public static final String MARK_KEY = "mark";
    public static final String MAIN_COVER_KEY = "mainCover";


    public TextView titleView;
    public TextView descView;
    public CompactImageView coverView;

    /**
     * Laid over the lower-left part of the cover, 10dp above the banner's bottom edge, and loaded
     * from the MARK_KEY URL.
     */
    public CompactImageView markView;


    //曝光
    public ExposureTracker exposureTracker;

    /**
     * Receives PRESENTED and EXPOSED from onExposed; while it is null, viewable exposures are not
     * reported and tracking keeps running.
     */
    public OnStatusChangedListener statusListener;

    // True from setData until the exposure is reported, so a reattach restarts tracking meanwhile.
    public boolean exposurePending;


    public BannerView(Context context) {
        this(context, null);
    }


    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        exposureTracker = new ExposureTracker(this, this);
        // Density comes from the system resources, not this view's context, and every dp size
        // below is multiplied by it and truncated by the int cast; at density 2.75, 80dp gives
        // 220px.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.density;
        // When no parameters exist yet, the banner asks for full width and 80dp; existing
        // parameters keep their width and only get the 80dp height.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = (int) (80 * density);
        } else {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (80 * density)));
        }

        setBackgroundColor(Color.parseColor("#ffffff"));
        RelativeLayout middleView = new RelativeLayout(getContext());
        ImageView ivAdTag = new ImageView(getContext());
        ivAdTag.setScaleType(ImageView.ScaleType.FIT_XY);
        ivAdTag.setImageResource(R.drawable.o_ad_tag);

        ImageView iv_web_back = new ImageView(getContext());
        iv_web_back.setScaleType(ImageView.ScaleType.FIT_XY);
        iv_web_back.setImageResource(R.drawable.o_web_back);

        // The cover and the title get ids before any rule refers to them, because the RIGHT_OF,
        // ALIGN_LEFT and BELOW rules below read getId() when they are built.
        coverView = new CompactImageView(getContext());
        coverView.setId(ActivityReleaser.toViewId(R.id.txt_banner_poster));
        coverView.setImageLoadListener(this);
        coverView.setScaleType(ImageView.ScaleType.FIT_XY);


        titleView = new TextView(getContext());
        titleView.setId(ActivityReleaser.toViewId(R.id.txt_banner_title));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);

        titleView.setTextColor(Color.parseColor("#1f2022"));
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);

        descView = new TextView(getContext());
        descView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        descView.setTextColor(Color.parseColor("#787878"));
        descView.setSingleLine();
        descView.setEllipsize(TextUtils.TruncateAt.END);


        markView = new CompactImageView(getContext());

        // The text block fills the width to the right of the cover and ends 20dp before the right
        // edge, where the two icons sit.
        LayoutParams rlImageParam = j_2.a(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, CENTER_VERTICAL);
        rlImageParam.addRule(RelativeLayout.RIGHT_OF, coverView.getId());
        rlImageParam.rightMargin = (int) (20 * density);


        // The cover is 95x70dp with 5dp top and bottom margins, so 70 + 5 + 5 fills the 80dp
        // banner height exactly; 10dp is left on each side.
        LayoutParams iconParams = new LayoutParams((int) (95 * density), (int) (70 * density));
        iconParams.addRule(CENTER_VERTICAL);
        iconParams.addRule(ALIGN_PARENT_LEFT);
        iconParams.leftMargin = iconParams.rightMargin = (int) (10 * density);
        iconParams.topMargin = iconParams.bottomMargin = (int) (5 * density);


        LayoutParams rlTitleParam = j_2.a(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, ALIGN_PARENT_TOP);
        rlTitleParam.rightMargin = (int) (5 * density);


        // Placed 7dp under the title inside the text block, where the title is its only sibling
        // and is aligned to the block's top.
        LayoutParams rlDescParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rlDescParam.addRule(RelativeLayout.BELOW, titleView.getId());
        rlDescParam.topMargin = (int) (7 * density);


        LayoutParams rlMarkParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rlMarkParam.addRule(ALIGN_LEFT, coverView.getId());
        rlMarkParam.addRule(ALIGN_PARENT_BOTTOM);
        rlMarkParam.bottomMargin = (int) (10 * density);


        // The ad tag sits in the bottom-right corner, inset by 5dp; the back icon takes the
        // top-right corner with no margin.
        LayoutParams rlAdTagParam = b.a(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, ALIGN_PARENT_BOTTOM, ALIGN_PARENT_RIGHT);
        rlAdTagParam.rightMargin = (int) (5 * density);
        rlAdTagParam.bottomMargin = (int) (5 * density);


        LayoutParams rlWebBackParam = b.a(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, ALIGN_PARENT_TOP, ALIGN_PARENT_RIGHT);


        middleView.addView(titleView, rlTitleParam);
        middleView.addView(descView, rlDescParam);

        // Children are added in drawing order, so the mark is drawn over the cover and the two
        // corner icons over everything added before them.
        addView(coverView, iconParams);
        addView(markView, rlMarkParam);
        addView(middleView, rlImageParam);
        addView(iv_web_back, rlWebBackParam);
        addView(ivAdTag, rlAdTagParam);


        // Because the back icon has its own click listener, it is clickable and takes its own taps
        // instead of passing them to the banner's listener below.
        iv_web_back.setOnClickListener(new ImageClickListener(this));

        setOnClickListener(new BannerClickListener(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Tracking resumes on reattach only while an exposure is still pending; after onExposed it
        // stays off until setData runs again.
        if (exposureTracker != null && exposurePending) {
            exposureTracker.start();
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Tracking stops while detached. A reattach starts it again while the exposure is pending.
        if (exposureTracker != null) {
            exposureTracker.stop();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        if (exposureTracker != null) {
            // Each of these callbacks feeds one condition to the tracker; how the screen, view and
            // window flags are combined is decided inside ExposureTracker.
            exposureTracker.setScreenOn(screenState == SCREEN_STATE_ON);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        // changedView can be this view or an ancestor, and visibility is that view's new value, so
        // hiding a parent also clears the view-visible flag.
        super.onVisibilityChanged(changedView, visibility);
        if (exposureTracker != null) {
            exposureTracker.setViewVisible(visibility == View.VISIBLE);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (exposureTracker != null) {
            exposureTracker.setWindowVisible(visibility == View.VISIBLE);
        }
    }

    /**
     * @param statusListener 设置状态监听器
     */
    public void setStatusChangedListener(OnStatusChangedListener statusListener) {

        this.statusListener = statusListener;

    }

    /**
     * 放入数据让View 显示
     *
     * @param bundle
     */
    public void setData(Bundle bundle) {
        // A null bundle changes nothing: the content, the visibility and the pending flag all stay
        // as they were.
        if (bundle == null) {
            return;
        }
        // Tracking is armed before the content is set, so a banner that is already attached starts
        // tracking now instead of waiting for the next attach.
        exposurePending = true;
        if (exposureTracker != null) {
            exposureTracker.start();
        }

        if (coverView != null) {
            // Each key falls back to an empty string, so a missing cover or mark URL is passed on
            // as empty rather than null.
            coverView.setImageUrl(bundle.getString(MAIN_COVER_KEY, ""));
        }


        if (markView != null) {
            markView.setImageUrl(bundle.getString(MARK_KEY, ""));
        }


        if (titleView != null) {
            titleView.setText(bundle.getString(TITLE_KEY, ""));
        }

        if (descView != null) {
            descView.setText(bundle.getString(DESC_KEY, ""));
        }


        // Visibility is set last, after every field is filled; if the banner was hidden, the
        // change also reaches the tracker through onVisibilityChanged.
        setVisibility(View.VISIBLE);
    }


    /**
     * 图片加载成功回调
     */
    @Override
    public void onLoadSuccess() {

    }

    /**
     * 图片加载失败调
     */
    @Override
    public void onLoadFailed() {

    }

    /**
     * 广告曝光
     *
     * @param isViewable 可以查看
     */
    @Override
    public void onExposed(boolean isViewable) {
        // A non-viewable report, or one with no listener, does nothing, so the exposure stays
        // pending and the tracker keeps running for a later report.
        if (isViewable && null != statusListener) {
            // One viewable exposure sends both statuses in this order; clearing the flag and
            // stopping the tracker afterwards limits this to one report per setData.
            statusListener.onStatusChanged(Status.PRESENTED);
            statusListener.onStatusChanged(Status.EXPOSED);
            exposurePending = false;
            if (exposureTracker != null) {
                exposureTracker.stop();
            }
        }
    }

    /**
     * Static accessor for the listener; passing null throws NullPointerException.
     */
    public static OnStatusChangedListener getStatusListener(BannerView bannerView) {
        return bannerView.statusListener;
    }
}
