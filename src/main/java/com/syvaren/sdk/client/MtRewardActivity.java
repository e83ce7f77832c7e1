/*
 * Plays a rewarded video and then shows an end card. onCreate binds views and click listeners,
 * fills the bottom bar and card from Intent extras, and starts the player with this activity as
 * its listener. Controller callbacks then drive the screen. At the five-second mark the bottom bar
 * slides in and exiting is allowed. At the configured reward second, or when playback completes,
 * the reward is granted and the close button or the card appears. Back press is honoured only once
 * both canExit and rewardGranted are true. Playback and lifecycle events go to EventReporter as
 * numeric codes. updateButtonText relabels both action buttons.
 */
package com.syvaren.sdk.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvaren.sdk.client.view.MtVideoController;
import com.syvaren.sdk.sd.ps.img.CompactImageView;
import com.syvaren.sdk.sd.vid.p.MtAdVideoPlayer;
import com.syvaren.sdk.ss.ActivityReleaser;
import com.syvaren.sdk.ss.EventReporter;
import com.syvaren.sdk.ss.RewardVideoListener;
import com.syvaren.sdk.ss.PreloadManager;
import com.syvaren.sdk.ss.ImageLoadOptions;
import com.syvaren.sdk.ss.CloseClickListener2;
import com.syvaren.sdk.ss.RewardBarClickListener;
import com.syvaren.sdk.ss.CardCloseClickListener;
import com.syvaren.sdk.ss.CardDownloadClickListener;
import com.syvaren.sdk.ss.CardClickListener;

import java.util.Locale;

public class MtRewardActivity extends Activity implements RewardVideoListener {
    public static final String EXTRA_VIDEO_URL = "videoUrl";
    public static final String EXTRA_MAIN_COVER = "mainCover";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DESC = "desc";
    public static final String EXTRA_BRAND_NAME = "brandName";
    public static final String EXTRA_ICON = "icon";
    public static final String EXTRA_MARK = "mark";
    public static final String EXTRA_INFO_TYPE = "infoType";
    public static final String EXTRA_REWARD_OPEN = "rewardOpen";

