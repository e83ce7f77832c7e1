/*
 * Shows a six-digit payment password pad. A three-column grid of twelve keys feeds digits into a
 * list, and the password view shows one mark per digit in that list. The builder itself handles
 * both the grid's item clicks and the close button's clicks. When the sixth digit lands, a delayed
 * task joins the digits in press order and hands the string to the optional listener, dismissing
 * first if dismissOnComplete is set. The close button follows the same dismiss rule and reports
 * cancel instead. The dialog is built non-cancelable.
 */
package app.book.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvalor.base.widget.view.PasswordView;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.R;
import com.zenvalor.read.ui.adapter.KeyboardAdapter;

import java.util.Arrays;
import java.util.LinkedList;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 支付密码对话框
 */
public final class PasswordDialogs {

    public static final class PayPasswordDialog extends BaseDialog.Builder<PayPasswordDialog>
            implements OnItemClickListener {

        /**
         * The twelve labels fill the three-column grid row by row: 1 to 9, then a blank, 0 and a
         * blank. An adapter position equals the index here, so onItemClick reads KEYS[position]
         * directly. The adapter's view type, not these strings, decides what the two blank slots
         * do.
         */
        public final static String[] KEYS = new String[]{"1", "2", "3",
                "4", "5", "6",
                "7", "8", "9",
                "", "0", ""};

        public final TextView titleView;
        public final ImageView closeButton;
        public final TextView subTitleView;
        public final TextView moneyView;
        public final PasswordView passwordView;
        public final RecyclerView keyboardList;
        public final KeyboardAdapter keyboardAdapter;

        /**
         * Holds digits in press order, at most six. Digit keys append at the tail and delete pops
         * the tail, so the list works as a stack.
         */
        public final LinkedList<String> pressedDigits = new LinkedList<>();

        /**
         * Read both after the sixth digit and on close. When false, neither path dismisses, and
         * the caller must close the dialog.
         */
        public boolean dismissOnComplete = true;
        @Nullable
        public PasswordListener listener;

        public PayPasswordDialog(Context context) {
            super(context);

            setContentView(R.layout.pay_password_dialog);
            setCancelable(false);

            titleView = findViewById(R.id.tv_pay_title);
            closeButton = findViewById(R.id.iv_pay_close);
            subTitleView = findViewById(R.id.tv_pay_sub_title);
            moneyView = findViewById(R.id.tv_pay_money);
            passwordView = findViewById(R.id.pw_pay_view);

            keyboardList = findViewById(R.id.rv_pay_list);

            closeButton.setOnClickListener(this);

            keyboardAdapter = new KeyboardAdapter();
            keyboardAdapter.setList(Arrays.asList(KEYS));
            keyboardAdapter.setOnItemClickListener(this);

            // Three spans turn the twelve keys into four rows of three, matching the order of
            // KEYS.
            keyboardList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            keyboardList.setAdapter(keyboardAdapter);
        }

        /**
         * Runs from the 300 ms delayed post and joins pressedDigits as they are at that moment,
         * e.g. presses 1,2,3,4,5,6 give "123456". The list is not cleared here, so if the dialog
         * stays open, further digit keys add nothing until a delete frees room.
         */
        private void submitPassword() {
            if (dismissOnComplete) {
                dismiss();
            }
            final StringBuilder password = new StringBuilder();
            for (String pressedItem : pressedDigits) {
                password.append(pressedItem);
            }
            if (listener == null) {
                return;
            }
            listener.onPasswordComplete(getDialog(), password.toString());
        }

        public PayPasswordDialog setDismissOnComplete(boolean dismissOnComplete) {
            this.dismissOnComplete = dismissOnComplete;
            return this;
        }

        public PayPasswordDialog setListener(PasswordListener listener) {
            this.listener = listener;
            return this;
        }

        public PayPasswordDialog setTitle(CharSequence text) {
            titleView.setText(text);
            return this;
        }

        public PayPasswordDialog setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public PayPasswordDialog setSubTitle(CharSequence text) {
            subTitleView.setText(text);
            return this;
        }

        public PayPasswordDialog setSubTitleRes(@StringRes int id) {
            return setSubTitle(getString(id));
        }

        /**
         * Has the same effect as setSubTitleRes.
         */
        public PayPasswordDialog setSubTitle(@StringRes int id) {
            return setSubTitle(getString(id));
        }

        public PayPasswordDialog setMoney(CharSequence text) {
            moneyView.setText(text);
            return this;
        }

        @Override
        public void onClick(View view) {
            // Only the close button is routed to this handler. After the optional dismiss,
            // onCancel fires if a listener is set.
            if (view == closeButton) {
                if (dismissOnComplete) {
                    dismiss();
                }
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
            }
        }

        /**
         * View types come from KeyboardAdapter. Delete removes the last digit and does nothing
         * when there is none. Empty is a blank key. Any other type appends KEYS[position].
         */
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> item, @NonNull View v, int position) {
            switch (keyboardAdapter.getItemViewType(position)) {
                case KeyboardAdapter.TYPE_DELETE:
                    // 删除键
                    if (pressedDigits.size() != 0) {
                        // The size check avoids the NoSuchElementException that
                        // LinkedList.removeLast throws on an empty list.
                        pressedDigits.removeLast();
                    }
                    break;
                case KeyboardAdapter.TYPE_EMPTY:
                    // 空白键
                    break;
                default:
                    if (pressedDigits.size() < 6) {
                        pressedDigits.add(KEYS[position]);
                        // The sixth digit schedules submission 300 ms later. By then the indicator
                        // below has already been set to six. Keys pressed after it add nothing.
                        if (pressedDigits.size() == 6) {
                            postDelayed(this::submitPassword, 300);
                        }
                    }
                    break;
            }
            // Runs after every key, including blank keys and presses on a full list, so the
            // indicator always equals the list size, 0 to 6.
            passwordView.setPassWordLength(pressedDigits.size());
        }
    }

    /**
     * Receives either the joined digit string after six presses or a cancel from the close button.
     */
    public interface PasswordListener {

        void onPasswordComplete(BaseDialog dialog, String password);

        void onCancel(BaseDialog dialog);
    }
}
