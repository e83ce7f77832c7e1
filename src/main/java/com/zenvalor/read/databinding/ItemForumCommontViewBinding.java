/*
 * Maps the item_forum_commont_view layout onto one object holding its root LinearLayout and a
 * typed reference to each child view the layout must contain. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks the children up one by one in a fixed order, then
 * either builds the binding or throws a NullPointerException naming the first absent id. The
 * fields are final and set once in the constructor, so a binding keeps pointing at the same views
 * for its lifetime.
 */
package com.zenvalor.read.databinding;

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
import com.zenvalor.read.R;

public final class ItemForumCommontViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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
   * rlInfoLayout and rlInfo come from two different ids, rl_info and rlInfo, and have different
   * view types, so they are separate views.
   */
  @NonNull
  public final RelativeLayout rlInfoLayout;

  @NonNull
  public final UserInfoView rlInfo;

  @NonNull
  public final TextView tvComment;

  /**
   * This field is typed, and looked up, as an ImageView from the tv_comment_icon id.
   */
  @NonNull
  public final ImageView tvCommentIcon;

  @NonNull
  public final EmojiTextview tvContent;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final HeadCircleImageView userHead;

  @NonNull
  public final View viewLineBottom;

  /**
   * Arguments are positional and several share the ImageView or TextView type, so reordering them
   * here or in the call inside bind would swap views without a compile error.
   */
  public ItemForumCommontViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentMore, @NonNull ImageView ivCommentGood,
      @NonNull ImageView ivCommentType, @NonNull LinearLayout llCommentType,
      @NonNull NoScrollRecycleView mReplyRecycle, @NonNull RelativeLayout rlInfoLayout,
      @NonNull UserInfoView rlInfo, @NonNull TextView tvComment,
      @NonNull ImageView tvCommentIcon, @NonNull EmojiTextview tvContent,
      @NonNull TextView tvFloor, @NonNull TextView tvLike, @NonNull TextView tvTime,
      @NonNull HeadCircleImageView userHead, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.commentMore = commentMore;
    this.ivCommentGood = ivCommentGood;
    this.ivCommentType = ivCommentType;
    this.llCommentType = llCommentType;
    this.mReplyRecycle = mReplyRecycle;
    this.rlInfoLayout = rlInfoLayout;
    this.rlInfo = rlInfo;
    this.tvComment = tvComment;
    this.tvCommentIcon = tvCommentIcon;
    this.tvContent = tvContent;
    this.tvFloor = tvFloor;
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
  public static ItemForumCommontViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumCommontViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params suited to the
    // parent while leaving the actual attach to the step below.
    View root = inflater.inflate(R.layout.item_forum_commont_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumCommontViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // Each lookup sets id first and leaves the block on a null result, so id names the view that
    // failed. For example, if every view up to tvComment is found but tvComment is absent, the
    // break happens with id equal to R.id.tvComment and the error names that entry.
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

      id = R.id.tvFloor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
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
      // Looked up as a plain View, so a view of any type under this id passes.
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root cast requires bind to
      // receive a LinearLayout.
      return new ItemForumCommontViewBinding((LinearLayout) rootView, commentMore, ivCommentGood,
          ivCommentType, llCommentType, mReplyRecycle, rlInfoLayout, rlInfo, tvComment, tvCommentIcon,
          tvContent, tvFloor, tvLike, tvTime, userHead, viewLineBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
