/*
 * Binds the views of the book_comment_delete_dialog layout so callers reach them through typed
 * fields instead of repeated lookups: a CardView root holding a container, cancel and confirm
 * texts, and a line view. inflate builds the view tree from the layout and passes it to bind. bind
 * looks up each child by ID and fails fast with the resource name of any ID that is absent. bind
 * can also be called directly on a view already inflated from the same layout.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.SmartTextView;
import com.zenvalor.read.R;

/**
 * 删除评论弹窗
 * */
public final class BookCommentDeleteDialogBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind obtains it by casting the view it is
     * given, so that view must be a CardView.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final SmartTextView cancelTextView;

    @NonNull
    public final AppCompatTextView confirmTextView;

    @NonNull
    public final View lineView;

    /**
     * Takes views that are already resolved; bind is the usual caller, and nothing here checks
     * them again.
     */
    public BookCommentDeleteDialogBinding(@NonNull CardView rootView,
                                          @NonNull LinearLayout containerLayout,
                                          @NonNull SmartTextView cancelTextView,
                                          @NonNull AppCompatTextView confirmTextView,
                                          @NonNull View lineView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.cancelTextView = cancelTextView;
        this.confirmTextView = confirmTextView;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BookCommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookCommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent without
        // attaching; attaching, when asked, happens on the next line. With attachToParent true,
        // parent must be non-null or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.book_comment_delete_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BookCommentDeleteDialogBinding bind(@NonNull View rootView) {
        // Leaves the block for the error below as soon as a required view is missing.
        int id;
        // Lookups run in this order, so when several IDs are absent, the error names the first
        // one. For example, with both tv_ui_cancel and v_ui_line missing, the message gives
        // tv_ui_cancel.
        missingId: {
            id = R.id.ll_ui_container;
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.tv_ui_cancel;
            SmartTextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancelTextView == null) {
                break missingId;
            }

            id = R.id.tv_ui_confirm;
            AppCompatTextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
            if (confirmTextView == null) {
                break missingId;
            }

            id = R.id.v_ui_line;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // The cast happens only after all four children are found; a root of another type
            // throws ClassCastException here.
            return new BookCommentDeleteDialogBinding((CardView) rootView, containerLayout, cancelTextView, confirmTextView, lineView);
        }
        // id still holds the last ID assigned, which is the one whose lookup came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
