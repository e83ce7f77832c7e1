/*
 * Offers a centered follow confirmation dialog. The dismiss text closes it, while the unfollow
 * text calls the listener's onConfirm with the dialog and leaves closing to the listener. onCancel
 * is part of the contract but is not called by this builder.
 */
package app.book.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.R;

import anim.AnimationStyles;

public final class FollowDialogs {


    public interface FollowDialogListener {
        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }


    public static final class FollowDialog extends BaseDialog.Builder<FollowDialog> {
        public final TextView unfollowText;
        public final TextView dismissText;
        @Nullable
        public FollowDialogListener listener;

        public FollowDialog(Context context) {
            super(context);
            setContentView(R.layout.dialog_follow);
            setGravity(Gravity.CENTER);
            setAnimStyle(AnimationStyles.ANIM_CENTER);

            dismissText = this.findViewById(R.id.tvDimss);
            unfollowText = this.findViewById(R.id.tvUnfollow);
            dismissText.setOnClickListener(view -> dismiss());
            // The listener is read at click time, so setListener may come after construction; with
            // no listener the tap does nothing.
            unfollowText.setOnClickListener(view -> {
                if (null != listener) listener.onConfirm(this.getDialog());
            });
        }

        /**
         * Returns the builder so the listener can be set in a call chain.
         */
        public FollowDialog setListener(FollowDialogListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
