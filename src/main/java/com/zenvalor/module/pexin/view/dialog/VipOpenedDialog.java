/*
 * Shows a membership offer built from one VipExpenses entry and reports taps on the open button.
 * The message is the entry's title, a line break, then its price. A null entry leaves the layout's
 * text as it is, and the listener then receives null.
 */
package com.zenvalor.module.pexin.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.module.pexin.R;
import com.zenvalor.module.pexin.bean.VipExpenses;

public class VipOpenedDialog extends BaseDialog.Builder<VipOpenedDialog> {

    public final VipExpenses vipExpenses;
    public VipOpenedListener openedListener;

    public VipOpenedDialog(Context context, VipExpenses vipExpenses) {
        super(context);
        this.vipExpenses = vipExpenses;
        setContentView(R.layout.pxin_opened_vip_dialog);
        View close = findViewById(R.id.iv_close);
        if (close != null) {
            close.setOnClickListener(v -> dismiss());
        }
        TextView tip = findViewById(R.id.tv_message);
        if (vipExpenses != null && tip != null) {
            // Formatted with the default locale; both fields go through %s, so a numeric or null
            // money value is printed by its string form.
            tip.setText(String.format("%s\n仅需%s 元", vipExpenses.title, vipExpenses.money));
        }
        View opened = findViewById(R.id.btn_opened);
        if (opened != null) {
            opened.setOnClickListener(v->{
                // Dismisses before notifying, so the listener runs with this dialog already off
                // screen.
                dismiss();
                if (openedListener != null) {
                    openedListener.onOpened(vipExpenses);
                }
            });
        }
    }

    public Dialog showDialog() {
        super.show();
        return getDialog();
    }

    public void setOnOpenedClickListener(VipOpenedListener openedListener) {
        this.openedListener = openedListener;
    }

    public interface VipOpenedListener {
        void onOpened(VipExpenses vipExpenses);
    }
}
