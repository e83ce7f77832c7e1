/*
 * Binds the item_dy_commont_view layout, a LinearLayout for one comment entry, to sixteen final
 * fields. These are the root plus fifteen children, including icons, text, an emoji content view,
 * a NoScrollRecycleView for replies, a UserInfoView and a bottom line view. inflate creates the
 * tree and hands it to bind. bind looks up the fifteen ids in a fixed order and returns only when
 * every one is found; a caller that already has the tree can call bind directly.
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

public final class ItemDyCommontViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView commentGood;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView commentMore;

  @NonNull
  public final LinearLayout commentTypeLayout;

  @NonNull
  public final ImageView commentType;

  @NonNull
  public final EmojiTextview content;

  @NonNull
  public final TextView floor;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView like;

  @NonNull
  public final NoScrollRecycleView replyRecycle;

  @NonNull
  public final TextView time;

  @NonNull
  public final HeadCircleImageView userHead;

  @NonNull
  public final UserInfoView userInfo;

  @NonNull
  public final View bottomLine;

  /**
   * Arguments follow the lookup order in bind, not the field order above. There are four ImageView
   * and four TextView parameters, so swapping two arguments of the same type compiles yet binds
   * the wrong views.
   */
  public ItemDyCommontViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentMore,
      @NonNull ImageView commentGood, @NonNull ImageView commentType,
      @NonNull LinearLayout commentTypeLayout, @NonNull NoScrollRecycleView replyRecycle,
      @NonNull RelativeLayout infoLayout, @NonNull UserInfoView userInfo,
      @NonNull TextView comment, @NonNull ImageView commentIcon, @NonNull EmojiTextview content,
      @NonNull TextView floor, @NonNull TextView like, @NonNull TextView time,
      @NonNull HeadCircleImageView userHead, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentGood = commentGood;
    this.commentIcon = commentIcon;
    this.commentMore = commentMore;
    this.commentTypeLayout = commentTypeLayout;
    this.commentType = commentType;
    this.content = content;
    this.floor = floor;
    this.infoLayout = infoLayout;
    this.like = like;
    this.replyRecycle = replyRecycle;
    this.time = time;
    this.userHead = userHead;
    this.userInfo = userInfo;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDyCommontViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDyCommontViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dy_commont_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDyCommontViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Each lookup overwrites id before testing its result, so after any break id names exactly
      // the view that was not found.
      id = R.id.commentMore;
      ImageView commentMore = ViewBindings.findChildViewById(rootView, id);
      if (commentMore == null) {
        break missingId;
      }

      id = R.id.ivCommentGood;
      ImageView commentGood = ViewBindings.findChildViewById(rootView, id);
      if (commentGood == null) {
        break missingId;
      }

      id = R.id.ivCommentType;
      ImageView commentType = ViewBindings.findChildViewById(rootView, id);
      if (commentType == null) {
        break missingId;
      }

      id = R.id.llCommentType;
      LinearLayout commentTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentTypeLayout == null) {
        break missingId;
      }

      id = R.id.mReplyRecycle;
      NoScrollRecycleView replyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (replyRecycle == null) {
        break missingId;
      }

      // rl_info and rlInfo are distinct ids. The first resolves to the RelativeLayout infoLayout,
      // the second to the UserInfoView userInfo, and both must exist.
      id = R.id.rl_info;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      UserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // The id tv_comment_icon is looked up as an ImageView and stored in commentIcon.
      id = R.id.tv_comment_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      EmojiTextview content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvFloor;
      TextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userHead;
      HeadCircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // viewLineBottom is the last lookup, so a tree missing only this view still runs all
      // fourteen earlier lookups before failing.
      id = R.id.viewLineBottom;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a LinearLayout,
      // with every child present, therefore throws ClassCastException instead of the missing-view
      // error.
      return new ItemDyCommontViewBinding((LinearLayout) rootView, commentMore, commentGood,
          commentType, commentTypeLayout, replyRecycle, infoLayout, userInfo, comment, commentIcon,
          content, floor, like, time, userHead, bottomLine);
    }
    // Example: with every view present except tvLike, id is R.id.tvLike here. The message reads
    // "Missing required view with ID: " followed by its package:id/tvLike name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
