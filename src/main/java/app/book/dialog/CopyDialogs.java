/*
 * Builds a bottom-anchored dialog that inflates the copy layout with the bottom animation; it
 * registers no click handlers itself.
 */
package app.book.dialog;

import android.content.Context;
import android.view.Gravity;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.R;

import anim.AnimationStyles;

public final class CopyDialogs {

    public CopyDialogs() {
    }

    public static final class CopyDialog extends BaseDialog.Builder<CopyDialog> {

        public CopyDialog(Context context) {
            super(context);
            setContentView(R.layout.copy_dialog);
            setAnimStyle(AnimationStyles.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
        }
    }
}
