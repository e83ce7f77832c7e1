/*
 * Builds a centered dialog with title, content, cancel and confirm text views, plus an optional
 * custom view. The constructor looks up every view, so any setter can be called right after
 * construction. Each setter returns the builder typed as B, which lets subclasses chain their own
 * methods. Cancel and confirm clicks go to the base builder's click handling, and autoDismiss
 * closes the dialog only while mAutoDismiss is true, which is the default.
 */
package io.legado.app.ui.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.zenvalor.lib.base.BaseDialog;

import io.legado.app.R;

import anim.AnimationStyles;

public final class CommonTitleContentDialog {

    /**
     * B is the concrete subclass type. The unchecked casts of this to B hold only while each
     * subclass declares itself as B.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>>
            extends BaseDialog.Builder<B>{

        private final ViewGroup mContainerLayout;
        private final TextView mTitleView;
        private final TextView mContentView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private final View mLineView;

        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);
            setContentView      (R.layout.title_content_dialog);
            setAnimStyle        (AnimationStyles.ANIM_CENTER);
            setGravity          (Gravity.CENTER);

            mContainerLayout    = findViewById(R.id.ll_ui_container);
            mTitleView          = findViewById(R.id.tvTitle);
            mContentView        = findViewById(R.id.mTvContent);
            mCancelView         = findViewById(R.id.tv_ui_cancel);
            mLineView           = findViewById(R.id.v_ui_line);
            mConfirmView        = findViewById(R.id.tv_ui_confirm);

            setOnClickListener(mCancelView, mConfirmView);
        }


        public void autoDismiss() {
            if (mAutoDismiss) {
                dismiss();
            }
        }

        public B setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return (B) this;
        }

        public B setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        public B setConfirm(@StringRes int id) {
            return setConfirm(getString(id));
        }

        public B setContent(@StringRes int id) {
            return setContent(getString(id));
        }


        public B setCustomView(@LayoutRes int id) {
            // The view is inflated with the container as parent but not attached. It gets the
            // container's layout params and is added only once, by setCustomView(View).
            return setCustomView(LayoutInflater.from(getContext()).inflate(id, mContainerLayout, false));
        }

        public B setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public B setCancel(CharSequence text) {
            mCancelView.setText(text);
            // A null or empty cancel text hides the divider line; any other text shows it.
            mLineView.setVisibility((text == null || "".equals(text.toString())) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        public B setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return (B) this;
        }


        public B setContent(CharSequence text) {
            mContentView.setText(text);
            return (B) this;
        }

        public B setCustomView(View view) {

            // The view is inserted at index 1, after the container's first child. A second call
            // also inserts at index 1, which places its view ahead of the earlier custom view.
            mContainerLayout.addView(view, 1);
            return (B) this;
        }

        public B setTitle(CharSequence text) {

            mTitleView.setText(text);
            return (B) this;
        }




    }

}
