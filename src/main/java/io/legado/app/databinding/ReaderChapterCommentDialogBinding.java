/*
 * Binds the reader_chapter_comment_dialog layout, whose root is a LinearLayout, to five typed
 * child views, among them a RecyclerView and a StatusLayout. Both inflate overloads pass the
 * layout root to bind. bind looks up the children by ID in order and constructs the binding only
 * when all are present; otherwise it throws with the resource name of the first missing ID.
 */
package io.legado.app.databinding;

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

import io.legado.app.R;

//reader_chapter_comment_dialog.xml
public final class ReaderChapterCommentDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView commentRlv;

    @NonNull
    public final RoundTextView etComment;

    @NonNull
    public final ImageView ivDimiss;

    @NonNull
    public final LinearLayout llEtComment;

    @NonNull
    public final StatusLayout mStatusLayout;

    /**
     * Invoked only by bind; every argument has already passed its null check.
     */
    private ReaderChapterCommentDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView commentRlv, @NonNull RoundTextView etComment, @NonNull ImageView ivDimiss, @NonNull LinearLayout llEtComment, @NonNull StatusLayout mStatusLayout) {
        this.rootView = rootView;
        this.commentRlv = commentRlv;
        this.etComment = etComment;
        this.ivDimiss = ivDimiss;
        this.llEtComment = llEtComment;
        this.mStatusLayout = mStatusLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderChapterCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. Inflation itself never attaches, so bind
     * always receives the layout root rather than parent.
     */
    @NonNull
    public static ReaderChapterCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reader_chapter_comment_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderChapterCommentDialogBinding bind(@NonNull View rootView) {
        // After a break, id still holds the failed lookup's ID. For example, if etComment is
        // missing, commentRlv has been found, but ivDimiss, llEtComment and mStatusLayout are
        // never tried.
        int id;
        missingId:
        {
            id = R.id.commentRlv;
            RecyclerView commentRlv = ViewBindings.findChildViewById(rootView, id);
            if (commentRlv == null) {
                break missingId;
            }

            id = R.id.etComment;
            RoundTextView etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.ivDimiss;
            ImageView ivDimiss = ViewBindings.findChildViewById(rootView, id);
            if (ivDimiss == null) {
                break missingId;
            }

            id = R.id.llEtComment;
            LinearLayout llEtComment = ViewBindings.findChildViewById(rootView, id);
            if (llEtComment == null) {
                break missingId;
            }

            id = R.id.mStatusLayout;
            StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (mStatusLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all five children are found; any
            // other root type throws ClassCastException.
            return new ReaderChapterCommentDialogBinding((LinearLayout) rootView, commentRlv, etComment,
                    ivDimiss, llEtComment, mStatusLayout);
        }
        // Resolves the numeric ID to its resource name, so the message identifies the missing view
        // by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
