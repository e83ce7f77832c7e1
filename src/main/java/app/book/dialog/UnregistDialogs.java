/*
 * A confirm/cancel dialog built on the shared title-and-content builder, with a custom message
 * view. Callers set a message and a listener, then create the dialog. create refuses to build if
 * the message is empty. A click on confirm or cancel first auto-dismisses the dialog, then reports
 * to the listener if one is set.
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

public final class UnregistDialogs {
    public interface UnregistListener {
        void onCancel(BaseDialog dialog);
        void onConfirm(BaseDialog dialog);
    }

    public static final class UnregistDialog extends CommonTitleContentDialog.Builder<UnregistDialog> {
        public final TextView messageView;
        @Nullable
        public UnregistListener listener;

        public UnregistDialog(Context context) {
            super(context);
            setCustomView(R.layout.unregist_dialog);
            messageView = findViewById(R.id.tv_message_message);
        }


        public UnregistDialog setListener(UnregistListener l) {
            this.listener = l;
            return this;
        }

        public UnregistDialog setMessage(CharSequence text) {
            this.messageView.setText(text);
            return this;
        }

        /**
         * Resolves the string resource and passes it on to setMessage.
         */
        public UnregistDialog setMessageRes(@StringRes int id) {
            return this.setMessage(this.getString(id));
        }

        @Override
        public BaseDialog create() {
            // Fails if no non-empty message was set before create. For example, if setMessage is
            // never called, the text is "" and an IllegalArgumentException is thrown.
            if ("".equals(this.messageView.getText().toString())) {
                throw new IllegalArgumentException("Dialog message not null");
            } else {
                return super.create();
            }
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            int viewId = view.getId();
            // Dismissal happens before the null check, so the dialog closes even when no listener
            // is attached. Other view ids are ignored.
            if (viewId == R.id.tv_ui_confirm) {
                autoDismiss();
                if (this.listener == null) {
                    return;
                }
                listener.onConfirm(this.getDialog());
            } else if (viewId == R.id.tv_ui_cancel){
                autoDismiss();
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
            }
        }
    }
}
