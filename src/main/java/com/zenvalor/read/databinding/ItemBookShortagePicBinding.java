/*
 * Binds item_book_shortage_pic, whose LinearLayout root is exposed twice, as rootView and as
 * container, alongside one required ShapeableImageView child. inflate creates the tree and
 * forwards it to bind. bind looks up the picture and throws a NullPointerException naming
 * ivPicture's resource if it is absent.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.read.R;

public final class ItemBookShortagePicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ShapeableImageView picture;
    @NonNull
    public final LinearLayout container;

    public ItemBookShortagePicBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView picture,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.picture = picture;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookShortagePicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookShortagePicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_book_shortage_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookShortagePicBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // id is set before the lookup so that the code after the labelled block can name it in
            // the error message when the break is taken.
            id = R.id.ivPicture;
            ShapeableImageView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            // container is the root itself, not a child, so it needs no lookup and cannot be
            // missing. A root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout container = (LinearLayout) rootView;

            return new ItemBookShortagePicBinding((LinearLayout) rootView, picture, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
