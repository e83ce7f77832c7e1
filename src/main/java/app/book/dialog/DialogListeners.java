/*
 * Builds a confirm/cancel message dialog on top of a shared titled-content dialog builder. The
 * constructor installs the message layout and keeps its text view, and setMessage fills that view.
 * create refuses to build while the text is empty. A click on the confirm or cancel view runs
 * autoDismiss first and only then tells the optional listener, passing the built dialog.
 */
package app.book.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.R;

import com.zenvalor.base.aop.SingleClick;
import io.legado.app.ui.dialogs.CommonTitleContentDialog;

/**
 * 消息对话框
 */
public final class DialogListeners {

    public interface DialogActionListener {

        /**
         * 点击确定时回调
         *
         * @param dialog 对话框对象
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         *
         * @param dialog 对话框对象
         */
        void onCancel(BaseDialog dialog);
    }

    public static final class MessageDialog extends CommonTitleContentDialog.Builder<MessageDialog> {

        public final TextView messageView;
        /**
         * When null, button clicks still go through autoDismiss, but nobody is notified.
         */
        @Nullable
        public DialogActionListener listener;

        public MessageDialog(Context context) {
            super(context);

            setCustomView(R.layout.message_dialog);

            messageView = findViewById(R.id.tv_message_message);
        }

        public MessageDialog setListener(DialogActionListener listener) {
            this.listener = listener;
            return this;
        }

        public MessageDialog setMessage(CharSequence text) {
            messageView.setText(text);
            return this;
        }

        public MessageDialog setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        @Override
        public BaseDialog create() {
            final String text = messageView.getText().toString();

            // The text view starts empty, so create throws before the base builder makes any
            // dialog unless setMessage was called with non-empty text.
            if ("".equals(text)) {
                throw new IllegalArgumentException("Dialog message not null");
            }

            return super.create();
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            final int id = view.getId();

            // Views with any other id fall through both branches and are ignored.
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                if (listener == null) {
                    return;
                }
                listener.onConfirm(getDialog());
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
            }
        }
    }
}
