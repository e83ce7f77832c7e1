/*
 * Declares a confirm/cancel listener contract and a centered, center-animated builder on the
 * check-version layout. The builder finds a single text view, and tapping it only dismisses the
 * dialog.
 */
package app.book.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.R;

import anim.AnimationStyles;

public final class CheckVersionDialogs {

    /**
     * Both callbacks receive the dialog as a BaseDialog.
     */
    public interface CheckVersionListener {
        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }

    public static final class CheckVersionDialog extends BaseDialog.Builder<FollowDialogs.FollowDialog> {
        public final TextView confirmText;
        public TextView versionText;
        @Nullable
        public FollowDialogs.FollowDialogListener listener;

        public CheckVersionDialog(Context context) {
            super(context);
            setContentView(R.layout.dialog_check_the_version);
            setGravity(Gravity.CENTER);
            setAnimStyle(AnimationStyles.ANIM_CENTER);

            // The click handler only dismisses; neither listener callback is called from it.
            confirmText = this.findViewById(R.id.tvUnfollow);
            confirmText.setOnClickListener(view -> dismiss());
        }
    }
}
