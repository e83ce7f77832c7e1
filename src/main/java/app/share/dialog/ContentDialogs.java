/*
 * Builds a simple dialog from a fixed layout with a title view and a body view. Its chained
 * setters write straight into those two views and return the builder, so calls can be strung
 * together before the base builder shows the dialog.
 */
package app.share.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.zenvalor.base.R;
import com.zenvalor.lib.base.BaseDialog;

@SuppressWarnings({"unused", "UnusedReturnValue", "WeakerAccess"})
public final class ContentDialogs {
    public static final class ContentDialog extends BaseDialog.Builder<ContentDialog> {
        public final TextView contentView;
        public final TextView titleView;

        public ContentDialog(Context context) {
            super(context);
            setContentView(R.layout.dialog_content_view);
            contentView = findViewById(R.id.tv_content);
            titleView = findViewById(R.id.tv_title);
        }

        public ContentDialog setContentRes(@StringRes int res) {
            return setContent(getString(res));
        }

        public ContentDialog setContentResource(@StringRes int res) {
            return setContent(getString(res));
        }

        /**
         * Empty or null text leaves the body's visibility as the layout set it, while non-empty
         * text forces it visible; the text is written either way.
         */
        public ContentDialog setContent(CharSequence text) {
            if (!TextUtils.isEmpty(text)) {
                contentView.setVisibility(View.VISIBLE);
            }
            contentView.setText(text);
            return this;
        }

        public ContentDialog setTitle(CharSequence title) {
            titleView.setText(title);
            return this;
        }
    }
}
