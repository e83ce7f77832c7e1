/*
 * Binds the dialog_withdrawal layout, whose root is a plain RelativeLayout, to three typed
 * descendants: contentRule, tvKnow and tvTitle. inflate builds the tree and always passes it to
 * bind. bind resolves the children in that order and either returns a fully populated binding or
 * throws, naming the first id it could not find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class DialogWithdrawalBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind requires the layout's root to be a RelativeLayout or a
     * subclass of it.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView contentRule;

    @NonNull
    public final RoundTextView tvKnow;

    @NonNull
    public final TextView tvTitle;

    public DialogWithdrawalBinding(
            @NonNull RelativeLayout rootLayout,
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
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWithdrawalBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated against parent but not attached by the inflater, so root is the layout's own
        // top view even when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_withdrawal, parent, false);

        if (attachToParent) {
            // Dereferences parent, so a null parent combined with attachToParent true fails here.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DialogWithdrawalBinding bind(@NonNull View rootView) {
        int id;

        missingId: {

            // If contentRule is absent the block exits at once. tvKnow and tvTitle are then never
            // looked up, and the error names contentRule.
            id = R.id.contentRule;
            TextView contentRule = ViewBindings.findChildViewById(rootView, id);
            if (contentRule == null) break missingId;

            id = R.id.tvKnow;
            RoundTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) break missingId;

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            return new DialogWithdrawalBinding(
                    (RelativeLayout) rootView,
                    contentRule,
                    tvKnow,
                    tvTitle
            );
        }

        // id is read only after a break, so it always matches the lookup that returned null.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingIdName);
    }
}
