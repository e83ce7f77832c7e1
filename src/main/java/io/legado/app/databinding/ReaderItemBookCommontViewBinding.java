/*
 * Binds the reader_item_book_commont_view layout, whose root is a LinearLayout, to a holder of
 * fifteen typed child views so callers reach them without their own lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up every child by ID in a
 * fixed order and only then calls the private constructor, so a holder exists only when all
 * fifteen views were found. A missing child stops bind with a NullPointerException naming that
 * view's resource. The references never change after construction.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.HeadCircleImageView;
import com.zenvalor.base.widget.UserInfoView;
import com.zenvalor.base.widget.view.NoScrollRecycleView;
import com.zenvalor.lib.emoji.widget.EmojiTextview;

import io.legado.app.R;

public final class ReaderItemBookCommontViewBinding implements ViewBinding {
    /**
     * The layout's own root is held privately and exposed only through getRoot, unlike the public
     * child fields below.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView commentMore;

    @NonNull
    public final ImageView ivCommentGood;

    @NonNull
    public final ImageView ivCommentType;

    @NonNull
    public final LinearLayout llCommentType;

    @NonNull
    public final NoScrollRecycleView mReplyRecycle;

    /**
     * Bound to R.id.rl_info, while the field rlInfo1 further down holds the separate view with ID
     * R.id.rlInfo, so the two names must not be swapped when either ID changes.
     */
    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final UserInfoView rlInfo1;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final ImageView tvCommentIcon;

    @NonNull
    public final EmojiTextview tvContent;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final HeadCircleImageView userHead;

    @NonNull
    public final View viewLineBottom;

    private ReaderItemBookCommontViewBinding(@NonNull LinearLayout rootView,
                                             @NonNull ImageView commentMore, @NonNull ImageView ivCommentGood,
                                             @NonNull ImageView ivCommentType, @NonNull LinearLayout llCommentType,
                                             @NonNull NoScrollRecycleView mReplyRecycle,
                                             @NonNull RelativeLayout rlInfo, @NonNull UserInfoView rlInfo1,
                                             @NonNull TextView tvComment, @NonNull ImageView tvCommentIcon,
                                             @NonNull EmojiTextview tvContent, @NonNull TextView tvLike,
                                             @NonNull TextView tvShare, @NonNull TextView tvTime,
                                             @NonNull HeadCircleImageView userHead, @NonNull View viewLineBottom) {
        this.rootView = rootView;
        this.commentMore = commentMore;
        this.ivCommentGood = ivCommentGood;
        this.ivCommentType = ivCommentType;
        this.llCommentType = llCommentType;
        this.mReplyRecycle = mReplyRecycle;
        this.rlInfo = rlInfo;
        this.rlInfo1 = rlInfo1;
        this.tvComment = tvComment;
        this.tvCommentIcon = tvCommentIcon;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
        this.userHead = userHead;
        this.viewLineBottom = viewLineBottom;
    }

    /**
     * Returns the same LinearLayout passed to the constructor, narrowing the ViewBinding return
     * type so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderItemBookCommontViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the returned root gets no layout parameters from a
        // parent and is attached nowhere; the caller must add it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderItemBookCommontViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so its layout parameters apply to the root, but attaching is always
        // false here and done by hand below, so inflate returns the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.reader_item_book_commont_view, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child surfaces as an exception even though
        // the root may already sit in the parent.
        return bind(root);
    }

    @NonNull
    public static ReaderItemBookCommontViewBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its ID kept for the error message.
        int id;
        // Each lookup writes id before searching, so on a break it names the first missing view in
        // this order; a later missing view is not reported until the earlier one is present.
        missingId:
        {
            id = R.id.commentMore;
            ImageView commentMore = ViewBindings.findChildViewById(rootView, id);
            if (commentMore == null) {
                break missingId;
            }

            id = R.id.ivCommentGood;
            ImageView ivCommentGood = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentGood == null) {
                break missingId;
            }

            id = R.id.ivCommentType;
            ImageView ivCommentType = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentType == null) {
                break missingId;
            }

            id = R.id.llCommentType;
            LinearLayout llCommentType = ViewBindings.findChildViewById(rootView, id);
            if (llCommentType == null) {
                break missingId;
            }

            id = R.id.mReplyRecycle;
            NoScrollRecycleView mReplyRecycle = ViewBindings.findChildViewById(rootView, id);
            if (mReplyRecycle == null) {
                break missingId;
            }

            id = R.id.rl_info;
            RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlInfo == null) {
                break missingId;
            }

            id = R.id.rlInfo;
            UserInfoView rlInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (rlInfo1 == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_comment_icon;
            ImageView tvCommentIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentIcon == null) {
                break missingId;
            }

            id = R.id.tvContent;
            EmojiTextview tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvLike;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.userHead;
            HeadCircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
            if (userHead == null) {
                break missingId;
            }

            id = R.id.viewLineBottom;
            View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewLineBottom == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the cast assumes the root is a
            // LinearLayout and throws ClassCastException otherwise.
            return new ReaderItemBookCommontViewBinding((LinearLayout) rootView, commentMore, ivCommentGood,
                    ivCommentType, llCommentType, mReplyRecycle, rlInfo, rlInfo1, tvComment, tvCommentIcon,
                    tvContent, tvLike, tvShare, tvTime, userHead, viewLineBottom);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message,
        // and throws Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
