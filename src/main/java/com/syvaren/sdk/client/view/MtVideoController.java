/*
 * Draws the controls over an ad video player and turns player state changes into UI changes and
 * RewardVideoListener callbacks. The URL, rewritten through ProxyManager, and the mute flag are
 * stored first and applied to the player when setVideoPlayer attaches it, so setUrl must run
 * before that. Preparation starts the inherited progress timer, and error, completion or resetUi
 * stop it; updateProgress copies position, duration and buffer into the seek bar, the countdown
 * bar and progress callbacks. Taps on the start button, the mute button and the seek bar act on
 * the player directly, while a tap anywhere else on the controller goes to the listener.
 */
package com.syvaren.sdk.client.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.b;

import com.syvaren.sdk.Logger;
import com.syvaren.sdk.R;
import com.syvaren.sdk.sd.ps.img.CompactImageView;
import com.syvaren.sdk.sd.vid.c.IVideoController;
import com.syvaren.sdk.sd.vid.view.PlayProgressBar;
import com.syvaren.sdk.ss.ProxyManager;
import com.syvaren.sdk.ss.RewardVideoListener;
import com.syvaren.sdk.ss.SeekBarTouchListener;
import com.syvaren.sdk.ss.VideoPlayerControl;

import java.util.Map;

public class MtVideoController extends IVideoController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public static final String TAG = "PxVideoController";
    public Context context;
    public CompactImageView coverView;
    public LinearLayout loadingLayout;
    public TextView loadingText;

    public ImageView centerStartButton;


    /**
     * top
     */
    public RelativeLayout topLayout;
    public ImageView muteButton;
    public PlayProgressBar countDownBar;
    public TextView topRightText;

    /**
     * bottom
     */
    public LinearLayout bottomLayout;
    public SeekBar seekBar;

    /**
     * Set through setOnPxVideoListener; every notify method checks it for null, so events that
     * arrive before it is set are dropped.
     */
    public RewardVideoListener videoListener;

    /**
     * Held until setVideoPlayer passes it to the player.
     */
    public Uri videoUri;
    public Map<String, String> headers;
    /**
     * The last mute request, applied again to a newly attached player.
     */
    public boolean muted = false;

    private void setVideoSource(Uri uri, Map<String, String> headers) {
        this.videoUri = uri;
        this.headers = headers;
    }

    public MtVideoController(Context context) {
        super(context);
        this.context = context;
        initViews();
    }


    private void initViews() {
        // Inflated straight into this view, so the findViewById calls below search the
        // controller's own children.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        coverView = (CompactImageView) findViewById(R.id.px_cover_img);
        loadingLayout = (LinearLayout) findViewById(R.id.px_ll_loading);
        loadingText = (TextView) findViewById(R.id.px_load_text);
        centerStartButton = (ImageView) findViewById(R.id.px_center_start);
        topLayout = (RelativeLayout) findViewById(R.id.px_top);
        muteButton = (ImageView) findViewById(R.id.px_mute_btn);
        countDownBar = (PlayProgressBar) findViewById(R.id.px_count_down_time);
        bottomLayout = (LinearLayout) findViewById(R.id.px_bottom);
        seekBar = (SeekBar) findViewById(R.id.px_seek);
        topRightText = (TextView) findViewById(R.id.px_top_r);
        topRightText.setVisibility(GONE);
        centerStartButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        // The controller itself is a click target: taps not taken by the buttons or the seek bar
        // reach onClick with view == this and go to the listener.
        setOnClickListener(this);

        seekBar.setOnTouchListener(new SeekBarTouchListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.o_px_v_p_c;
    }

    private void notifyReady() {
        if (videoListener != null) {
            videoListener.onVideoReady();
        }
    }

    private void notifyComplete() {
        if (videoListener != null) {
            videoListener.onVideoComplete();
        }
    }

    private void notifyPause() {
        if (videoListener != null) {
            videoListener.onVideoPause();
        }
    }

    private void notifyStart() {
        if (videoListener != null) {
            videoListener.onVideoStart();
        }
    }

    private void notifyError() {
        if (videoListener != null) {
            videoListener.onVideoError();
        }
    }

    private void notifyProgress(int p, long currentPosition, long player) {
        if (videoListener != null) {
            videoListener.onVideoProgress(p, currentPosition, player);
        }
    }


    private void setBufferProgressListener(int bufferProgress) {
        if (videoListener != null) {
            videoListener.onBufferProgress(bufferProgress);
        }
    }

    private void setVClickListener(View clickView) {
        if (videoListener != null) {
            videoListener.onVideoClick(clickView);
        }
    }


    private void setVideoURI(Uri videoUri) {
        setVideoSource(videoUri, null);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Each case sets the cover, loading and start-button visibility for the state named in its
        // comment and then notifies the listener; states that are not listed change nothing.
        switch (playerState) {
            // error
            case -1:
                // The timer is stopped before the error is reported, so no progress ticks follow
                // an error.
                stopProgressTimer();
                notifyError();
                break;

            // preparing
            case 1:
                coverView.setVisibility(VISIBLE);
                loadingLayout.setVisibility(VISIBLE);
                centerStartButton.setVisibility(GONE);
                break;

            // prepared
            case 2:
                // Progress updates begin at prepared rather than at playing.
                startProgressTimer();
                notifyReady();
                break;

            // playing
            case 3:
                coverView.setVisibility(GONE);
                loadingLayout.setVisibility(GONE);
                centerStartButton.setVisibility(GONE);
                notifyStart();
                break;

            // paused
            case 4:
                coverView.setVisibility(GONE);
                loadingLayout.setVisibility(GONE);
                centerStartButton.setVisibility(GONE);
                notifyPause();
                break;

            // buffering
            case 5:
            // Both buffering codes show the loading indicator with the cover hidden, and leave the
            // start button and the listener untouched.
            case 6:
                coverView.setVisibility(GONE);
                loadingLayout.setVisibility(VISIBLE);
                break;

            // completed
            case 7:
                // Completion brings the cover back and hides the countdown bar and the mute
                // button; the loading indicator keeps whatever state it had.
                stopProgressTimer();
                coverView.setVisibility(VISIBLE);
                centerStartButton.setVisibility(GONE);
                countDownBar.setVisibility(GONE);
                muteButton.setVisibility(GONE);
                notifyComplete();
                break;

            // resumed
            case 8:
                coverView.setVisibility(GONE);
                loadingLayout.setVisibility(GONE);
                centerStartButton.setVisibility(GONE);
                if (videoListener != null) {
                    videoListener.onVideoResume();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void resetUi() {
        // Returns the controls to their pre-play look: the timer is off, both seek bar progress
        // values are zeroed and the cover is showing.
        stopProgressTimer();
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        centerStartButton.setVisibility(GONE);
        coverView.setVisibility(VISIBLE);
        loadingLayout.setVisibility(GONE);
    }

    @Override
    public void onPositionChanged(long position, int bufferPercentage) {
    }

    @Override
    public void onBufferChanged(int bufferPercentage) {
    }

    @Override
    public void onVideoEnded() {
    }

    @Override
    public void updateProgress() {
        long position = videoPlayer.getCurrentPosition();
        long duration = videoPlayer.getDuration();
        int bufferPercentage = videoPlayer.getBufferPercentage();
        seekBar.setSecondaryProgress(bufferPercentage);
        // Float math gives a 0–100 percentage; for example, 15000 of 60000 gives 25. With duration
        // 0 the result is Infinity, cast to Integer.MAX_VALUE, or NaN, cast to 0, when the
        // position is also 0.
        int p = (int) (position * 100f / duration);
        seekBar.setProgress(p);
        countDownBar.updateTime(videoPlayer.getCurrentPosition(), videoPlayer.getDuration());
        countDownBar.setVisibility(VISIBLE);
        notifyProgress(p, position, duration);
        // Only partial buffering is forwarded; 100 and negative values still update the secondary
        // progress but send no callback.
        if (bufferPercentage >= 0 && bufferPercentage < 100) {
            setBufferProgressListener(bufferPercentage);
        }
    }

    private String formatTime(int video_length) {
        // Divides by 1000 and clamps negatives to 0; above 99 the value is divided by 60 again and
        // passed with 分, otherwise it is kept and passed with 秒. For example, 150000 gives 2 and
        // 45000 gives 45.
        int min = video_length / 1000;
        if (min < 0) min = 0;
        if (min > 99) {
            return b.a((min / 60), "分");
        }
        return b.a(min, "秒");
    }

    @Override
    public void setImage(int resId) {
    }

    @Override
    public void setImage(String imgUrl) {

    }

    @Override
    public void onClick(View view) {
        if (view == centerStartButton) {
            // The center button only starts an idle player or resumes a paused one; in other
            // states a tap does nothing.
            if (videoPlayer.isIdle()) {
                videoPlayer.start();
            } else if (videoPlayer.isPaused()) {
                centerStartButton.setVisibility(GONE);
                videoPlayer.restart();
            }
        } else if (view == muteButton) {
            // The button's selected state holds the current mute flag, so a tap flips it.
            setMute(!muteButton.isSelected());
        } else if (view == this) {
            setVClickListener(view);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A paused player is resumed before the seek, so a drag that starts from a paused state
        // ends with playback running.
        if (videoPlayer.isBufferingPaused() || videoPlayer.isPaused()) {
            videoPlayer.restart();
        }
        int duration = videoPlayer.getDuration();
        // Maps the 0–100 seek position onto the duration; for example, progress 40 with a duration
        // of 60000 gives 24000.
        int newPosition = (int) (seekBar.getProgress() * duration / 100f);
        videoPlayer.seekTo(newPosition);
    }

    @Override
    public void setMute(boolean isMute) {
        this.muted = isMute;
        muteButton.setSelected(isMute);
        if (videoPlayer != null) {
            videoPlayer.setMute(isMute);
        }
    }

    @Override
    public void setOnPxVideoListener(RewardVideoListener videoListener) {
        super.setOnPxVideoListener(videoListener);
        // A local copy is kept because the notify methods read this field.
        this.videoListener = videoListener;
    }

    /**
     * @param videoUrl 设置视频播放url
     */
    @Override
    public void setUrl(String videoUrl) {
        Logger.pLog("videoUrl： " + videoUrl);

        // An empty URL returns early and keeps any URI stored before.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }

        // The player is given the proxy's URL, parsed into a Uri, rather than the URL that was
        // passed in.
        String proxyUrl = ProxyManager.getInstance().getProxy(context).getProxyUrl(videoUrl);
        Logger.pLog("proxyUrl： " + proxyUrl);
        this.setVideoURI(Uri.parse(proxyUrl));
    }

    /**
     * 描述： 配置播放控制器
     *
     * @param videoPlayerControl 播放器控制
     */
    @Override
    public void setVideoPlayer(VideoPlayerControl videoPlayerControl) {
        // After the base call, the stored URI and mute flag are applied to the inherited
        // videoPlayer.
        super.setVideoPlayer(videoPlayerControl);
        videoPlayer.setDataSource(videoUri, null);
        if (videoPlayer != null) {
            videoPlayer.setMute(muted);
        } else {
            Logger.dLog("when you set the mute, VideoPlayer is null !");
        }
    }


    @Override
    public CompactImageView getCoverView() {
        return coverView;
    }

    public ViewGroup getTopContainer() {
        return topLayout;
    }
}
