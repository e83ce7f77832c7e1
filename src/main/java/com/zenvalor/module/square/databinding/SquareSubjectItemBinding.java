/*
 * Binds the views of the square_subject_item resource: a gold ShapeLinearLayout with its count
 * text, a SquareUserInfo header, a ShapeTextView for content, and three TextViews for number, time
 * and title. inflate builds the tree and hands its root to bind. bind resolves seven ids in a
 * fixed order, stops at the first one absent and throws an error naming it. Only when all seven
 * are present does it build a binding, whose final fields then all point into that one tree.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.zenvalor.module.square.R;
import com.zenvalor.module.square.widget.SquareUserInfo;

public final class SquareSubjectItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeLinearLayout goldLayout;

    @NonNull
    public final TextView goldNumberText;

    @NonNull
    public final SquareUserInfo headUserInfo;

    @NonNull
    public final ShapeTextView subContentText;

    @NonNull
    public final TextView subNumText;

    @NonNull
    public final TextView subTimeText;

    @NonNull
    public final TextView subTitleText;

    /**
     * Parameter order matches both the lookup order in bind and the field order. subNumText,
     * subTimeText and subTitleText share the TextView type, so swapping them still compiles.
     */
    public SquareSubjectItemBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeLinearLayout goldLayout, @NonNull TextView goldNumberText,
            @NonNull SquareUserInfo headUserInfo, @NonNull ShapeTextView subContentText,
            @NonNull TextView subNumText, @NonNull TextView subTimeText,
            @NonNull TextView subTitleText) {
        this.rootView = rootView;
        this.goldLayout = goldLayout;
        this.goldNumberText = goldNumberText;
        this.headUserInfo = headUserInfo;
        this.subContentText = subContentText;
        this.subNumText = subNumText;
        this.subTimeText = subTimeText;
        this.subTitleText = subTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SquareSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SquareSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent only lends layout params, and attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.square_subject_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SquareSubjectItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the error.
        int id;
        missingId: {
            // get_gold_sllt is checked first, so if it and later views are missing, the error
            // names only get_gold_sllt.
            id = R.id.get_gold_sllt;
            ShapeLinearLayout goldLayout = ViewBindings.findChildViewById(rootView, id);
            if (goldLayout == null) {
                break missingId;
            }

            id = R.id.square_gold_number;
            TextView goldNumberText = ViewBindings.findChildViewById(rootView, id);
            if (goldNumberText == null) {
                break missingId;
            }

            id = R.id.square_head;
            SquareUserInfo headUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (headUserInfo == null) {
                break missingId;
            }

            id = R.id.sub_content;
            ShapeTextView subContentText = ViewBindings.findChildViewById(rootView, id);
            if (subContentText == null) {
                break missingId;
            }

            id = R.id.sub_num;
            TextView subNumText = ViewBindings.findChildViewById(rootView, id);
            if (subNumText == null) {
                break missingId;
            }

            id = R.id.sub_time;
            TextView subTimeText = ViewBindings.findChildViewById(rootView, id);
            if (subTimeText == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
            if (subTitleText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new SquareSubjectItemBinding((LinearLayout) rootView, goldLayout, goldNumberText,
                    headUserInfo, subContentText, subNumText, subTimeText, subTitleText);
        }
        // id is the failing lookup. If the first four views are found but sub_num is missing, the
        // message names sub_num, and sub_time and sub_title are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
