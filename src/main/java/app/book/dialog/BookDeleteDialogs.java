/*
 * Builds a delete-confirmation dialog on top of a title-and-content dialog builder. The
 * constructor installs a custom layout and keeps its book-name text view. The setters fill that
 * view or store an optional callback. create refuses to build while the name is empty, so
 * setBookName or setBookNameRes must run first. A click on confirm or cancel calls autoDismiss,
 * then passes the dialog from getDialog to the matching callback method if one is set.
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

public final class BookDeleteDialogs {

    /**
     * Both methods receive the dialog that getDialog returns at the moment of the click.
     */
    public interface DeleteCallback {
        void onCancel(BaseDialog dialog);

        void onConfirm(BaseDialog dialog);
    }

    public static final class BookDeleteDialogBuilder extends CommonTitleContentDialog.Builder<BookDeleteDialogBuilder> {
        public final TextView tvBook;
        @Nullable
        public DeleteCallback callback;

        public BookDeleteDialogBuilder(Context context) {
            super(context);
            setCustomView(R.layout.book_delete_dialog);
            // The name view is looked up only after setCustomView has installed the custom layout
            // that holds it.
            tvBook = findViewById(R.id.tv_bookname);
        }

        public BookDeleteDialogBuilder setCallback(DeleteCallback callback) {
            this.callback = callback;
            return this;
        }

        public BookDeleteDialogBuilder setBookName(CharSequence text) {
            tvBook.setText(text);
            return this;
        }

        public BookDeleteDialogBuilder setBookNameRes(@StringRes int stringResId) {
            // Resolves the resource to text and delegates, so both setters write the same view.
            return setBookName(getString(stringResId));
        }

        @Override
        public BaseDialog create() {
            // Only an exactly empty name is rejected: a single space passes. The failure surfaces
            // when create is called, not when the dialog is shown.
            if ("".equals(tvBook.getText().toString())) {
                throw new IllegalArgumentException("Dialog message not null");
            }
            return super.create();
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Clicks on any other view id fall through without dismissing or notifying.
            int viewId = v.getId();
            if (viewId == R.id.tv_ui_confirm) {
                autoDismiss();
                // autoDismiss has already run, so a missing callback still closes the dialog.
                if (callback == null) {
                    return;
                }
                callback.onConfirm(getDialog());
            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (callback == null) {
                    return;
                }
                callback.onCancel(getDialog());
            }
        }
    }
}
