/*
 * Binds the views of the square_question_item_reply resource: a SquareUserInfo header, content in
 * an EmojiTextview, and three TextViews for comment, like and time. inflate builds the tree and
 * passes its root to bind. bind checks five ids in order and throws on the first one absent, so a
 * binding returned by bind has every field set.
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

import com.zenvalor.lib.emoji.widget.EmojiTextview;
import com.zenvalor.module.square.R;
import com.zenvalor.module.square.widget.SquareUserInfo;

public final class SquareQuestionItemReplyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final EmojiTextview contentText;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final SquareUserInfo questionUserInfo;

    @NonNull
    public final TextView timeText;

    /**
     * questionUserInfo comes second here, unlike its place in the field order. commentText,
     * likeText and timeText are all TextView, so swapping them still compiles and silently mixes
     * up the views.
     */
    public SquareQuestionItemReplyBinding(@NonNull LinearLayout rootView,
            @NonNull SquareUserInfo questionUserInfo, @NonNull TextView commentText,
            @NonNull EmojiTextview contentText, @NonNull TextView likeText,
            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.commentText = commentText;
        this.contentText = contentText;
        this.likeText = likeText;
        this.questionUserInfo = questionUserInfo;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a detached inflate with no parent.
     */
    @NonNull
    public static SquareQuestionItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SquareQuestionItemReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the parent only provides layout
        // params; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.square_question_item_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SquareQuestionItemReplyBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.question_userinfo;
            SquareUserInfo questionUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (questionUserInfo == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView commentText = ViewBindings.findChildViewById(rootView, id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.tvContent;
            EmojiTextview contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvLike;
            TextView likeText = ViewBindings.findChildViewById(rootView, id);
            if (likeText == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout.
            return new SquareQuestionItemReplyBinding((LinearLayout) rootView, questionUserInfo,
                    commentText, contentText, likeText, timeText);
        }
        // Only reached by a break, with id set to the failing lookup. For example, if the header,
        // tvComment and tvContent are found but tvLike is missing, the message names tvLike and
        // tvTime is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
