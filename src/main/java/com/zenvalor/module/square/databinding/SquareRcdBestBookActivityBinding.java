/*
 * Binds the views of the square_rcd_best_book_activity resource: an EditText, a PageActionBar, a
 * plain View, a RecyclerView and a MediumBoldTextView under a LinearLayout root. inflate produces
 * the tree and feeds its root to bind. bind resolves the five ids in a fixed order and throws on
 * the first one missing, naming it. Otherwise it returns a binding whose final fields hold the
 * found views.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.module.square.R;

public final class SquareRcdBestBookActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView bookListView;

    @NonNull
    public final EditText descEditText;

    @NonNull
    public final PageActionBar pageActionBar;

    @NonNull
    public final View recommendView;

    @NonNull
    public final MediumBoldTextView titleText;

    /**
     * Parameters follow the lookup order in bind, so bookListView comes after recommendView even
     * though its field is declared first.
     */
    public SquareRcdBestBookActivityBinding(@NonNull LinearLayout rootView,
            @NonNull EditText descEditText, @NonNull PageActionBar pageActionBar,
            @NonNull View recommendView, @NonNull RecyclerView bookListView,
            @NonNull MediumBoldTextView titleText) {
        this.rootView = rootView;
        this.descEditText = descEditText;
        this.pageActionBar = pageActionBar;
        this.recommendView = recommendView;
        this.bookListView = bookListView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SquareRcdBestBookActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SquareRcdBestBookActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the parent only lends layout params; attaching is a separate step
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.square_rcd_best_book_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SquareRcdBestBookActivityBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.edDesc;
            EditText descEditText = ViewBindings.findChildViewById(rootView, id);
            if (descEditText == null) {
                break missingId;
            }

            id = R.id.pageActionBar;
            PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
            if (pageActionBar == null) {
                break missingId;
            }

            // recommend_view is taken only as a View, so no subtype is required of it.
            id = R.id.recommend_view;
            View recommendView = ViewBindings.findChildViewById(rootView, id);
            if (recommendView == null) {
                break missingId;
            }

            id = R.id.rvBookList;
            RecyclerView bookListView = ViewBindings.findChildViewById(rootView, id);
            if (bookListView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Fails with ClassCastException unless the root is a LinearLayout.
            return new SquareRcdBestBookActivityBinding((LinearLayout) rootView, descEditText,
                    pageActionBar, recommendView, bookListView, titleText);
        }
        // id holds the first failed lookup. For example, when edDesc, pageActionBar and
        // recommend_view are found but rvBookList is not, the message names rvBookList and tvTitle
        // goes unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
