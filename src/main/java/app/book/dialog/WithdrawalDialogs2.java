package app.book.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.R;

import anim.AnimationStyles;

public final class WithdrawalDialogs2 {
    public interface WithdrawalListener {
        void onCancel(BaseDialog dialog);

        void onConfirm(BaseDialog dialog);
    }
    /**
     * Centered dialog showing the withdrawal rules.
     */
    public static final class WithdrawalDialog extends BaseDialog.Builder<WithdrawalDialog> {
        public final TextView ruleView,knowView;
        public WithdrawalDialog(Context context) {
            super(context);
            setContentView(R.layout.dialog_withdrawal);
            setGravity(Gravity.CENTER);
            setAnimStyle(AnimationStyles.ANIM_CENTER);
            ruleView = findViewById(R.id.contentRule);
            knowView = findViewById(R.id.tvKnow);
            // The know button only dismisses the dialog; no listener is called.
            knowView.setOnClickListener(view -> dismiss());
        }
        public WithdrawalDialog setAccount(String account) {
            return this;
        }
    }
}
