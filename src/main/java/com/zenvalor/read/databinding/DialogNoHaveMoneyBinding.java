/*
 * Gives typed access to the dialog_no_have_money layout, whose only required child is tvSure.
 * inflate builds the tree, and bind checks for that child before wrapping the root.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class DialogNoHaveMoneyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundTextView tvSure;

    public DialogNoHaveMoneyBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView tvSure) {
        this.rootView = rootView;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoHaveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoHaveMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout root itself. With attachToParent true, parent must
        // be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_no_have_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoHaveMoneyBinding bind(@NonNull View rootView) {
        // With a single lookup there is no labelled block: a missing view throws directly, naming
        // tvSure's resource.
        int id = R.id.tvSure;
        RoundTextView tvSure = ViewBindings.findChildViewById(rootView, id);
        if (tvSure == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new DialogNoHaveMoneyBinding((LinearLayout) rootView, tvSure);
    }
}
