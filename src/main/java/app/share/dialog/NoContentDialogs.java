/*
 * Builds a title-and-body dialog from its own layout, using different view ids than the content
 * dialog. Chained setters fill the two views, and the title is set up to handle link taps.
 */
package app.share.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.zenvalor.base.R;
import com.zenvalor.lib.base.BaseDialog;

@SuppressWarnings({"unused", "UnusedReturnValue", "WeakerAccess"})
public final class NoContentDialogs {
    public static final class NoContentDialog extends BaseDialog.Builder<NoContentDialog> {
        public final TextView contentView;
        public final TextView titleView;

        public NoContentDialog(Context context) {
            super(context);
            setContentView(R.layout.dialog_no_content_view);
            contentView = findViewById(R.id.tvContent);
            titleView = findViewById(R.id.tv_ui_title);
        }

        public NoContentDialog setContentRes(@StringRes int res) {
            return setContent(getString(res));
        }

        public NoContentDialog setContentResource(@StringRes int res) {
            return setContent(getString(res));
        }

        /**
         * Only non-empty text switches the body visible; with null or empty text the view keeps
         * whatever visibility the layout gave it, but its text is still replaced.
         */
        public NoContentDialog setContent(CharSequence text) {
            if (!TextUtils.isEmpty(text)) {
                contentView.setVisibility(View.VISIBLE);
            }
            contentView.setText(text);
            return this;
        }

        public NoContentDialog setTitle(CharSequence title) {
            // The movement method lets clickable spans inside the title text receive taps.
            titleView.setMovementMethod(LinkMovementMethod.getInstance());
            titleView.setText(title);
            return this;
        }
    }
}
