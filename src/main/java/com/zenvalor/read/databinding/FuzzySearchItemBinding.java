/*
 * Binds fuzzy_search_item, a LinearLayout row with an ImageView, a ShapeTextView, a RoundTextView
 * and a SignKeyWordTextView, into typed final fields. The inflate overloads build the tree
 * unattached, add it to the parent only when asked, and hand the root to bind. bind checks the
 * four ids in a fixed order and returns a binding only when each one resolves. The first missing
 * id ends the search and is reported by resource name.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;
import com.zenvalor.read.widget.SignKeyWordTextView;

public final class FuzzySearchItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView searchFlagIcon;

    @NonNull
    public final ShapeTextView searchFlagView;

    @NonNull
    public final RoundTextView searchResultFlag;

    @NonNull
    public final SignKeyWordTextView searchResultText;

    public FuzzySearchItemBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView searchFlagIcon,
            @NonNull ShapeTextView searchFlagView,
            @NonNull RoundTextView searchResultFlag,
            @NonNull SignKeyWordTextView searchResultText
    ) {
        this.rootLayout = rootLayout;
        this.searchFlagIcon = searchFlagIcon;
        this.searchFlagView = searchFlagView;
        this.searchResultFlag = searchResultFlag;
        this.searchResultText = searchResultText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FuzzySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not apply the root's layout params from the XML, which
        // matters when the row is placed in a list.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FuzzySearchItemBinding inflate(
             @NonNull LayoutInflater inflater,
@Nullable  ViewGroup parent,
             boolean attachToParent
    ) {
        // Passing the parent with false lets a list parent size the row while leaving attachment
        // to the caller.
        View root = inflater.inflate(R.layout.fuzzy_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FuzzySearchItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup, so the throw below can name whichever of
            // search_flag_icon, search_flag_stv, search_result_flag or search_result_tv failed
            // first.
            id = R.id.search_flag_icon;
            ImageView searchFlagIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchFlagIcon == null) {
                break missingId;
            }

            id = R.id.search_flag_stv;
            ShapeTextView searchFlagView = ViewBindings.findChildViewById(rootView, id);
            if (searchFlagView == null) {
                break missingId;
            }

            id = R.id.search_result_flag;
            RoundTextView searchResultFlag = ViewBindings.findChildViewById(rootView, id);
            if (searchResultFlag == null) {
                break missingId;
            }

            id = R.id.search_result_tv;
            SignKeyWordTextView searchResultText = ViewBindings.findChildViewById(rootView, id);
            if (searchResultText == null) {
                break missingId;
            }

            // Views are passed in constructor order; the root cast assumes the layout root is a
            // LinearLayout.
            return new FuzzySearchItemBinding((LinearLayout) rootView, searchFlagIcon,
                    searchFlagView, searchResultFlag, searchResultText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
