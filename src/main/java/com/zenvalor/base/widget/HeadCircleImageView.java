/*
 * Builds a round avatar widget from an inflated layout: an avatar image, an effects image and a
 * VIP badge inside a clickable container. The constructor reads sizes as plain dp integers from
 * the HeadCircleImageView styleable, then applies badge visibility, the avatar size and the
 * effects size in that order. Clicks do anything only after setUserId has stored a positive id and
 * registered the listener on the container; a tap then opens a route carrying both that id and the
 * session user's id.
 */
package com.zenvalor.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvalor.base.R;
import com.zenvalor.lib.imgloader.ImageLoader;

import app.account.UserSession;

import app.refresh.util.ScreenUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class HeadCircleImageView extends LinearLayout implements View.OnClickListener{

    public final ImageView avatarImage;
    /** 高度 dp */
    public final int headHeight;
    /** 宽度 dp */
    public final int headWidth;
    /** 顶部 dp */
    public final int headTopMargin;
    public final ImageView effectsImage;
    public final RelativeLayout headContainer;
    public final int vipHeight;
    public final int vipWidth;
    public final ImageView vipImage;
    public final boolean showVip;
    /**
     * Stays 0 until setUserId is called, and onClick does nothing while it is 0 or negative.
     */
    public int userId = 0;  //用户ID

    public HeadCircleImageView(@NonNull Context context) {
        this(context,null);
    }

    public HeadCircleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadCircleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view itself, so the findViewById lookups below work only
        // after this call.
        HeadCircleImageView.this.inflate(context, R.layout.view_round_head_layout,this);
        headContainer = findViewById(R.id.rlHead);
        effectsImage = findViewById(R.id.headerEffects);
        avatarImage = findViewById(R.id.headerImage);
        vipImage = findViewById(R.id.IvUserVip);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeadCircleImageView);
        // Sizes are integers taken as dp; the defaults give a 60 by 60 avatar 22 below the top and
        // a 77 wide, 54 tall effects image, with the badge shown.
        headHeight = typedArray.getInteger(R.styleable.HeadCircleImageView_headHeight,60);
        headWidth = typedArray.getInteger(R.styleable.HeadCircleImageView_headWeight,60);
        headTopMargin = typedArray.getInteger(R.styleable.HeadCircleImageView_headTopMargin,22);
        vipHeight = typedArray.getInteger(R.styleable.HeadCircleImageView_headVipHeight,54);
        vipWidth = typedArray.getInteger(R.styleable.HeadCircleImageView_headVipWeight,77);
        showVip = typedArray.getBoolean(R.styleable.HeadCircleImageView_headIsShowUserVip,true);
        typedArray.recycle();

        // The stored sizes are applied once here; the update methods can be called again later to
        // reapply them.
        setVisibleVip(showVip);
        updateAvatarLayout(headTopMargin);
        updateVipLayout();

    }
    /**
     *  更新头像控件的参数
     * @param headTopMargin 头像顶部距离(dp)
     */
    public void updateAvatarLayout(int headTopMargin){
        // The cast requires the avatar's parent in the inflated layout to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) avatarImage.getLayoutParams();
        // The attribute read as headWidth sets the width and headHeight sets the height.
        params.width = ScreenUtils.dpToPx(headWidth);
        params.height = ScreenUtils.dpToPx(headHeight);
        // The argument, not the field, sets the margin, so callers can move the avatar without
        // changing headTopMargin.
        params.topMargin = ScreenUtils.dpToPx(headTopMargin);
        avatarImage.setLayoutParams(params);
    }

    /**
     * 按vip尺寸更新头像特效控件的参数
     */
    public void updateVipLayout(){
        // The effects image, not the badge, receives the VIP dimensions.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) effectsImage.getLayoutParams();
        params.width = ScreenUtils.dpToPx(vipWidth);
        params.height = ScreenUtils.dpToPx(vipHeight);
        effectsImage.setLayoutParams(params);
    }

    /**
     * 设置用户ID并启用头像点击
     */
    public void setUserId(int userId){
        this.userId = userId;
        // The listener goes on the container, so a tap anywhere in it counts; calling again only
        // replaces the stored id.
        headContainer.setOnClickListener(this);
    }
    
    /**
     * 显示默认头像
     */
    public void showDefaultHead(){
        avatarImage.setImageResource(R.drawable.icon_head2);
    }

    /**
     * 皇冠图标显示，空实现
     */
    public void setVisibleCrown(int status) {

    }

    /**
     * 皇冠图标显示，空实现
     */
    public void setVisibleCrown(boolean isCrown) {

    }

    @Override
    public void onClick(View v) {
        // Both checks are needed: the id test keeps the action to the container, and a userId of 0
        // or below, such as the initial 0, opens nothing.
        if (v.getId() == R.id.rlHead && userId > 0){
            // The target page gets the shown user's id plus the session user's id read at click
            // time, and is opened from the avatar's context.
            ARouter.getInstance().build("/model_user_setting/interactive_comments")
                    .withInt("userId", userId)
                    .withInt("followerUserId", UserSession.getInstance().getUserId())
                    .navigation(avatarImage.getContext());
        }
    }

    public void setHeadUrl(String url){
        ImageLoader.getInstance().loadUrl(avatarImage,url);
    }

    public void setVipImage(@DrawableRes int resId){
        vipImage.setImageResource(resId);
    }

    public void setVisibleVip(boolean visibleVip){
        if (visibleVip){
            vipImage.setVisibility(VISIBLE);
        }else {
            // GONE rather than INVISIBLE, so a hidden badge takes no room in the layout.
            vipImage.setVisibility(GONE);
        }
    }
}
