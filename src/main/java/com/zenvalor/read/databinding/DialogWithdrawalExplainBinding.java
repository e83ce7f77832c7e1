/*
 * Binds dialog_withdrawal_explain, resolving contentRule, tvKnow and tvTitle beneath a
 * RoundLinearLayout root. It looks up the same three ids as DialogWithdrawalBinding but casts to
 * its own root type. Binding a tree with this class therefore succeeds only if the tree's root is
 * a RoundLinearLayout. Construction goes through inflate into bind, and bind throws rather than
 * return a partly filled binding.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

/**
 * ViewBinding for dialog_withdrawal_explain.xml
 */
public final class DialogWithdrawalExplainBinding implements ViewBinding {

    /**
     * Same object getRoot returns; the three child fields are found beneath it.
     */
    @NonNull
    public final RoundLinearLayout rootLayout;

    @NonNull
    public final TextView contentRule;

    @NonNull
    public final RoundTextView tvKnow;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns without validation; non-null arguments are guaranteed only when called from bind.
     */
    public DialogWithdrawalExplainBinding(
            @NonNull RoundLinearLayout rootLayout,
            @NonNull TextView contentRule,
            @NonNull RoundTextView tvKnow,
            @NonNull TextView tvTitle
    ) {
        this.rootLayout = rootLayout;
        this.contentRule = contentRule;
        this.tvKnow = tvKnow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogWithdrawalExplainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWithdrawalExplainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach stays false so the inflater returns the layout root rather than parent. Any
        // attaching happens on the next line, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_withdrawal_explain, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DialogWithdrawalExplainBinding bind(@NonNull View rootView) {
        int id;

        missingId: {

            // Order matters for diagnostics: when both contentRule and tvTitle are missing, only
            // contentRule is reported.
            id = R.id.contentRule;
            TextView contentRule = ViewBindings.findChildViewById(rootView, id);
            if (contentRule == null) break missingId;

            id = R.id.tvKnow;
            RoundTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) break missingId;

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            // Reached only after all three lookups succeed; the cast throws ClassCastException for
            // any other root type.
            return new DialogWithdrawalExplainBinding(
                    (RoundLinearLayout) rootView,
                    contentRule,
                    tvKnow,
                    tvTitle
            );
        }

        // Turns the numeric id into its full resource name, giving a message such as "Missing
        // required view with ID: <package>:id/tvKnow".
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingIdName);
    }
}
