/*
 * Builds a text-input dialog on top of the shared title-content dialog. The constructor installs
 * the input layout, finds the edit field and registers the builder as its IME handler and as a
 * show listener. Each button first closes the dialog and then passes the text or the cancel to an
 * optional InputListener. The text and hint setters return the builder so calls chain.
 */
package app.book.dialog;

import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zenvalor.base.widget.view.RegexEditText;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.R;

import com.zenvalor.base.aop.SingleClick;
import io.legado.app.ui.dialogs.CommonTitleContentDialog;

/**
 * 输入框对话框
 */
public final class InputDialogs {

    /**
     * onCancel has an empty default, so a caller that only wants the entered text implements
     * onConfirm alone.
     */
    public interface InputListener {

        void onConfirm(BaseDialog dialog, String content);

        default void onCancel(BaseDialog dialog) {
        }
    }

    /**
     * Builder for an input dialog. The confirm button, the cancel button and the IME Done action
     * all end up in onClick.
     */
    public static final class InputDialog extends CommonTitleContentDialog.Builder<InputDialog>
            implements BaseDialog.OnShowListener, TextView.OnEditorActionListener {

        public final RegexEditText inputView;
        @Nullable
        public InputListener listener;

        public InputDialog(Context context) {
            super(context);

            // Must come before the lookup below, because the input field exists only once this
            // layout is set.
            setCustomView(R.layout.input_dialog);
            inputView = findViewById(R.id.tv_input_message);
            // The builder handles IME actions itself, so Done can be turned into a confirm.
            inputView.setOnEditorActionListener(this);
            // Every dialog built from this builder then raises the keyboard when it is shown.
            addOnShowListener(this);
        }

        public InputDialog setText(@StringRes int id) {
            // Resolves the resource and then takes the same path as the CharSequence overload,
            // including focus and cursor handling.
            return setText(getString(id));
        }

        /**
         * Non-empty text also takes focus and moves the cursor to its end, so typing continues
         * after it. Empty text leaves focus and cursor as they are.
         */
        public InputDialog setText(CharSequence text) {
            inputView.setText(text);
            final Editable editable = inputView.getText();
            // getText can give null, so the length is read only after this check.
            if (editable == null) {
                return this;
            }
            final int length = editable.length();
            if (length > 0) {
                inputView.requestFocus();
                inputView.setSelection(length);
            }
            return this;
        }

        public InputDialog setHint(@StringRes int id) {
            // Resolves the resource into a string before setting it.
            return setHint(getString(id));
        }

        public InputDialog setHint(CharSequence hint) {
            inputView.setHint(hint);
            return this;
        }

        public InputDialog setInputRegex(String regex) {
            // Handed to RegexEditText unchanged.
            inputView.setInputRegex(regex);
            return this;
        }

        public InputDialog setListener(InputListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The keyboard is requested half a second after the dialog shows, so the request comes
         * after the window is on screen.
         */
        @Override
        public void onShow(BaseDialog dialog) {
            postDelayed(this::showKeyboard, 500);
        }

        private void showKeyboard() {
            showSoftKeyboard(inputView);
        }

        /**
         * Both buttons call autoDismiss before checking the listener, so with no listener the
         * dialog still closes. A null Editable is reported to onConfirm as "".
         */
        @SingleClick
        @Override
        public void onClick(View view) {
            final int id = view.getId();
            // Views other than the two buttons fall through and nothing happens.
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                if (listener == null) {
                    return;
                }
                final Editable text = inputView.getText();
                listener.onConfirm(getDialog(), text == null ? "" : text.toString());
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
            }
        }

        /**
         * Done is handled as a tap on confirm and consumed. Every other action returns false so
         * the default handling runs.
         */
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Looks up the real confirm button so that the id check in onClick matches it.
                onClick(findViewById(R.id.tv_ui_confirm));
                return true;
            }
            return false;
        }
    }
}
