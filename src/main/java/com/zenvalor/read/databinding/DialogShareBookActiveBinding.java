/*
 * Gives typed access to the dialog_share_book_active layout, a RelativeLayout root holding
 * ivBookCover and ivDimiss. inflate builds the tree, and bind checks that both children exist. If
 * either is missing, bind throws a NullPointerException with that view's resource name.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class DialogShareBookActiveBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Held as an AppCompatImageView, so the view under this id must be that class or a subclass,
     * not just any ImageView.
     */
    @NonNull
    public final AppCompatImageView ivBookCover;

    @NonNull
    public final ImageView ivDimiss;

    public DialogShareBookActiveBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivBookCover,
            @NonNull ImageView ivDimiss) {
        this.rootView = rootView;
        this.ivBookCover = ivBookCover;
        this.ivDimiss = ivDimiss;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBookActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBookActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout root. Attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_share_book_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBookActiveBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so a failed lookup can be reported by name.
        int id;
        // A null lookup breaks to the throw below with id still on that view. ivBookCover is
        // searched first, so it is the one reported if both are missing.
        missingId: {
            id = R.id.ivBookCover;
            AppCompatImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
            if (ivBookCover == null) {
                break missingId;
            }

            id = R.id.ivDimiss;
            ImageView ivDimiss = ViewBindings.findChildViewById(rootView, id);
            if (ivDimiss == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new DialogShareBookActiveBinding((RelativeLayout) rootView, ivBookCover, ivDimiss);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
