/*
 * Binds the views of the square_publish_layout resource to typed fields, so callers avoid repeated
 * lookups. Callers either go through inflate, which builds the view tree and hands its root to
 * bind, or call bind directly on a tree they already have. bind resolves eight child views by id
 * in a fixed order and stops at the first one that is absent, raising an error that names it. Only
 * when all eight are found does it build the binding. Every field is final and set once in the
 * constructor, so a binding keeps pointing at the tree it was made from.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.module.square.R;

public final class SquarePublishLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameTime;

    @NonNull
    public final ShapeableImageView publishAnswer;

    @NonNull
    public final ShapeableImageView publishBookList;

    @NonNull
    public final TextView publishDate;

    @NonNull
    public final ShapeableImageView publishImg;

    @NonNull
    public final ShapeableImageView publishSubject;

    @NonNull
    public final ShapeableImageView publishTrend;

    @NonNull
    public final View publishView;

    /**
     * Arguments are stored as given with no checks; going through bind is what guarantees each one
     * was found in the same tree as rootView.
     */
    public SquarePublishLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameTime, @NonNull ShapeableImageView publishAnswer,
            @NonNull ShapeableImageView publishBookList, @NonNull TextView publishDate,
            @NonNull ShapeableImageView publishImg, @NonNull ShapeableImageView publishSubject,
            @NonNull ShapeableImageView publishTrend, @NonNull View publishView) {
        this.rootView = rootView;
        this.frameTime = frameTime;
        this.publishAnswer = publishAnswer;
        this.publishBookList = publishBookList;
        this.publishDate = publishDate;
        this.publishImg = publishImg;
        this.publishSubject = publishSubject;
        this.publishTrend = publishTrend;
        this.publishView = publishView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, so the root takes layout params from no parent and
     * is not attached.
     */
    @NonNull
    public static SquarePublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SquarePublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params;
        // attaching happens below, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.square_publish_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SquarePublishLayoutBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.frame_time;
            FrameLayout frameTime = ViewBindings.findChildViewById(rootView, id);
            if (frameTime == null) {
                break missingId;
            }

            id = R.id.publish_answer;
            ShapeableImageView publishAnswer = ViewBindings.findChildViewById(rootView, id);
            if (publishAnswer == null) {
                break missingId;
            }

            id = R.id.publish_book_list;
            ShapeableImageView publishBookList = ViewBindings.findChildViewById(rootView, id);
            if (publishBookList == null) {
                break missingId;
            }

            id = R.id.publish_date;
            TextView publishDate = ViewBindings.findChildViewById(rootView, id);
            if (publishDate == null) {
                break missingId;
            }

            id = R.id.publish_img;
            ShapeableImageView publishImg = ViewBindings.findChildViewById(rootView, id);
            if (publishImg == null) {
                break missingId;
            }

            id = R.id.publish_subject;
            ShapeableImageView publishSubject = ViewBindings.findChildViewById(rootView, id);
            if (publishSubject == null) {
                break missingId;
            }

            id = R.id.publish_trend;
            ShapeableImageView publishTrend = ViewBindings.findChildViewById(rootView, id);
            if (publishTrend == null) {
                break missingId;
            }

            id = R.id.publish_view;
            View publishView = ViewBindings.findChildViewById(rootView, id);
            if (publishView == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a RelativeLayout, which the
            // return type of getRoot relies on.
            return new SquarePublishLayoutBinding((RelativeLayout) rootView, frameTime,
                    publishAnswer, publishBookList, publishDate, publishImg, publishSubject,
                    publishTrend, publishView);
        }
        // Reached only by a break, with id holding the first id not found. For example, if
        // frame_time, publish_answer and publish_book_list are found but publish_date is absent,
        // the message names publish_date and the last four views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
