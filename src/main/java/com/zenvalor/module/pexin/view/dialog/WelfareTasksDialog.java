/*
 * Centered, animated dialog with a close button and a receive button; receive notifies the
 * listener and then dismisses, while close only dismisses.
 */
package com.zenvalor.module.pexin.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.module.pexin.R;

import anim.AnimationStyles;

public class WelfareTasksDialog extends BaseDialog.Builder<WelfareTasksDialog> {

    /**
     * Read at tap time, so it can be set after construction or even after showDialog.
     */
    public WelfareTasksReceiveListener receiveListener;

    public WelfareTasksDialog(Context context) {
        super(context);
        setContentView(R.layout.pxin_welfare_tasks_dialog);
        setAnimStyle(AnimationStyles.ANIM_DIALOG);
        setGravity(Gravity.CENTER);
        View close = findViewById(R.id.iv_close);
        if (close != null) {
            close.setOnClickListener(v -> dismiss());
        }
        View button = findViewById(R.id.btn_receive);
        if (button != null) {
            button.setOnClickListener(v-> {
                // The listener runs before dismiss, so it still sees the dialog showing; with no
                // listener set, the tap only dismisses.
                if (receiveListener != null) {
                    receiveListener.onReceive();
                }
                dismiss();
            });
        }
    }

    /**
     * Shows through the builder and returns the dialog it created, so callers can attach further
     * handling.
     */
    public Dialog showDialog() {
        super.show();
        return getDialog();
    }

    public void setOnWelfareTasksReceiveListener(WelfareTasksReceiveListener receiveListener) {
        this.receiveListener = receiveListener;
    }


    public interface WelfareTasksReceiveListener {
        void onReceive();
    }
}
