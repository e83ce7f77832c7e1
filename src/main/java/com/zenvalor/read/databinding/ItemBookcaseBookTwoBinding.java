/*
 * Binds item_bookcase_book_two, whose ExposureRelativeLayout root is exposed both as rootView and
 * as bookLayout, to eight required children. The children are a delete icon, a ShapeableImageView
 * cover inside a RelativeLayout, description and reading-progress TextViews, a MediumBoldTextView
 * title and two RoundTextView buttons. inflate builds the tree and forwards it to bind. bind casts
 * the root first, then looks the children up in a fixed order. The first missing id ends the block
 * and goes into the exception message, so every field of a returned binding is non-null.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;
import com.wp.exposure.view.ExposureRelativeLayout;

public final class ItemBookcaseBookTwoBinding implements ViewBinding {
    @NonNull
    public final ExposureRelativeLayout rootView;
    @NonNull
    public final ExposureRelativeLayout bookLayout;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ShapeableImageView cover;
    @NonNull
    public final RelativeLayout coverLayout;
    @NonNull
    public final TextView desc;
    @NonNull
    public final RoundTextView findSimilarButton;
    @NonNull
    public final TextView readingProgress;
    @NonNull
    public final MediumBoldTextView title;
    @NonNull
    public final RoundTextView updatedButton;

    public ItemBookcaseBookTwoBinding(@NonNull ExposureRelativeLayout rootView,
            @NonNull ExposureRelativeLayout bookLayout,
            @NonNull ImageView deleteIcon,
            @NonNull ShapeableImageView cover,
            @NonNull RelativeLayout coverLayout,
            @NonNull TextView desc,
            @NonNull RoundTextView findSimilarButton,
            @NonNull TextView readingProgress,
            @NonNull MediumBoldTextView title,
            @NonNull RoundTextView updatedButton) {
        this.rootView = rootView;
        this.bookLayout = bookLayout;
        this.deleteIcon = deleteIcon;
        this.cover = cover;
        this.coverLayout = coverLayout;
        this.desc = desc;
        this.findSimilarButton = findSimilarButton;
        this.readingProgress = readingProgress;
        this.title = title;
        this.updatedButton = updatedButton;
    }

    @Override
    @NonNull
    public ExposureRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookcaseBookTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookcaseBookTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for the root's layout parameters. The root is attached by the
        // addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bookcase_book_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookcaseBookTwoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // bookLayout is the root itself, so it needs no lookup. The cast comes first, so a
            // root of any other type fails with ClassCastException before any id is checked.
            ExposureRelativeLayout bookLayout = (ExposureRelativeLayout) rootView;

            // Setting id before each lookup keeps it pointing at the view being searched, and that
            // is what the error message reports after a break. For example, if iv_cover is absent,
            // the message names iv_cover even though ivChooseDelete was found.
            id = R.id.ivChooseDelete;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            // The found view is cast to the variable's type, so an iv_cover that is a plain
            // ImageView fails with ClassCastException rather than the missing-view error.
            ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.rl_cover;
            RelativeLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
            if (coverLayout == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.tvFindSimilar;
            RoundTextView findSimilarButton = ViewBindings.findChildViewById(rootView, id);
            if (findSimilarButton == null) {
                break missingId;
            }

            id = R.id.tv_readingProgress;
            TextView readingProgress = ViewBindings.findChildViewById(rootView, id);
            if (readingProgress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_updated;
            RoundTextView updatedButton = ViewBindings.findChildViewById(rootView, id);
            if (updatedButton == null) {
                break missingId;
            }

            return new ItemBookcaseBookTwoBinding((ExposureRelativeLayout) rootView, bookLayout,
                    deleteIcon, cover, coverLayout, desc, findSimilarButton, readingProgress, title,
                    updatedButton);
        }
        // Reached only through a break; getResourceName turns the integer id into a
        // "package:type/entry" string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
