/*
 * Switches a frame between a status view, used for the loading, error, animation and empty states,
 * and a content view. The constructor inflates the status layout first, so it becomes child 0
 * ahead of children declared in XML, and the content is expected at index 1; each show method
 * makes one of these visible and hides the rest. Hint text, icon and animation resource are only
 * stored by their setters and reach the screen on the next show call, through the icon and hint
 * views that onFinishInflate looks up. A retry button, when the status layout has one, passes taps
 * to the registered OnRetryListener.
 */
package com.zenvalor.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvalor.base.R;

/**
 * 加载中动画界面
 */
public final class StatusLayout extends FrameLayout {

    //资源ID
    public final int loadingLayoutId ;
    //重新加载回调
    public OnRetryListener retryListener;
    //字体提示控件
    public TextView hintView;
    //动画加载控件
    public  LottieAnimationView loadingIcon;
    //加载图标
    public Drawable icon;
    //动画资源文件
    public int animResource;
    //提示语句
    public CharSequence hint;

    public StatusLayout(@NonNull Context context) {
        this(context,null);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StatusLayout,0,0);
        try {
            // Without a loadingView attribute the default loading layout is used.
            loadingLayoutId = typedArray.getResourceId(R.styleable.StatusLayout_loadingView,R.layout.loading_view);
            LayoutInflater.from(getContext()).inflate(loadingLayoutId,this,true);

        }finally {
            // Recycled even if inflation throws.
            typedArray.recycle();
        }
    }

    /**
     * 设置重新加载回调
     * @param listener  回调
     */
    public void setOnRetryListener(OnRetryListener listener){
        this.retryListener = listener;
    }

    /**
     * 设置背景色
     * @param color 背景色
     */
    public void setBgColor(int color){
        // Takes a color resource id, resolved through the context, not an ARGB value.
        setBackgroundColor(ContextCompat.getColor(getContext(),color));
    }


    /**
     * 设置提示语句的文字
     * @param id 文字Id
     */
    public void setHint(@StringRes int id){
        setHint(getResources().getString(id));
    }

    public void setHint(CharSequence hint) {
        // Only stored; the text appears on the next show call other than showContent.
        this.hint = hint;
    }

    /**
     *  动画加载图片
     * @param resId 图片ID
     */
    public void setIcon(@DrawableRes int resId){
        setIcon(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setIcon(Drawable drawable){
        // Stored for the next showLoading, showError or showEmpty; showAnimation uses animResource
        // instead.
        this.icon = drawable;
    }

    /**
     * 设置动画资源文件
     * @param resource 动画资源ID
     */
    public void setAnimResource(@RawRes int resource){
        this.animResource = resource;
    }

    /**
     * 单击点击状态按钮时回调
     */
    public interface OnRetryListener{

        /**
         * 点击加在重试的回调
         * @param layout    StatusLayout
         */
        void onRetry(StatusLayout layout);
    }

    public final OnClickListener retryClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
           // Taps do nothing while no retry listener is set.
           if (retryListener == null){
               return;
           }
            retryListener.onRetry(StatusLayout.this);
        }
    };

    /**
     * 显示加载布局
     */
    public void showLoading() {
        // Child 0 is the status view, and every other child, content included, is hidden.
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (i == 0) {
                //隐藏重试按钮
                if (findChildView(R.id.btn_loading_retry) != null) {
                    findChildView(R.id.btn_loading_retry).setVisibility(GONE);
                }
                //显示加载布局
                childView.setVisibility(VISIBLE);

                //更新提示文字
                updateHint();

                //显示加载图标
               startIconAnimation();
            } else {
                childView.setVisibility(GONE);
            }
        }
    }

    /**
     * 显示错误布局
     */
    public void showError() {
        //显示重试按钮
        if (findChildView(R.id.btn_loading_retry) != null && retryListener != null) {
            // The retry button is shown only when a listener exists to receive the tap; otherwise
            // its visibility is left as it was.
            findChildView(R.id.btn_loading_retry).setVisibility(VISIBLE);
        }
        //显示出错布局
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (i == 0) {
                childView.setVisibility(VISIBLE);
                //更新提示文字
                updateHint();
                //显示加载图标
                startIconAnimation();
            } else {
                childView.setVisibility(GONE);
            }
        }
    }
    /**
     * 显示加载动画布局
     */
    public void showAnimation() {
        //隐藏重试按钮
        if (findChildView(R.id.btn_loading_retry) != null) {
            findChildView(R.id.btn_loading_retry).setVisibility(GONE);
        }
        //显示动画布局
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (i == 0) {
                // Unlike the other status states, this plays the Lottie resource from
                // setAnimResource instead of showing the static icon.
                childView.setVisibility(VISIBLE);
                //更新提示文字
                updateHint();
                //开始加载动画
                playAnimResource();
            } else {
                childView.setVisibility(GONE);
            }
        }
    }


    /**
     * 显示空布局
     */
    public void showEmpty() {
        //显示没有数据布局
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (i == 0) {
                childView.setVisibility(VISIBLE);
                //显示重试按钮
                if (findChildView(R.id.btn_loading_retry) != null && retryListener != null) {
                    findChildView(R.id.btn_loading_retry).setVisibility(VISIBLE);
                }
                //更新提示文字
                updateHint();
                //显示加载图标
                startIconAnimation();
            } else {
                childView.setVisibility(GONE);
            }
        }
    }

    /**
     * 显示主体布局
     */
    public void showContent() {
        //隐藏重试按钮
        if (findChildView(R.id.btn_loading_retry) != null) {
            findChildView(R.id.btn_loading_retry).setVisibility(GONE);
        }
        //显示主体布局
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            // Index 1 is the content, the first child after the status view; any further children
            // stay hidden.
            if (i == 1) {
                childView.setVisibility(VISIBLE);
            } else {
                childView.setVisibility(GONE);
            }
        }
    }

    /**
     * 当前布局是否可见
     */
    public boolean isLayoutVisible() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * 设置为不可见的，而不是完全去除掉，保留原有的大小用于布局
     */
    public void setInvisible() {
        // Unlike GONE, INVISIBLE keeps this layout's space in its parent.
        setVisibility(INVISIBLE);
    }


    /**
     * 查找指定名字的状态布局
     *
     * @param id 控件Id
     * @return 加载中状态布局的子布局
     */
    public View findChildView(int id) {
        // Searches this view and its descendants, returning null when no view has the id.
        return findViewById(id);
    }


    //更新提示文字
    public final void updateHint(){
        if (null == hintView){
            return;
        }
        if (hint == null){
            // A null hint is kept as empty text, so the hint view is cleared rather than left
            // showing older text.
            hint = "";
        }
        hintView.setText(hint);
    }

    //停止动画并显示图标
    public final void startIconAnimation(){
        // Before onFinishInflate has found the icon view, or with no icon set, nothing is shown.
        if (loadingIcon == null || icon == null){
            return;
        }
        if (loadingIcon.isAnimating()){
            loadingIcon.cancelAnimation();
        }
        // The drawable is set through post, so it is applied on a later pass of this view's
        // message queue, after the cancel above.
        post(this::applyIcon);
    }

    private void applyIcon(){
        loadingIcon.setImageDrawable(icon);
    }

    //播放动画
    public final void playAnimResource(){
        if (loadingIcon == null) {
            return;
        }
        // The resource is reloaded on each call, but playback starts only when it is not already
        // running.
        loadingIcon.setAnimation(animResource);
        if (!loadingIcon.isAnimating()) {
            loadingIcon.playAnimation();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Hides every child but the last, so with the status view at 0 and one content child, the
        // content shows at start.
        for (int i = 0; i < getChildCount()-1; i++) {
            getChildAt(i).setVisibility(GONE);
        }

        //为重试按钮添加点击事件
        if (findChildView(R.id.btn_loading_retry) != null) {
            // Wired here because the whole tree is in place only after inflation; the casts below
            // require the two ids to be a LottieAnimationView and a TextView.
            findChildView(R.id.btn_loading_retry).setOnClickListener(retryClickListener);
        }

        //动画加载控件
        loadingIcon  = (LottieAnimationView) StatusLayout.this.findChildView(R.id.ivLoadingIcon);

        //字体提示控件
        hintView = (TextView) StatusLayout.this.findChildView(R.id.tv_loading_);
    }
}
