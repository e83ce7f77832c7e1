/*
 * Holds two withdrawal dialogs and a listener contract. AliWithdrawalDialog is a full-width bottom
 * dialog that collects an account. It opens the keyboard shortly after construction and hands the
 * trimmed account to a WithdrawalCallbacks listener, from either the confirm text or the
 * keyboard's send action. WithdrawalDialog is a centered notice whose rule text view is exposed
 * and whose acknowledge text dismisses it. The WithdrawalListener declared here carries no account
 * and is separate from the one the Ali dialog uses.
 */
package app.book.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.R;

import anim.AnimationStyles;
import app.refresh.util.ScreenUtils;

import com.hjq.toast.Toaster;

public final class WithdrawalDialogs {

    public WithdrawalDialogs() {
    }

    public static final class AliWithdrawalDialog extends BaseDialog.Builder<AliWithdrawalDialog> implements TextView.OnEditorActionListener {
        public final EditText accountInput;
        public final TextView sureText;
        public WithdrawalCallbacks.WithdrawalListener listener;

        public AliWithdrawalDialog(Context context) {
            super(context);
            setContentView(R.layout.dialog_withdrawal_ali);
            setGravity(Gravity.BOTTOM);
            // Touches outside the dialog do not cancel it.
            setCanceledOnTouchOutside(false);
            // The context must be an AppCompatActivity or this cast throws ClassCastException;
            // element 0 of the returned screen size array becomes the width.
            setWidth(ScreenUtils.getScreenSize((AppCompatActivity) this.getContext())[0]);

            accountInput = this.findViewById(R.id.editAliAccount);
            sureText = this.findViewById(io.legado.app.R.id.tvSure);
            // The 300 ms delay runs showKeyboard after construction, posted through the input
            // view's own message queue.
            accountInput.postDelayed(this::showKeyboard, 300L);
            accountInput.setOnEditorActionListener(this);
            // The empty check runs on the untrimmed text, so input of only spaces passes and the
            // listener receives an empty string; with no listener a non-empty entry is ignored.
            sureText.setOnClickListener(view -> {
                String input = accountInput.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    Toaster.show(context.getString(io.legado.app.R.string.mine_input_alipay));
                    return;
                }
                if (null != this.listener)
                    listener.onConfirm(this.getDialog(), accountInput.getText().toString().trim());
            });
        }

        /**
         * Focuses the account field before asking the input method to show the keyboard for it;
         * nothing happens if the service lookup returns null.
         */
        private void showKeyboard() {
            accountInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(accountInput, 0);
        }

        public AliWithdrawalDialog setListener(WithdrawalCallbacks.WithdrawalListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Send is consumed even when the input is empty, and other actions fall through.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Same rule as the confirm text: the check uses the raw text and the listener gets
                // the trimmed one.
                String input = accountInput.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    Toaster.show("请输入支付宝账号");
                } else if (null != this.listener) {
                    listener.onConfirm(this.getDialog(), accountInput.getText().toString().trim());
                }

                return true;
            } else {
                return false;
            }
        }
    }
    /**
     * Separate from WithdrawalCallbacks.WithdrawalListener: confirmation here passes only the
     * dialog, with no account string.
     */
    public interface WithdrawalListener {
        void onCancel(BaseDialog dialog);

        void onConfirm(BaseDialog dialog);
    }
    /**
     * Centered notice dialog; ruleView is exposed for the caller to fill, and the acknowledge text
     * only dismisses.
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
            knowView.setOnClickListener(view -> dismiss());
        }
        public WithdrawalDialog setAccount(String account) {
            return this;
        }
    }
}
