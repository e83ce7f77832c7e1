/*
 * Binds the views of the square_question_comment_dialog_fragment resource: a LinearLayout root
 * holding a RoundTextView, a hide icon, an input container, a RecyclerView and a StatusLayout.
 * inflate builds the tree and passes its root to bind. bind finds the five children in a fixed
 * order and either returns a binding that holds all of them or throws on the first absent id.
 * Fields are final, so a binding cannot be pointed at other views.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.module.square.R;

public final class SquareQuestionCommentDialogFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundTextView commentText;

    @NonNull
    public final LinearLayout commentInputLayout;

    @NonNull
    public final ImageView hideDialogIcon;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final StatusLayout statusLayout;

    /**
     * Parameter order follows the lookup order in bind, not the field order; callers passing
     * arguments by position must keep commentText, hideDialogIcon and commentInputLayout in that
     * sequence.
     */
    public SquareQuestionCommentDialogFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RoundTextView commentText, @NonNull ImageView hideDialogIcon,
            @NonNull LinearLayout commentInputLayout, @NonNull RecyclerView recycleView,
            @NonNull StatusLayout statusLayout) {
        this.rootView = rootView;
        this.hideDialogIcon = hideDialogIcon;
        this.commentText = commentText;
        this.commentInputLayout = commentInputLayout;
        this.recycleView = recycleView;
        this.statusLayout = statusLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SquareQuestionCommentDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SquareQuestionCommentDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the parent only lends layout params; attaching happens
        // below, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.square_question_comment_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SquareQuestionCommentDialogFragmentBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the error.
        int id;
        missingId: {
            // etComment is looked up first, so if it is missing the error names it even when other
            // views are absent too.
            id = R.id.etComment;
            RoundTextView commentText = ViewBindings.findChildViewById(rootView, id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.ivHideDialog;
            ImageView hideDialogIcon = ViewBindings.findChildViewById(rootView, id);
            if (hideDialogIcon == null) {
                break missingId;
            }

            id = R.id.llEtComment;
            LinearLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentInputLayout == null) {
                break missingId;
            }

            id = R.id.mRecycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.mStatusLayout;
            StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout, or the cast throws.
            return new SquareQuestionCommentDialogFragmentBinding((LinearLayout) rootView,
                    commentText, hideDialogIcon, commentInputLayout, recycleView, statusLayout);
        }
        // id here is the first failed lookup: ivHideDialog, for instance, when etComment was found
        // but the icon was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
