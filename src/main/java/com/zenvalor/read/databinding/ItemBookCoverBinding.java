/*
 * Wraps a layout whose root is itself a single ImageView, exposed as rootView and through
 * getRoot(). Either inflate overload builds the view from R.layout.item_book_cover and passes it
 * to bind. bind only wraps the view, so it can also take a view inflated elsewhere.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.read.R;

import java.util.Objects;

public final class ItemBookCoverBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    public ItemBookCoverBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root, while false holds
        // off attaching so that the optional addView below does it.
        View root = inflater.inflate(R.layout.item_book_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookCoverBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // No child lookup is needed; the cast throws ClassCastException if the given root is not
        // an ImageView.
        return new ItemBookCoverBinding((ImageView) rootView);
    }
}
