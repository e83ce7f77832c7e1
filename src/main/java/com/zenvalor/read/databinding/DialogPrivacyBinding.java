/*
 * Gives typed access to the views of the dialog_privacy layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes the root to bind. bind looks up ten required children by id
 * in a fixed order and builds the binding only when all are present. The first missing child, in
 * that order, is reported by resource name in a NullPointerException.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class DialogPrivacyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RoundTextView argee;

    /**
     * Kept as a plain View, so bind accepts any view type under this id.
     */
    @NonNull
    public final View llBtShape;

    /**
     * A RoundLinearLayout from the base widget package, not a plain LinearLayout.
     */
    @NonNull
    public final RoundLinearLayout llBtn;

    @NonNull
    public final LinearLayout llUserPrivacy;

    @NonNull
    public final TextView notargee;

    @NonNull
    public final TextView textName;

    /**
     * Held as a ScrollView, not a TextView. bind's assignment throws ClassCastException if the
     * layout puts another type under this id.
     */
    @NonNull
    public final ScrollView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserAgreement;

    @NonNull
    public final TextView tvUserPrivacy;

    public DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView argee,
            @NonNull View llBtShape, @NonNull RoundLinearLayout llBtn, @NonNull LinearLayout llUserPrivacy,
            @NonNull TextView notargee, @NonNull TextView textName, @NonNull ScrollView tvContent,
            @NonNull TextView tvTitle, @NonNull TextView tvUserAgreement, @NonNull TextView tvUserPrivacy) {
        this.rootView = rootView;
        this.argee = argee;
        this.llBtShape = llBtShape;
        this.llBtn = llBtn;
        this.llUserPrivacy = llUserPrivacy;
        this.notargee = notargee;
        this.textName = textName;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvUserAgreement = tvUserAgreement;
        this.tvUserPrivacy = tvUserPrivacy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the RelativeLayout root rather than parent.
        // Attaching is done below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Each step sets id before the search, so a break leaves id on the view that was not
        // found. If llBtn and tvTitle were both absent, llBtn would be reported, since it is
        // searched third.
        missingId: {
            id = R.id.argee;
            RoundTextView argee = ViewBindings.findChildViewById(rootView, id);
            if (argee == null) {
                break missingId;
            }

            // Assigning id inside the argument still updates it before the lookup, which keeps the
            // error message correct.
            View llBtShape = ViewBindings.findChildViewById(rootView, id = R.id.llBtShape);
            if (llBtShape == null) {
                break missingId;
            }

            id = R.id.llBtn;
            RoundLinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.llUserPrivacy;
            LinearLayout llUserPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (llUserPrivacy == null) {
                break missingId;
            }

            id = R.id.notargee;
            TextView notargee = ViewBindings.findChildViewById(rootView, id);
            if (notargee == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            // DialogNextGetgoldBinding binds the same R.id.tvContent as a TextView. Here it must
            // be a ScrollView, since each layout decides the type under an id.
            id = R.id.tvContent;
            ScrollView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUserAgreement;
            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            id = R.id.tvUserPrivacy;
            TextView tvUserPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvUserPrivacy == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new DialogPrivacyBinding((RelativeLayout) rootView, argee, llBtShape, llBtn, llUserPrivacy, notargee,
                    textName, tvContent, tvTitle, tvUserAgreement, tvUserPrivacy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
