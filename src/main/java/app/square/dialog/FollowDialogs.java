/*
 * Builds a centered, fading unfollow confirmation dialog. The dismiss view only closes it. The
 * unfollow view passes the dialog to the listener's onConfirm without closing it, so the listener
 * decides when to dismiss. onCancel is declared but not called from this dialog.
 */
package app.square.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.module.square.R;

import anim.AnimationStyles;

/**
 * 确认对话框集合
 */
public final class FollowDialogs {

    /**
     *  取消关注对话框
     */
    public static final class FollowDialog extends BaseDialog.Builder<FollowDialog> {

        /**
         * Both views come from square_dialog_follow. If either id is missing from that layout, the
         * setOnClickListener calls in the constructor throw.
         */
        public final TextView dismissView;
        public final TextView unfollowView;
        @Nullable
        public FollowDialogListener listener;

        public FollowDialog(Context context) {
            super(context);
            setContentView(R.layout.square_dialog_follow);
            setGravity(Gravity.CENTER);
            setAnimStyle(AnimationStyles.ANIM_FADE);

            dismissView = findViewById(R.id.tvDimss);
            unfollowView = findViewById(R.id.tvUnfollow);

            dismissView.setOnClickListener(v -> dismiss());
            // Reads listener at tap time, so a listener set after construction is still used; with
            // none set the tap does nothing.
            unfollowView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onConfirm(getDialog());
                }
            });
        }

        /**
         * 设置回调监听
         */
        public FollowDialog setListener(FollowDialogListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public interface FollowDialogListener {

        /**
         * 点击确认时回调
         */
        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }

}
