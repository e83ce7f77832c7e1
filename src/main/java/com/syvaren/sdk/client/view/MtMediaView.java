/*
 * Hosts one ad video: it builds a player and a controller from a NativeAdData, starts playback
 * muted, and acts as the controller's RewardVideoListener. Controller events pass through here to
 * two places: the ad data's reporting calls (ready, progress, start and expose, click, complete)
 * and an optional PlayerListener set by setOnPxMvListener. If the ad data or the context is null,
 * no player is created, and the pause, resume, restart, release and position methods then do
 * nothing or return 0. The userResumed flag lets a start event be turned straight into a pause.
 */
package com.syvaren.sdk.client.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvaren.sdk.Logger;
import com.syvaren.sdk.io.entity.NativeAdData;
import com.syvaren.sdk.sd.vid.p.MtAdVideoPlayer;
import com.syvaren.sdk.ss.RewardVideoListener;

public class MtMediaView extends FrameLayout implements RewardVideoListener {

    public MtAdVideoPlayer videoPlayer;
    public MtVideoController videoController;
    public NativeAdData adData;
    public Context context;
    /**
     * When true, the next start event pauses playback at once. It is cleared when a click restarts
     * completed or idle playback, on completion and on release.
     */
    public boolean userResumed = false;

    public PlayerListener playerListener;

    public MtMediaView(@NonNull Context context, NativeAdData nativeAdData) {
        this(context, null, nativeAdData);
    }

    public MtMediaView(@NonNull Context context, @Nullable AttributeSet attrs, NativeAdData nativeAdData) {
        this(context, attrs, 0, nativeAdData);
    }

    public MtMediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, NativeAdData nativeAdData) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.adData = nativeAdData;
        this.userResumed = false;
        initPlayer();
    }

    private void initPlayer() {
        Logger.dLog("p9 init media:---> ");
        // Without ad data or a context, the view stays empty and videoPlayer stays null.
        if (adData == null || context == null) {
            return;
        }
        videoPlayer = new MtAdVideoPlayer(context);
        videoController = new MtVideoController(context);
        videoController.getTopContainer().setVisibility(GONE);
        // setUrl and setMute only record their values while the controller has no player, and the
        // controller's setVideoPlayer later applies the stored URI and mute flag, so both are set
        // before the controller is attached.
        videoController.setUrl(adData.getVc());
        videoController.setMute(true);
        // The cover image uses getVe() and falls back to getC() when getVe() is null or empty.
        videoController.getCoverView().setImageUrl(!TextUtils.isEmpty(adData.getVe()) ? adData.getVe() : adData.getC());
        videoController.setOnPxVideoListener(this);
        videoPlayer.setController(videoController);
        videoPlayer.start();
        addView(videoPlayer);
    }

    @Override
    public void onVideoReady() {
        if (adData != null && context != null) {
            adData.videoReady(context);
        }
    }

    @Override
    public void onBufferProgress(int progress) {
    }

    @Override
    public void onVideoProgress(int totalTime, long position, long duration) {
        if (adData != null && context != null) {
            // totalTime receives the controller's first argument, which is the 0–100 playback
            // percentage from updateProgress; for example, 15000 of 60000 gives 25.
            adData.updateProgress(context, totalTime);
        }
    }


    public int getCurrentPosition() {
        return videoPlayer == null ? 0 : videoPlayer.getCurrentPosition();
    }


    public void pauseVideo() {
        // Buffering while playing counts as playing here, so a pause requested during a stall is
        // also applied.
        if (videoPlayer != null && (videoPlayer.isPlaying() || videoPlayer.isBufferingPlaying())) {
            videoPlayer.pause();
        }
    }

    public void resumeVideo() {
        if (videoPlayer != null && videoPlayer.isPaused()) {
            videoPlayer.restart();
        }
    }

    public void releaseVideo() {
        if (videoPlayer != null) {
            // The flag and the onRelease callback change only when a player exists.
            videoPlayer.release();
            userResumed = false;
            if (playerListener != null) {
                playerListener.onRelease();
            }
        }
    }

    public void restartVideo() {
        if (videoPlayer == null) {
            return;
        }
        // Only idle or completed players are released and started again; any other state is left
        // alone.
        if (videoPlayer.isIdle() || videoPlayer.isCompleted()) {
            videoPlayer.release();
            videoPlayer.start();
        }
    }

    @Override
    public void onVideoClick(View clickView) {
        // A click acts by state: playing or buffering pauses, paused resumes, and completed or
        // idle releases and starts again, clearing userResumed so that this start is not turned
        // into a pause. The listener and the ad data are told about the click in every case, even
        // without a player.
        if (videoPlayer != null) {
            if (videoPlayer.isPlaying() || videoPlayer.isBufferingPlaying()) {
                videoPlayer.pause();
            } else if (videoPlayer.isPaused()) {
                videoPlayer.restart();
            } else if (videoPlayer.isCompleted()) {
                videoPlayer.release();
                videoPlayer.start();
                userResumed = false;
            } else if (videoPlayer.isIdle()) {
                videoPlayer.release();
                videoPlayer.start();
                userResumed = false;
            }
        }
        if (playerListener != null) {
            playerListener.onClick(clickView);
        }
        if (adData != null && context != null) {
            adData.videoClick(context);
        }
    }

    @Override
    public void onVideoComplete() {
        if (adData != null && context != null) {
            adData.videoComplete(context);
        }

        if (playerListener != null) {
            playerListener.onComplete();
        }
        // Cleared after reporting, so the start event of a replay is not paused.
        userResumed = false;
    }

    @Override
    public void onVideoError() {
        if (playerListener != null) {
            playerListener.onError(1003, "视频错误 !");
        }
    }

    @Override
    public void onVideoPause() {
        if (playerListener != null) {
            playerListener.onPause();
        }
    }

    @Override
    public void onVideoResume() {
        if (playerListener != null) {
            playerListener.onResume();
        }
    }

    @Override
    public void onVideoStart() {
        if (playerListener != null) {
            playerListener.onStart();
        }
        // onStart has already been delivered when this pause is requested.
        if (userResumed) {
            pauseVideo();
        }
        // Start and expose are reported on every start event, and the controller sends one each
        // time the player enters the playing state.
        if (adData != null && context != null) {
            adData.videoStart(context);
            adData.videoExpose(context);
        }
    }

    public void onVisibilityChanged(boolean isVisible) {

    }

    /**
     * Callbacks forwarded from controller events; onClick gets the view the controller reported,
     * which is the controller itself.
     */
    public interface PlayerListener {
        void onRelease();

        void onStart();

        void onResume();

        void onPause();

        void onComplete();

        void onClick(View mtMediaView);

        void onError(int code, String errMsg);
    }

    /**
     * Holds one listener; a new call replaces the old one, and null turns forwarding off.
     */
    public void setOnPxMvListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

}
