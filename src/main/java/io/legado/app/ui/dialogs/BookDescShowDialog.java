/*
 * Shows a book's description in a centered dialog whose background and text colours come from
 * ReadBookConfig at the moment the builder is created. setContent adds the configured paragraph
 * indent to the text and puts it in a text view that scrolls by itself, so long descriptions fit
 * without an outer scroll container.
 */
package io.legado.app.ui.dialogs;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.lib.base.BaseDialog;

import io.legado.app.R;
import io.legado.app.help.config.ReadBookConfig;

import anim.AnimationStyles;

public class BookDescShowDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView tvTitle;
        private final TextView tvContent;
        private final RoundLinearLayout roundLinearLayout;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.reader_book_desc_dialog);
            setAnimStyle(AnimationStyles.ANIM_CENTER);

            tvTitle = findViewById(R.id.tvTitle);
            tvContent = findViewById(R.id.tvContent);
            // Lets the text view scroll its own contents once the text is taller than the view, so
            // a long description stays reachable.
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

            roundLinearLayout = findViewById(R.id.rlDescLayout);
            // Colours are read once, here, so a dialog that is already built does not follow later
            // changes to the reading theme.
            roundLinearLayout.setBackgroundColor(ReadBookConfig.INSTANCE.getBgMeanColor());
            tvTitle.setTextColor(ReadBookConfig.INSTANCE.getTextColor());
            tvContent.setTextColor(ReadBookConfig.INSTANCE.getTextColor());
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }

        /**
         * The indent is added only when the text does not already start with it, so text that was
         * indented before is not indented twice. For example, with a two-space indent, "Story"
         * becomes "  Story" and "  Story" stays as it is. A null value skips the check and goes
         * straight to setText.
         */
        public Builder setContent(String content) {
            if (content != null) {
                if (!content.startsWith(ReadBookConfig.INSTANCE.getParagraphIndent())) {
                    content = ReadBookConfig.INSTANCE.getParagraphIndent() + content;
                }
            }
            tvContent.setText(content);
            return this;
        }

        @Override
        public void show() {
            super.show();
        }
    }
}
