/*
 * Binds the square_item_commont_view layout, a LinearLayout whose children show a comment: avatar,
 * user info, emoji-capable content, time, like and comment controls, a nested reply list and a
 * bottom divider. inflate builds the tree and calls bind. bind resolves all twelve children by id,
 * in the order the fields are declared, and passes them with the root to the constructor. A single
 * absent child stops binding with a NullPointerException naming that child's id, so the layout and
 * this class must stay in step.
 */
package com.zenvalor.module.square.databinding;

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
import com.zenvalor.module.square.R;

public final class SquareItemCommontViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView commentMore;

  @NonNull
  public final ImageView ivCommentGood;

  @NonNull
  public final NoScrollRecycleView replyRecycle;

  @NonNull
  public final RelativeLayout rlInfoLayout;

  @NonNull
  public final UserInfoView rlInfo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ImageView tvCommentIcon;

  @NonNull
  public final EmojiTextview tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final HeadCircleImageView userHead;

  /**
   * Typed as plain View, so a view of any class under this id binds without a cast failure.
   */
  @NonNull
  public final View viewLineBottom;

  /**
   * Stores the references as given; it performs no lookups and no run-time null checks.
   */
  public SquareItemCommontViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentMore, @NonNull ImageView ivCommentGood,
      @NonNull NoScrollRecycleView replyRecycle, @NonNull RelativeLayout rlInfoLayout,
      @NonNull UserInfoView rlInfo, @NonNull TextView tvComment, @NonNull ImageView tvCommentIcon,
      @NonNull EmojiTextview tvContent, @NonNull TextView tvLike, @NonNull TextView tvTime,
      @NonNull HeadCircleImageView userHead, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.commentMore = commentMore;
    this.ivCommentGood = ivCommentGood;
    this.replyRecycle = replyRecycle;
    this.rlInfoLayout = rlInfoLayout;
    this.rlInfo = rlInfo;
    this.tvComment = tvComment;
    this.tvCommentIcon = tvCommentIcon;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.userHead = userHead;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareItemCommontViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareItemCommontViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the layout params of the root. The explicit add below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.square_item_commont_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareItemCommontViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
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

      // The replyRecycle field is bound to the id mReplyRecycle, and tvCommentIcon below to
      // tv_comment_icon, so field names do not map one to one onto ids.
      id = R.id.mReplyRecycle;
      NoScrollRecycleView replyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (replyRecycle == null) {
        break missingId;
      }

      // rl_info and rlInfo are separate ids that differ only in the underscore and case. Swapping
      // them would bind a view of the wrong class and fail with ClassCastException.
      id = R.id.rl_info;
      RelativeLayout rlInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoLayout == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      UserInfoView rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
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

      // The root is cast to LinearLayout only after all twelve children are found.
      return new SquareItemCommontViewBinding((LinearLayout) rootView, commentMore, ivCommentGood,
          replyRecycle, rlInfoLayout, rlInfo, tvComment, tvCommentIcon, tvContent, tvLike, tvTime,
          userHead, viewLineBottom);
    }
    // Lookups stop at the first failure, so a layout missing both tvLike and userHead reports only
    // tvLike, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
