/*
 * Binds the views of the reader_cash_payment layout, whose root is a RoundLinearLayout, to seven
 * typed public fields. Either inflate overload hands the layout root to bind. bind finds each
 * child by ID in declaration order and builds the object only when all are present; otherwise it
 * throws, naming the first ID it could not find. The instance holds nothing beyond these final
 * view references.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.view.RoundTextView;

import io.legado.app.R;

public final class ReaderCashPaymentBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; no other field refers to this view.
     */
    @androidx.annotation.NonNull
    private final RoundLinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView allPayIv;

    @androidx.annotation.NonNull
    public final ImageView ivDimiss;

    @androidx.annotation.NonNull
    public final RelativeLayout llAlipay;

    @androidx.annotation.NonNull
    public final RelativeLayout llWx;

    @androidx.annotation.NonNull
    public final RoundTextView tvConfirmPay;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvGoid;

    @androidx.annotation.NonNull
    public final ImageView weixin;

    /**
     * Called only from bind, once every child lookup has returned non-null.
     */
    private ReaderCashPaymentBinding(@androidx.annotation.NonNull RoundLinearLayout rootView, @androidx.annotation.NonNull ImageView allPayIv, @androidx.annotation.NonNull ImageView ivDimiss, @androidx.annotation.NonNull RelativeLayout llAlipay, @androidx.annotation.NonNull RelativeLayout llWx, @androidx.annotation.NonNull RoundTextView tvConfirmPay, @androidx.annotation.NonNull AppCompatTextView tvGoid, @androidx.annotation.NonNull ImageView weixin) {
        this.rootView = rootView;
        this.allPayIv = allPayIv;
        this.ivDimiss = ivDimiss;
        this.llAlipay = llAlipay;
        this.llWx = llWx;
        this.tvConfirmPay = tvConfirmPay;
        this.tvGoid = tvGoid;
        this.weixin = weixin;
    }

    @androidx.annotation.NonNull
    @Override
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ReaderCashPaymentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies LayoutParams for the root. It must be non-null when attachToParent is
     * true, since addView is then called on it.
     */
    @androidx.annotation.NonNull
    public static ReaderCashPaymentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root, so bind searches
        // the layout and not parent.
        View root = inflater.inflate(R.layout.reader_cash_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ReaderCashPaymentBinding bind(@androidx.annotation.NonNull View rootView) {
        // Keeps the last ID tried, so the error path reports the first one missing. For example,
        // if ll_wx is absent, the lookup stops there and tvConfirmPay, tvGoid and weixin are never
        // searched.
        int id;
        missingId:
        {
            id = R.id.allPayIv;
            // A view found under this ID but of a class other than the local's type fails the cast
            // with ClassCastException instead of giving null.
            ImageView allPayIv = ViewBindings.findChildViewById(rootView, id);
            if (allPayIv == null) {
                break missingId;
            }

            id = R.id.ivDimiss;
            ImageView ivDimiss = ViewBindings.findChildViewById(rootView, id);
            if (ivDimiss == null) {
                break missingId;
            }

            id = R.id.ll_alipay;
            RelativeLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
            if (llAlipay == null) {
                break missingId;
            }

            id = R.id.ll_wx;
            RelativeLayout llWx = ViewBindings.findChildViewById(rootView, id);
            if (llWx == null) {
                break missingId;
            }

            id = R.id.tvConfirmPay;
            RoundTextView tvConfirmPay = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmPay == null) {
                break missingId;
            }

            id = R.id.tvGoid;
            AppCompatTextView tvGoid = ViewBindings.findChildViewById(rootView, id);
            if (tvGoid == null) {
                break missingId;
            }

            id = R.id.weixin;
            ImageView weixin = ViewBindings.findChildViewById(rootView, id);
            if (weixin == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a RoundLinearLayout throws
            // ClassCastException only after all seven children were found.
            return new ReaderCashPaymentBinding((RoundLinearLayout) rootView, allPayIv, ivDimiss,
                    llAlipay, llWx, tvConfirmPay, tvGoid, weixin);
        }
        // Reached only through a break; it converts the numeric ID that failed into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
