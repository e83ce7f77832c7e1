/*
 * Shows a centered dialog asking whether to abandon publishing. Confirm finishes the hosting
 * Activity and then dismisses the dialog; cancel only dismisses it. The listener interface is
 * declared here, but this builder neither stores nor calls one.
 */
package app.dialog.delete;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.R;

import anim.AnimationStyles;

/**
 * 文件作用：取消发布确认对话框（确认/取消），确认后结束当前页面。
 */
public final class ForumCancelPublicationDialog {

    public interface ForumCancelPublicationListener {
        void onConfirm(BaseDialog dialog);
        void onCancel(BaseDialog dialog);
    }

    public static final class ForumCancelPublicationBuilder
            extends BaseDialog.Builder<ForumCancelPublicationBuilder> {

        public final TextView title;
        public final TextView cancelButton;
        public final TextView confirmButton;

        public ForumCancelPublicationBuilder(Context context) {
            super(context);

            setContentView(R.layout.forum_d_b_d);
            setGravity(Gravity.CENTER);
            setAnimStyle(AnimationStyles.ANIM_CENTER);

            title = findViewById(R.id.tv_ui_title);
            // Sets the title text from a shared string resource, replacing whatever text the
            // layout gives it.
            title.setText(io.legado.app.R.string.forum_cancel_publication);
            cancelButton = findViewById(R.id.tv_ui_cancel);
            confirmButton = findViewById(R.id.tv_ui_confirm);

            confirmButton.setOnClickListener(view -> finishAndDismiss(context, view));
            cancelButton.setOnClickListener(view -> dismiss());
        }

        /**
         * The context passed to the constructor must be an Activity, or the cast throws
         * ClassCastException. The Activity is finished first, and the dialog is dismissed after
         * that.
         */
        private void finishAndDismiss(Context context, View v) {
            ((Activity) context).finish();
            dismiss();
        }
    }
}