    public MtAdVideoPlayer videoPlayer;
    public MtVideoController videoController;
    public ImageView closeView;
    public RelativeLayout bottomBar;
    public CompactImageView bottomIcon;
    public CompactImageView bottomMark;
    public TextView bottomTitle;
    public TextView bottomDesc;
    public TextView bottomButton;
    public RelativeLayout cardLayout;
    public ImageView cardCloseView;
    public TextView cardName;
    public TextView cardDesc;
    public TextView cardButton;
    public CompactImageView cardIcon;
    /**
     * Set at the five-second mark, at the reward second, or by showRewardCard. It is one of the
     * two flags that onBackPressed requires.
     */
    public boolean canExit = false;
    /**
     * Set at the reward second, on completion, or by showRewardCard. It is never cleared.
     */
    public boolean rewardGranted = false;
    /**
     * Read from EXTRA_INFO_TYPE after the video starts. With value 1 the buttons keep the labels
     * the layout gives them.
     */
    public int infoType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.syvaren.sdk.R.layout.o_reward);
        // The later steps dereference these fields, so views must be bound first or they fail on
        // null.
        bindViews();
        bindClickListeners();
        bindIntentData();
        setupVideo();
        // 初始化 infoType
        Intent intent = getIntent();
        if (intent != null) {
            infoType = intent.getIntExtra(EXTRA_INFO_TYPE, infoType);
        }
        // infoType 不为 1 时，设置按钮文本
        if (infoType != 1) {
            bottomButton.setText(com.syvaren.sdk.R.string.open);
            cardButton.setText(com.syvaren.sdk.R.string.click_open);
        }
    }

    private void bindViews() {
        videoPlayer = findViewById(com.syvaren.sdk.R.id.px_rd_v);
        closeView = findViewById(com.syvaren.sdk.R.id.px_rd_closed);
        bottomBar = findViewById(com.syvaren.sdk.R.id.px_b_rl);
        bottomIcon = findViewById(com.syvaren.sdk.R.id.px_b_icon);
        bottomMark = findViewById(com.syvaren.sdk.R.id.px_b_mark);
        bottomTitle = findViewById(com.syvaren.sdk.R.id.px_b_tv_title);
        bottomDesc = findViewById(com.syvaren.sdk.R.id.px_b_tv_desc);
        bottomButton = findViewById(com.syvaren.sdk.R.id.px_b_tv_btn);
        cardLayout = findViewById(com.syvaren.sdk.R.id.px_rd_c);
        cardCloseView = findViewById(com.syvaren.sdk.R.id.px_rd_c_c);
        cardName = findViewById(com.syvaren.sdk.R.id.px_rd_c_n);
        cardDesc = findViewById(com.syvaren.sdk.R.id.px_rd_c_d);
        cardButton = findViewById(com.syvaren.sdk.R.id.px_rd_c_btn);
        cardIcon = findViewById(com.syvaren.sdk.R.id.px_rd_c_ic);
    }

    private void bindClickListeners() {
        closeView.setOnClickListener(new CloseClickListener2(MtRewardActivity.this));
        bottomBar.setOnClickListener(new RewardBarClickListener(this));
        cardCloseView.setOnClickListener(new CardCloseClickListener(this));
        cardButton.setOnClickListener(new CardDownloadClickListener(this));
        cardLayout.setOnClickListener(new CardClickListener(this));
    }

    private void bindIntentData() {
        ActivityReleaser.attach(cardButton);
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, so these empty defaults only matter
        // when there is no Intent. TextUtils.isEmpty treats null and empty alike.
        String title = "", desc = "", brandName = "", icon = "", mark = "";
        if (intent != null) {
            title = intent.getStringExtra(EXTRA_TITLE);
            desc = intent.getStringExtra(EXTRA_DESC);
            brandName = intent.getStringExtra(EXTRA_BRAND_NAME);
            icon = intent.getStringExtra(EXTRA_ICON);
            mark = intent.getStringExtra(EXTRA_MARK);
        }
        // Without a title the close button appears at once, and the description, brand, icon and
        // mark are never applied. The five-second step in onVideoProgress still makes the bar
        // visible later.
        if (TextUtils.isEmpty(title)) {
            closeView.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.GONE);
            return;
        }
        bottomTitle.setText(title);
        bottomDesc.setText(desc);
        cardName.setText(brandName);
        cardDesc.setText(desc);
        // A single icon URL feeds both the card and the bottom bar. Only the bottom icon is made
        // visible here, and the card icon keeps its layout visibility.
        if (!TextUtils.isEmpty(icon)) {
            cardIcon.loadImage(icon, ImageLoadOptions.ImageSourceType.NET, ImageLoadOptions.CornerStyle.ROUND_CORNER);
            bottomIcon.loadImage(icon, ImageLoadOptions.ImageSourceType.NET, ImageLoadOptions.CornerStyle.ROUND_CORNER);
            bottomIcon.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mark)) {
            bottomMark.setImageUrl(mark);
            bottomMark.setVisibility(View.VISIBLE);
        }
    }

    private void setupVideo() {
        Intent intent = getIntent();
        String videoUrl = "", mainCover = "";
        if (intent != null) {
            videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL);
            mainCover = intent.getStringExtra(EXTRA_MAIN_COVER);
        }
        PreloadManager.getInstance(this).removePreloadTask(videoUrl);
        videoController = new MtVideoController(this);
        videoController.setUrl(videoUrl);
        videoController.getCoverView().setImageUrl(mainCover);
        // Registering this activity routes the start, progress, pause, error and completion
        // callbacks back here.
        videoController.setOnPxVideoListener(this);
        videoPlayer.setController(videoController);
        videoPlayer.start();
    }

    /**
     * Ends playback early and shows the card. It is reached through triggerShowRewardCard. The
     * player is paused and released only if it is playing. Both flags are set, so back works
     * immediately afterwards.
     */
    private void showRewardCard() {
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.pause();
            videoPlayer.release();
            if (videoController != null) {
                videoController.getTopContainer().setVisibility(View.GONE);
            }
        }
        cardLayout.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.GONE);
        closeView.setVisibility(View.GONE);
        canExit = true;
        rewardGranted = true;
        EventReporter.obtain().event(18).send();
    }

    /**
     * Sent on every progress callback, with the progress value in arg1 of a message whose code is
     * 9.
     */
    public void reportProgress(int progress) {
        Message msg = Message.obtain();
        msg.what = 9;
        msg.arg1 = progress;
        EventReporter.obtain().event(msg).send();
    }

    public void reportAdShow() {
        EventReporter.obtain().event(2).send();
    }

    public void reportVideoPlay() {
        EventReporter.obtain().event(1).send();
    }

    public void reportCardShow() {
        EventReporter.obtain().event(19).send();
    }

    public void reportVideoEnd() {
        EventReporter.obtain().event(3).send();
    }

    public void reportVideoRelease() {
        EventReporter.obtain().event(5).send();
    }

    public void reportCardClose() {
        EventReporter.obtain().event(7).send();
    }

    /**
     * The reward second comes from EXTRA_REWARD_OPEN and is compared with whole seconds truncated
     * from currentTimeMs. For example, 5999 ms gives 5. The checks test equality, so they fire on
     * every callback that lands within that exact second and on none outside it.
     */
    @Override
    public void onVideoProgress(int progress, long currentTimeMs, long maxProgress) {
        Intent intent = getIntent();
        int rewardTime = 0;
        if (intent != null) {
            rewardTime = intent.getIntExtra(EXTRA_REWARD_OPEN, 0);
        }
        int currentSeconds = (int) (currentTimeMs / 1000);
        if (currentSeconds == 5) {
            canExit = true;
        }
        // A reward time of 0, the default when the extra is absent, turns this branch off. With
        // 15, any callback between 15000 and 15999 ms shows the close button and unlocks back.
        if (rewardTime != 0 && rewardTime == currentSeconds) {
            closeView.setVisibility(View.VISIBLE);
            canExit = true;
            rewardGranted = true;
        }
        reportProgress(progress);
        if (currentSeconds == 5) {
            bottomBar.setVisibility(View.VISIBLE);
            bottomBar.setAlpha(0f);
            bottomBar.setTranslationY(bottomBar.getHeight());
            // The bar starts transparent and one height below its place, and fades in while
            // sliding up into place.
            // Clearing the listener drops any listener left from an earlier animation.
            bottomBar.animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setListener(null);
            ActivityReleaser.attach(bottomButton);
        }
    }

    /**
     * A close reported by the controller only sends the card-close event; the screen is not
     * changed here.
     */
    @Override
    public void onVideoClose() {
        reportCardClose();
    }

    @Override
    public void onPopStateChanged(int popState) {
    }

    @Override
    public void onVideoStart() {
        // All three start events are sent only when a player was bound.
        if (videoPlayer != null) {
            reportVideoPlay();
            reportAdShow();
            EventReporter.obtain().event(8).send();
        }
    }

    @Override
    public void onVideoResume() {
        EventReporter.obtain().event(16).send();
    }

    @Override
    public void onVideoPause() {
        EventReporter.obtain().event(17).send();
    }

    @Override
    public void onVideoError() {
        // An error is reported with code 20, detail 1003 and a message text. The screen and flags
        // stay as they were, so back remains blocked unless it was already unlocked.
        Message msg = Message.obtain();
        msg.what = 20;
        msg.arg1 = 1003;
        msg.obj = "视频错误 !";
        EventReporter.obtain().event(msg).send();
    }

    @Override
    public void onVideoComplete() {
        // Completion shows the card and grants the reward but does not set canExit. Back therefore
        // depends on canExit having been set earlier, such as at the five-second mark.
        cardLayout.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.GONE);
        closeView.setVisibility(View.GONE);
        reportVideoEnd();
        reportCardShow();
        rewardGranted = true;
    }

    /**
     * The clicked view is not used; every click sends the same event.
     */
    public void reportClick(View clickView) {
        EventReporter.obtain().event(4).send();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reportVideoRelease();
        // The player is released after the release event has been reported, and is skipped if no
        // player was bound.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        EventReporter.obtain().event(5).send();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume: the player is paused only while it is actually playing, and
        // onResume resumes it only when it is not.
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null && !videoPlayer.isPlaying()) {
            videoPlayer.resume();
        }
    }

    @Override
    public void onVideoClick(View clickView) {
    }

    @Override
    public void onBackPressed() {
        // Until both flags are set, back presses are swallowed and the activity stays open.
        if (canExit && rewardGranted) {
            super.onBackPressed();
        }
    }

    /**
     * A static entry point that lets code outside this class reach the private showRewardCard.
     */
    public static void triggerShowRewardCard(MtRewardActivity activity) {
        activity.showRewardCard();
    }

    /**
     * Both the bar button and the card button always get the same label. Progress is only used for
     * code 4, where 42 becomes "42%" under the default locale. Any unlisted code leaves the text
     * unchanged.
     */
    public void updateButtonText(int actionType, int progress) {
        switch (actionType) {
            case 16: // 下载
            case 0:
                bottomButton.setText(com.syvaren.sdk.R.string.download);
                cardButton.setText(com.syvaren.sdk.R.string.download_now);
                break;
            case 4: // 下载中,显示进度
                bottomButton.setText(String.format(Locale.getDefault(), "%d%%", progress));
                cardButton.setText(String.format(Locale.getDefault(), "%d%%", progress));
                break;
            case 8: // 下载完成 - 点击安装
                bottomButton.setText(com.syvaren.sdk.R.string.install);
                cardButton.setText(com.syvaren.sdk.R.string.install);
                break;
            case 1: // 下载完成 - 点击启动
                bottomButton.setText(com.syvaren.sdk.R.string.start_up);
                cardButton.setText(com.syvaren.sdk.R.string.start_up);
                break;
        }
    }
}
