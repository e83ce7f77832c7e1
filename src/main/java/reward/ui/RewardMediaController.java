/*
 * Drives the countdown label and mute button drawn over a rewarded video. After init inflates the
 * controller into the ad container, it registers as the player's listener, so progress callbacks
 * record position and duration and refresh the remaining-seconds label, and those values decide
 * whether skip text is appended. The volume button toggles the player's mute state, while start
 * and end callbacks keep videoEnded current for isSkippable.
 */
package reward.ui;

import app.support.ResourceUtils;
import app.support.ViewUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import sdk.ads.base.core.video.player.VideoAdPlayer;

import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

public class RewardMediaController implements View.OnClickListener, VideoAdPlayer.OnVideoAdListener {

    public Context context;
    public View controllerView;
    public ImageView volumeButton;
    public TextView countDownView;
    public VideoAdPlayer videoPlayer;

    public long currentPosition;
    public long duration;
    public boolean videoEnded;

    public RewardMediaController(Context context, VideoAdPlayer videoPlayer) {
        this.context = context;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Inflates only while controllerView is null; setMute, onClick and onProgressChanged rely on
     * the views found here.
     */
    public void init(ViewGroup adContainer) {

        if (controllerView == null) {
            controllerView = ViewUtils.inflate(context, ResourceUtils.getLayoutId("mimo_reward_view_media_controller"), adContainer);
            countDownView = (TextView) ViewUtils.findViewWithClickArea(controllerView, ResourceUtils.getId("mimo_reward_tv_count_down"), ClickAreaType.TYPE_COUNTDOWN);
            volumeButton = (ImageView) ViewUtils.findViewById(controllerView, ResourceUtils.getId("mimo_reward_iv_volume_button"));
            volumeButton.setOnClickListener(this);

            videoPlayer.setOnVideoAdListener(this);

        }
    }

    /**
     * The button is selected while sound is on, the inverse of mute.
     */
    public void setMute(boolean mute) {
        videoPlayer.setMute(mute);
        volumeButton.setSelected(!mute);
    }

    /**
     * Asks the ad info whether to offer skipping at the recorded position and duration; without a
     * player or ad info no skip is offered.
     */
    public boolean shouldShowSkipButton() {
        if (videoPlayer == null) {
            return false;
        }
        BaseAdInfo adInfo = videoPlayer.getAdInfo();

        if (adInfo == null) {
            return false;
        }

        return adInfo.isShowSkipButton(currentPosition, duration, 30, 30, false);
    }

    /**
     * Skippable once the video has ended or the recorded progress has reached 30000.
     */
    public boolean isSkippable() {
        return videoEnded || currentPosition >= 30000;
    }

    @Override
    public void onVideoPrepared() {

    }

    @Override
    public void onProgressChanged(int progress, int duration) {
        currentPosition = progress;
        this.duration = duration;

        // Remaining time is clamped at zero and rounded to whole seconds: duration 15000 and
        // progress 10400 leave 4600, shown as "5s", with the separator and skip text appended when
        // skipping is offered.
        int leftTime = Math.max(duration - progress, 0);
        long leftSeconds = Math.round(leftTime / 1000.0);
        String time = String.valueOf(Math.round((double) leftSeconds)) + "s";
        if (shouldShowSkipButton()) {
            time += " | ";
            time += "跳过";
        }

        countDownView.setText(time);

    }

    public void setCountDownClickListener(View.OnClickListener listener) {
        if (countDownView != null) {
            countDownView.setOnClickListener(listener);
        }
    }

    @Override
    public void onMuteChanged(boolean mute) {
        setMute(mute);
    }

    @Override
    public void onAdReward() {

    }

    @Override
    public void onAdSkip() {

    }

    @Override
    public void onAdFinish() {

    }

    @Override
    public void onVolumeButtonHide() {
        if (volumeButton != null) {
            volumeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceUtils.getId("mimo_reward_iv_volume_button")) {
            setMute(!videoPlayer.muted);
        }
    }

    @Override
    public void onVideoEnd() {
        videoEnded = true;
    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVideoStart() {
        videoEnded = false;
    }
}
