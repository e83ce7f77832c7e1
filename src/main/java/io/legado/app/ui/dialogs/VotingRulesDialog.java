/*
 * Shows the voting rules in a centered dialog with a center animation. The only wired control is
 * the know button, and tapping it dismisses the dialog. OnListener declares confirm and cancel
 * callbacks, each receiving the dialog, and the builder keeps a nullable slot for one.
 */
package io.legado.app.ui.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvalor.lib.base.BaseDialog;

import io.legado.app.R;

import anim.AnimationStyles;

/**
 * 投票规则弹框
 */
public final class VotingRulesDialog {

    public interface OnListener {


        /**
         * 点击确定
         *
         * @param dialog    BaseDialog
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消
         *
         * @param dialog    BaseDialog
         */
        void onCancel(BaseDialog dialog);
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        /**
         * Nullable because the builder does not require a listener to be supplied.
         */
        @Nullable
        private OnListener mListener;

        @NonNull
        private final TextView tvKnow;

        private TextView mTvDimss;

        public Builder(@NonNull Context context) {
            super(context);

            setContentView(R.layout.reader_votingrules_dialog);
            setGravity(Gravity.CENTER);
            setAnimStyle(AnimationStyles.ANIM_CENTER); // 设置动画
            tvKnow = findViewById(R.id.tvKnow);
            // The dialog closes only from this button or by the base dialog's own cancel behavior.
            tvKnow.setOnClickListener(view -> {
                dismiss();
            });

        }

    }
}
