/*
 * Binds the item_book_shortage layout, a LinearLayout root with seven required child views, into
 * final fields. inflate builds the view tree and passes it to bind. bind looks up each child by id
 * in a fixed order, and either returns a binding with all seven set or throws when the first
 * lookup fails. So a constructed binding never holds a missing view.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.flowlayout.TagFlowLayout;
import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.view.NoTouchRecyclerView;
import com.zenvalor.read.R;

public final class ItemBookShortageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final NoTouchRecyclerView bookShortageList;
    @NonNull
    public final RoundLinearLayout bookBgLayout;
    @NonNull
    public final RoundLinearLayout shortageLayout;
    @NonNull
    public final TagFlowLayout tagFlowLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;

    public ItemBookShortageBinding(@NonNull LinearLayout rootView,
            @NonNull NoTouchRecyclerView bookShortageList,
            @NonNull RoundLinearLayout bookBgLayout,
            @NonNull RoundLinearLayout shortageLayout,
            @NonNull TagFlowLayout tagFlowLayout,
            @NonNull TextView contentText,
            @NonNull TextView titleText,
            @NonNull View divider) {
        this.rootView = rootView;
        this.bookShortageList = bookShortageList;
        this.bookBgLayout = bookBgLayout;
        this.shortageLayout = shortageLayout;
        this.tagFlowLayout = tagFlowLayout;
        this.contentText = contentText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookShortageBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent, so the root gets no layout parameters from a
        // container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookShortageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters for the root; the root is attached by the addView
        // below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_book_shortage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookShortageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each step writes its id into id before searching, so a break leaves id naming the view
        // that failed. For example, if rl_book_shortage through tvBookContent are found but
        // tvBookTitle is not, the exception reports tvBookTitle's resource name.
        missingId: {
            id = R.id.rl_book_shortage;
            // ViewBindings.findChildViewById searches below rootView, skipping rootView itself,
            // and returns null when nothing matches.
            NoTouchRecyclerView bookShortageList = ViewBindings.findChildViewById(rootView, id);
            if (bookShortageList == null) {
                break missingId;
            }

            id = R.id.rll_book_bg;
            RoundLinearLayout bookBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookBgLayout == null) {
                break missingId;
            }

            id = R.id.rll_shortage;
            RoundLinearLayout shortageLayout = ViewBindings.findChildViewById(rootView, id);
            if (shortageLayout == null) {
                break missingId;
            }

            id = R.id.tagFlowLayout;
            TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagFlowLayout == null) {
                break missingId;
            }

            id = R.id.tvBookContent;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvBookTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if rootView is not a LinearLayout; it runs
            // only after every child was found.
            return new ItemBookShortageBinding((LinearLayout) rootView, bookShortageList,
                    bookBgLayout, shortageLayout, tagFlowLayout, contentText, titleText, divider);
        }
        // getResourceName turns the numeric id into a readable "package:type/entry" name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
