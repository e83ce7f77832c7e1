/*
 * Binds item_bookcase_banner, a RoundRelativeLayout root with two ImageViews, a RoundTextView and
 * three TextViews as required children. The root is exposed both as rootView and as bannerLayout.
 * inflate creates the tree from the layout resource and forwards it to bind. bind checks ids in a
 * fixed order and either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class ItemBookcaseBannerBinding implements ViewBinding {
    @NonNull
    public final RoundRelativeLayout rootView;
    @NonNull
    public final ImageView banner;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final RoundRelativeLayout bannerLayout;
    @NonNull
    public final TextView author;
    @NonNull
    public final RoundTextView bookType;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView title;

    public ItemBookcaseBannerBinding(@NonNull RoundRelativeLayout rootView,
            @NonNull ImageView banner,
            @NonNull ImageView leftImage,
            @NonNull RoundRelativeLayout bannerLayout,
            @NonNull TextView author,
            @NonNull RoundTextView bookType,
            @NonNull TextView content,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.banner = banner;
        this.leftImage = leftImage;
        this.bannerLayout = bannerLayout;
        this.author = author;
        this.bookType = bookType;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public RoundRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookcaseBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookcaseBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bookcase_banner, parent, false);
        // Passing attachToParent as true requires a non-null parent, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookcaseBannerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // id is reassigned before every lookup, so when a lookup returns null and breaks out, id
        // still names that view. If ivBanner and ivLeftImageView exist but tvThreeAuthor does not,
        // the message reports tvThreeAuthor.
        missingId: {
            id = R.id.ivBanner;
            ImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.ivLeftImageView;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            // bannerLayout is the root cast rather than looked up, so it cannot be missing. A root
            // of another type fails with ClassCastException, but only after both image lookups
            // succeed.
            RoundRelativeLayout bannerLayout = (RoundRelativeLayout) rootView;

            id = R.id.tvThreeAuthor;
            TextView author = ViewBindings.findChildViewById(rootView, id);
            if (author == null) {
                break missingId;
            }

            id = R.id.tvThreeBookType;
            // The generic result is cast to the variable's type. A view with this id that is not a
            // RoundTextView fails with ClassCastException instead of the missing-view error.
            RoundTextView bookType = ViewBindings.findChildViewById(rootView, id);
            if (bookType == null) {
                break missingId;
            }

            id = R.id.tvThreeContent;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tvThreeTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemBookcaseBannerBinding((RoundRelativeLayout) rootView, banner, leftImage,
                    bannerLayout, author, bookType, content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
