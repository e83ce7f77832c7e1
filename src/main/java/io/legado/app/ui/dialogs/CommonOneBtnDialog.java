/*
 * Builds a one-button dialog from com_dialog_fix_aloud. Callers set its title through setTitle,
 * which returns the same builder for chaining.
 */
package io.legado.app.ui.dialogs;

import android.content.Context;
import android.widget.TextView;

import com.zenvalor.base.R;
import com.zenvalor.lib.base.BaseDialog;

/**
 * @description:强制听书提示弹窗标题
 */
public class CommonOneBtnDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mTvTitle;


        public Builder(Context context) {
            super(context);
            setContentView    (R.layout.com_dialog_fix_aloud);
            mTvTitle = findViewById(R.id.tv_ui_title);
        }

        public Builder setTitle(CharSequence title) {
            mTvTitle.setText(title);
            return this;
        }

    }

}
