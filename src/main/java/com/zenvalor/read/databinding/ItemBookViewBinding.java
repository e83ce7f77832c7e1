/*
 * Binds item_book_view: a LinearLayout root, also exposed as bookLayout, with an ImageView cover
 * and three TextViews as required children. inflate builds the tree and passes it to bind. bind
 * checks ivCover, tvBookContent, tvBookDesc and tvBookName in that order, and either returns a
 * binding with every field set or throws for the first id not found.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class ItemBookViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final LinearLayout bookLayout;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView name;

    public ItemBookViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
            @NonNull LinearLayout bookLayout, @NonNull TextView content, @NonNull TextView desc,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.cover = cover;
        this.bookLayout = bookLayout;
        this.content = content;
        this.desc = desc;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; the root is attached by the addView below
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_book_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.ivCover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            // bookLayout is the root cast to LinearLayout. The cast runs after the cover lookup,
            // and that lookup returns null for a root that is not a ViewGroup. So such a root
            // fails with the missing-view exception for ivCover rather than a ClassCastException.
            LinearLayout bookLayout = (LinearLayout) rootView;

            id = R.id.tvBookContent;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tvBookDesc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.tvBookName;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ItemBookViewBinding((LinearLayout) rootView, cover, bookLayout, content,
                    desc, name);
        }
        // Reached only by a break, and id holds the last id assigned. For example, it is
        // R.id.tvBookDesc when cover and content were found but desc was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
