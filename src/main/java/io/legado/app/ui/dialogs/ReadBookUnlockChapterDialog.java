/*
 * Builds a centered, screen-wide dialog whose title is two string resources with the given content
 * between them. The close icon dismisses the dialog, and the unlock button reports to an
 * OnListener.
 */
package io.legado.app.ui.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.base.BaseDialog;

import io.legado.app.R;

import app.refresh.util.ScreenUtils;

public final class ReadBookUnlockChapterDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final RoundTextView mRTUnlock;
        private final TextView             tvTitle;
        private final ImageView           close;
        private final OnListener mListener;

        public Builder(Context context, String content, OnListener listener) {
            super(context);
            setContentView         (R.layout.reader_unlock_chapter_diglog);
            tvTitle              = findViewById(R.id.tvTitle);
            tvTitle.setText      (context.getString(R.string.read_su_watch_videos_unlocked) + content + context.getString(R.string.read_su_chapter));
            setGravity (Gravity.CENTER);
            // The context must be an AppCompatActivity; otherwise this cast throws.
            int[] screenWH = ScreenUtils.getScreenSize((AppCompatActivity) getContext());
            setWidth   (screenWH[0]);
            mListener = listener;

            close = findViewById(R.id.close);
            close.setOnClickListener(v -> dismiss());

            mRTUnlock = findViewById(R.id.mRTUnlock);
            // Tapping unlock only calls onConfirm and does not dismiss, so the listener has to
            // close the dialog itself. A null listener fails here on tap.
            mRTUnlock.setOnClickListener(v -> {
                mListener.onConfirm();
            });
        }

    }

    public interface OnListener {

        void onConfirm();
    }
}
