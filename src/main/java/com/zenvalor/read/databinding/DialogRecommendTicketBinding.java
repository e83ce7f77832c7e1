/*
 * Gives typed access to the dialog_recommend_ticket layout, whose root is a RoundLinearLayout.
 * inflate builds the tree and passes its root to bind. bind requires contentRule, tvKnow and
 * tvTitle, and throws a NullPointerException naming the first one it cannot find.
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

public final class DialogRecommendTicketBinding implements ViewBinding {
    /**
     * The root's declared type. getRoot returns it with this type rather than as a plain View.
     */
    @NonNull
    public final RoundLinearLayout rootView;

    @NonNull
    public final TextView contentRule;

    @NonNull
    public final RoundTextView tvKnow;

    @NonNull
    public final TextView tvTitle;

    public DialogRecommendTicketBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView contentRule,
            @NonNull RoundTextView tvKnow, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.contentRule = contentRule;
        this.tvKnow = tvKnow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecommendTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecommendTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned View as the RoundLinearLayout root. The manual
        // addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_recommend_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecommendTicketBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so a failed lookup can be reported by name.
        int id;
        // id is updated before every search, so breaking out here leaves it on the missing view.
        // Lookups go contentRule, tvKnow, tvTitle, and the earliest absent one is reported.
        missingId: {
            id = R.id.contentRule;
            TextView contentRule = ViewBindings.findChildViewById(rootView, id);
            if (contentRule == null) {
                break missingId;
            }

            id = R.id.tvKnow;
            RoundTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RoundLinearLayout.
            return new DialogRecommendTicketBinding((RoundLinearLayout) rootView, contentRule, tvKnow, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
