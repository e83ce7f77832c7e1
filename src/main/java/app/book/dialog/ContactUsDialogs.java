/*
 * Builds a bottom-anchored, bottom-animated contact dialog whose phone text is filled by setPhone
 * or setPhoneRes, while the cancel text dismisses it. Both setters return the builder so they
 * chain with other builder calls.
 */
package app.book.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.R;

import anim.AnimationStyles;

public final class ContactUsDialogs {

    public ContactUsDialogs() {
    }

    public static final class ContactUsDialog extends BaseDialog.Builder<ContactUsDialog> {
        public final TextView cancelText;
        public final TextView callText;

        public ContactUsDialog(Context context) {
            super(context);
            setContentView(R.layout.dialog_contact_us);
            // Only the cancel text gets a click handler here.
            setGravity(Gravity.BOTTOM);
            setAnimStyle(AnimationStyles.ANIM_BOTTOM);

            cancelText = this.findViewById(R.id.tvCancel);
            callText = this.findViewById(R.id.tvCallPhone);
            cancelText.setOnClickListener(view -> dismiss());
        }

        /**
         * Replaces the displayed text with the given number as is.
         */
        public ContactUsDialog setPhone(CharSequence phone) {
            this.callText.setText(phone);
            return this;
        }

        /**
         * Resolves the string resource through the builder and delegates to setPhone.
         */
        public ContactUsDialog setPhoneRes(@StringRes int resId) {
            return this.setPhone(this.getString(resId));
        }
    }
}
