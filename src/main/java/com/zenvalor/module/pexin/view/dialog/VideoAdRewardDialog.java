/*
 * Offers a reward for watching a video ad. The constructor picks between a gold layout and an
 * ad-free tip that shows a duration in minutes. The receive button loads a reward ad and dismisses
 * the dialog at once, without waiting. The ad callbacks outlive the dialog and deliver the reward
 * to the listener at most once, because they clear it after rewarding and on close.
 */
package com.zenvalor.module.pexin.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.R;
import com.zenvalor.module.pexin.loader.RewardAdLoader;

import java.util.Locale;

import anim.AnimationStyles;

public class VideoAdRewardDialog extends BaseDialog.Builder<VideoAdRewardDialog> {

    /**
     * Read when the ad fires rather than when the button is tapped; cleared after the first reward
     * or close, so later ad events cannot call it again.
     */
    public VideoRewardListener rewardListener;


    public VideoAdRewardDialog(Context context, boolean giveGold, int duration) {
        super(context);
        setContentView(R.layout.pxin_video_ad_reward_dialog);
        setAnimStyle(AnimationStyles.ANIM_DIALOG);
        setGravity(Gravity.CENTER);
        View close = findViewById(R.id.iv_close);
        if (close != null) {
            close.setOnClickListener(v -> dismiss());
        }
        LinearLayout goldView = findViewById(R.id.layout_gold);
        ImageView iconView = findViewById(R.id.iv_ad_free);
        TextView tip = findViewById(R.id.tv_message);
        // giveGold shows only the gold layout; otherwise the gold layout is hidden and the icon
        // and tip are shown. Each view is null-checked, so a layout lacking one still builds.
        if (giveGold) {
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
            if (tip != null) {
                tip.setVisibility(View.GONE);
            }
            if (goldView != null) {
                goldView.setVisibility(View.VISIBLE);
            }
        } else {
            if (goldView != null) {
                goldView.setVisibility(View.GONE);
            }
            if (iconView != null) {
                iconView.setVisibility(View.VISIBLE);
            }
            if (tip != null) {
                tip.setVisibility(View.VISIBLE);
                // The duration goes in as a decimal integer under the device locale; for example,
                // 30 puts 30 at the start of the message.
                tip.setText(String.format(Locale.getDefault(), "%d分钟免广告权益", duration));
            }
        }

        View button = findViewById(R.id.btn_receive);
        if (button != null) {
            button.setOnClickListener(v->requestRewardAd(giveGold, duration, v));
        }
    }

    private void requestRewardAd(boolean giveGold, int duration, View v) {
        // Loads with the dialog's activity and the fixed reward-dialog ad code; the code is not a
        // constructor argument.
        RewardAdLoader.getInstance().loadAd(getActivity(), ADCode.REWARD_READ_DIALOG.code, new RewardAdLoader.RewardADEventCallback(getActivity(), "") {

            @Override
            public void onClosed(boolean completed) {
                // Closing clears the listener whether or not completed is true, so no reward
                // reaches it after the ad closes.
                if (rewardListener != null) {
                    rewardListener = null;
                }
            }
            @Override
            public void onRewarded() {
                // The base reward handling runs first; the listener then gets the giveGold and
                // duration captured when the button was tapped.
                super.onRewarded();
                if (rewardListener != null) {
                    rewardListener.onReward(giveGold, duration);
                    rewardListener = null;
                }
            }
        });
        // The anonymous callback holds a reference to this builder, so rewardListener stays
        // reachable after the dialog is dismissed here.
        dismiss();
    }

    public Dialog showDialog() {
        super.show();
        return getDialog();
    }

    public void setOnVideoRewardListener(VideoRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public interface VideoRewardListener {
        void onReward(boolean giveGold, int duration);
    }
}
