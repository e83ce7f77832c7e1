/*
 * Shows a user's name, author tag and VIP, sex, level, medal and floor icons in one inflated row,
 * and sends taps on parts of it to other screens through ARouter. The constructor inflates the
 * layout, looks up each child view and applies the XML styleable flags to set which parts start
 * visible and how the name is styled. Callers then supply data with setUserId, setUserLevel,
 * setUserName, loadMedalImage and the visibility setters, and onClick picks a route from the
 * tapped view's id. The userId field is shared state: setUserId and setUserLevel both write it,
 * and onClick reads it when the info row is tapped.
 */
package com.zenvalor.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenvalor.base.R;
import com.zenvalor.lib.imgloader.ImageLoader;

import app.account.UserSession;

import app.api.WelfareUrls;

import app.refresh.util.ScreenUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class UserInfoView extends LinearLayout implements View.OnClickListener {
    public final ImageView vipImage;
    public final ImageView conversionImage;
    public final ImageView sexImage;
    public final ImageView levelImage;
    public final TextView authorText;
    public final TextView nameText;
    public final LinearLayout infoLayout;
    public final ImageView floorImage;

    /**
     * Flags read once from XML in the constructor; the setVisible methods change the views but
     * never update these fields.
     */
    public final boolean showName;
    public final boolean showUserLevel;
    public final boolean showUserVip;
    public final boolean showSex;
    public final int nameTextSize;
    public final int levelTextSize;
    public final int nameTextColor;

    public UserInfoView(@NonNull Context context) {
        this(context, null);
    }

    public UserInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Maps a level to one of six icons in bands of five, from 1–5 for level_1 up to 26–30 for
     * level_6; for example 12 falls in 11–15 and gets level_3. Level 0 hides the view, and any
     * other value outside 1–30 makes it visible without changing its current image.
     */
    public final void showLevelIcon(ImageView imageview, int userLevel) {
        if (userLevel == 0) {
            imageview.setVisibility(View.GONE);
        } else {
            imageview.setVisibility(View.VISIBLE);
            if (userLevel > 0 && userLevel <= 5) {
                imageview.setImageResource(R.drawable.level_1_icon);
            } else if (userLevel > 5 && userLevel <= 10) {
                imageview.setImageResource(R.drawable.level_2_icon);
            } else if (userLevel > 10 && userLevel <= 15) {
                imageview.setImageResource(R.drawable.level_3_icon);
            } else if (userLevel > 15 && userLevel <= 20) {
                imageview.setImageResource(R.drawable.level_4_icon);
            } else if (userLevel > 20 && userLevel <= 25) {
                imageview.setImageResource(R.drawable.level_5_icon);
            } else if (userLevel > 25 && userLevel <= 30) {
                imageview.setImageResource(R.drawable.level_6_icon);
            }
        }
    }

    public UserInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout has to be inflated into this view before the findViewById calls below, since
        // they look up its children.
        inflate(context, R.layout.view_user_info_layout, this);
        infoLayout = findViewById(R.id.ll_info);
        vipImage = findViewById(R.id.ivUserVip);
        sexImage = findViewById(R.id.ivSex);
        authorText = findViewById(R.id.tvAuthor);
        nameText = findViewById(R.id.tvUserName);
        levelImage = findViewById(R.id.tvUserLevel);
        conversionImage = findViewById(R.id.ivUserConversion);
        // Only the medal icon gets its click listener here; the info row and the level icon are
        // wired later by setUserId and setUserLevel.
        conversionImage.setOnClickListener(this);
        floorImage = findViewById(R.id.ivFloor);
        // Attributes missing from the XML fall back to hidden parts, name size 13, level size 10
        // and the color_333333 resource.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserInfoView);
        showName = typedArray.getBoolean(R.styleable.UserInfoView_isShowName, false);
        showUserLevel = typedArray.getBoolean(R.styleable.UserInfoView_isShowUserLevel, false);
        showUserVip = typedArray.getBoolean(R.styleable.UserInfoView_isShowUserVip, false);
        showSex = typedArray.getBoolean(R.styleable.UserInfoView_isShowSex, false);
        nameTextSize = typedArray.getInteger(R.styleable.UserInfoView_nameTextSize, 13);
        levelTextSize = typedArray.getInteger(R.styleable.UserInfoView_levelTextSize, 10);
        nameTextColor = typedArray.getColor(R.styleable.UserInfoView_nameTextColor, ContextCompat.getColor(context, R.color.color_333333));
        // The typed array is recycled once every value is copied into a final field, so the
        // setters below only read those fields.
        typedArray.recycle();
        setVisibleUserName(showName);
        setVisibleUserLevel(showUserLevel);
        setVisibleVip(showUserVip);
        setVisibleSex(showSex);
        setNameSize(nameTextSize);
        setNameColor(nameTextColor, false);
        setLevelSize(levelTextSize);
    }

    /**
     * Zero means no user: onClick only navigates from the info row when this is above zero.
     */
    public int userId = 0;

    /**
     * The info row becomes clickable only through this call, so a row that is never given a user
     * id ignores taps.
     */
    public void setUserId(int userId) {
        this.userId = userId;
        infoLayout.setOnClickListener(this);
    }

    /**
     * Overwrites the same userId that setUserId sets and makes the level icon clickable; onClick
     * sends that tap to the level center route.
     */
    public void setUserLevel(int userLevel, int userId, boolean isUpgrade) {
        this.userId = userId;
        levelImage.setOnClickListener(this);
        showLevelIcon(levelImage, userLevel);
    }

    /**
     * Opens the shared web page route with the level description URL and a title extra, using the
     * level icon's context to start navigation.
     */
    public void openLevelDescription() {
        ARouter.getInstance().build("/model_web_comment/common_web")
                .withString("url", WelfareUrls.LEVEL_DESC_URL)
                .withString("rule", "\u7b49\u7ea7\u8bf4\u660e")
                .navigation(levelImage.getContext());
    }

    /**
     * Same route as openLevelDescription, but with the user's own level page URL and a different
     * title extra.
     */
    public void openMyLevel() {
        ARouter.getInstance().build("/model_web_comment/common_web")
                .withString("url", WelfareUrls.MY_LEVEL_URL)
                .withString("rule", "\u6211\u7684\u7b49\u7ea7")
                .navigation(levelImage.getContext());
    }

    /**
     * A null or empty URL hides the medal icon; otherwise the icon is shown, its image load is
     * started and it is resized to a square of size dp.
     */
    public void loadMedalImage(String imgUrl, int size) {
        if (TextUtils.isEmpty(imgUrl)) {
            conversionImage.setVisibility(View.GONE);
        } else {
            conversionImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadUrlSimple(conversionImage, imgUrl);
            // size is given in dp
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) conversionImage.getLayoutParams();
            layoutParams.height = ScreenUtils.dpToPx(size);
            layoutParams.width = ScreenUtils.dpToPx(size);
            conversionImage.setLayoutParams(layoutParams);
        }
    }

    public void setVisibleUserLevel(boolean isShow) {
        if (isShow) {
            levelImage.setVisibility(View.VISIBLE);
        } else {
            levelImage.setVisibility(View.GONE);
        }
    }

    public void setVipImage(@DrawableRes int resId) {
        vipImage.setImageResource(resId);
    }

    public void setVisibleVip(boolean isShow) {
        if (isShow) {
            vipImage.setVisibility(View.VISIBLE);
        } else {
            vipImage.setVisibility(View.GONE);
        }
    }

    public void setSexRes(@DrawableRes int resId) {
        sexImage.setImageResource(resId);
    }

    public void setVisibleSex(boolean isShow) {
        sexImage.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns an empty string rather than null when no text is available.
     */
    public String getName() {
        return nameText != null && nameText.getText() != null ? nameText.getText().toString() : "";
    }

    public void setUserName(String userName) {
        // A null or empty name only hides the text view; the previous text stays and shows again
        // if setVisibleUserName(true) is called.
        if (userName == null || userName.isEmpty()) {
            nameText.setVisibility(View.GONE);
        } else {
            nameText.setText(userName);
            nameText.setVisibility(View.VISIBLE);
        }

    }

    public void setNameSize(int nameSize) {
        nameText.setTextSize(nameSize);
        if (nameTextSize > 16) {
            nameText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        }
    }

    public void setLevelSize(int levelSize) {

    }

    public void setNameColor(int nameColor, boolean isAuthor) {

    }

    public void setVisibleUserName(boolean isShow) {
        if (isShow) {
            nameText.setVisibility(View.VISIBLE);
        } else {
            nameText.setVisibility(View.GONE);
        }
    }

    public void setAuthorVis(boolean isShow) {
        authorText.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Visibility follows whether the URL is empty, but the load request is issued in both cases.
     */
    public void setConversionBg(String conversionUrl) {
        if (TextUtils.isEmpty(conversionUrl)) {
            conversionImage.setVisibility(View.GONE);
        } else {
            conversionImage.setVisibility(View.VISIBLE);
        }
        ImageLoader.getInstance().loadUrlSimple(conversionImage, conversionUrl);
    }

    /**
     * Only toggles visibility; whatever image the view already holds is kept.
     */
    public void setConversionBg(boolean isHonour) {
        if (isHonour) {
            conversionImage.setVisibility(View.VISIBLE);
        } else {
            conversionImage.setVisibility(View.GONE);
        }
    }

    public void setVisibleFloor(boolean isShow) {
        if (isShow) {
            floorImage.setVisibility(View.VISIBLE);
        } else {
            floorImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch tests a different view id, so one tap starts at most one route.
        int viewId = v.getId();
        // Needs both a positive userId and the listener set by setUserId; the current session's
        // user id is passed along as the follower.
        if (viewId == R.id.ll_info && userId > 0) {
            ARouter.getInstance().build("/model_user_setting/interactive_comments")
                    .withInt("userId", userId)
                    .withInt("followerUserId", UserSession.getInstance().getUserId())
                    .navigation(infoLayout.getContext());
        }

        // tvUserLevel is the id of levelImage, whose listener is set only by setUserLevel.
        if (viewId == R.id.tvUserLevel) {
            ARouter.getInstance().build("/home/page_level_center").navigation(getContext());
        }
        if (viewId == R.id.ivUserConversion) {
            // When the session reports isInventedLogin, the tap opens the login screen instead of
            // the medal web page.
            if (UserSession.getInstance().isInventedLogin()) {
                ARouter.getInstance().build("/model_login/Login").navigation(getContext());
            } else {
                ARouter.getInstance().build("/model_web_comment/common_web")
                        .withString("url", WelfareUrls.ACHIEVEMENT_MEDAL_URL)
                        .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                        .navigation(getContext());
            }
        }
    }
}
