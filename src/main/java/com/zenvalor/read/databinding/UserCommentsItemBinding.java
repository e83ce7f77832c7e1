/*
 * Holds typed references to the views of the user_comments_item layout, so a caller can fill one
 * row without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up all 25 child views by id and calls the constructor only after every one is
 * found. A single missing view aborts the lookup with an exception naming that id, so bind returns
 * either a fully populated binding or nothing. getRoot returns the LinearLayout that was inflated
 * or passed to bind.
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
import com.zenvalor.lib.emoji.widget.EmojiTextview;
import com.zenvalor.read.R;

/**
 * Implementing ViewBinding lets generic code treat this like any other binding through getRoot.
 */
public final class UserCommentsItemBinding implements ViewBinding {
  /**
   * The outermost LinearLayout of the row; it is the same object getRoot returns and the one a
   * caller places into a list or parent.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout chapterInfo;

  @NonNull
  public final EmojiTextview commentContent;

  @NonNull
  public final ImageView commentMore;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final RelativeLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlBookInfo;

  /**
   * Bound from the layout id rl_book_topic. Ids written with underscores map to camel-case field
   * names, so searching the layout for the field name alone will not find it.
   */
  @NonNull
  public final RelativeLayout rlBookTopic;

  /**
   * Typed as the custom UserInfoView, so the lookup in bind is assigned to that class. Changing
   * the view's class in the layout without changing this type makes the assignment fail at runtime
   * with a ClassCastException.
   */
  @NonNull
  public final UserInfoView rlInfo;

  @NonNull
  public final RelativeLayout rlRecommendBook;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookType;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvComment;

  /**
   * Despite its prefix this is an ImageView, matching the layout id tv_comment_icon, so it takes
   * image calls, not text calls.
   */
  @NonNull
  public final ImageView tvCommentIcon;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareTopicGroup;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopicLookNum;

  @NonNull
  public final TextView tvTopicNum;

  @NonNull
  public final TextView tvTopicTime;

  @NonNull
  public final TextView tvTopicType;

  @NonNull
  public final HeadCircleImageView userHead;

  /**
   * Held as a plain View, so only View methods such as setVisibility can be called on it without a
   * cast.
   */
  @NonNull
  public final View viewLineBottom;

  /**
   * Stores the given views as they are, without checking them; bind is the path that guarantees
   * each argument was actually found. Arguments are positional and many share the TextView type,
   * so swapping two of them still compiles but wires the wrong fields.
   */
  public UserCommentsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chapterInfo, @NonNull EmojiTextview commentContent,
      @NonNull ImageView commentMore, @NonNull ImageView ivBookCover,
      @NonNull RelativeLayout llUserInfo, @NonNull RelativeLayout rlBookInfo,
      @NonNull RelativeLayout rlBookTopic, @NonNull UserInfoView rlInfo,
      @NonNull RelativeLayout rlRecommendBook, @NonNull TextView tvBookDesc,
      @NonNull TextView tvBookName, @NonNull TextView tvBookType, @NonNull TextView tvChapter,
      @NonNull TextView tvComment, @NonNull ImageView tvCommentIcon, @NonNull TextView tvLike,
      @NonNull TextView tvShare, @NonNull TextView tvShareTopicGroup, @NonNull TextView tvTime,
      @NonNull TextView tvTopicLookNum, @NonNull TextView tvTopicNum,
      @NonNull TextView tvTopicTime, @NonNull TextView tvTopicType,
      @NonNull HeadCircleImageView userHead, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.chapterInfo = chapterInfo;
    this.commentContent = commentContent;
    this.commentMore = commentMore;
    this.ivBookCover = ivBookCover;
    this.llUserInfo = llUserInfo;
    this.rlBookInfo = rlBookInfo;
    this.rlBookTopic = rlBookTopic;
    this.rlInfo = rlInfo;
    this.rlRecommendBook = rlRecommendBook;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvBookType = tvBookType;
    this.tvChapter = tvChapter;
    this.tvComment = tvComment;
    this.tvCommentIcon = tvCommentIcon;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvShareTopicGroup = tvShareTopicGroup;
    this.tvTime = tvTime;
    this.tvTopicLookNum = tvTopicLookNum;
    this.tvTopicNum = tvTopicNum;
    this.tvTopicTime = tvTopicTime;
    this.tvTopicType = tvTopicType;
    this.userHead = userHead;
    this.viewLineBottom = viewLineBottom;
  }

  /**
   * Returns the root narrowed to LinearLayout, which the ViewBinding contract permits as a
   * covariant return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root that depend on a parent's
   * LayoutParams are not applied, and the root is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static UserCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives addView directly.
   */
  @NonNull
  public static UserCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching. The parent is used only to create the root's layout
    // params. Attachment happens below through addView, so root stays the inflated layout itself
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.user_comments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws after the row has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that carries the same ids, such as a row inflated elsewhere. rootView
   * must itself be a LinearLayout, or the cast in the return throws a ClassCastException.
   */
  @NonNull
  public static UserCommentsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id left in `id`.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only the earliest missing id is
    // reported. For example, if both tvLike and tvTime were absent, the error names tvLike and
    // tvTime is never queried.
    missingId: {
      // findChildViewById searches the views below rootView and skips rootView itself, so an id
      // that only the root carries would not match.
      id = R.id.chapterInfo;
      LinearLayout chapterInfo = ViewBindings.findChildViewById(rootView, id);
      if (chapterInfo == null) {
        break missingId;
      }

      id = R.id.commentContent;
      EmojiTextview commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentMore;
      ImageView commentMore = ViewBindings.findChildViewById(rootView, id);
      if (commentMore == null) {
        break missingId;
      }

      id = R.id.ivBookCover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      RelativeLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rlBookInfo;
      RelativeLayout rlBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBookInfo == null) {
        break missingId;
      }

      id = R.id.rl_book_topic;
      RelativeLayout rlBookTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlBookTopic == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      UserInfoView rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_recommend_book;
      RelativeLayout rlRecommendBook = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendBook == null) {
        break missingId;
      }

      id = R.id.tvBookDesc;
      TextView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookType;
      TextView tvBookType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookType == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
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

      id = R.id.tvShareTopicGroup;
      TextView tvShareTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTopicGroup == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTopicLookNum;
      TextView tvTopicLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicLookNum == null) {
        break missingId;
      }

      id = R.id.tvTopicNum;
      TextView tvTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNum == null) {
        break missingId;
      }

      id = R.id.tvTopicTime;
      TextView tvTopicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTime == null) {
        break missingId;
      }

      id = R.id.tvTopicType;
      TextView tvTopicType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicType == null) {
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

      // Reached only when all lookups succeeded; each view is passed in the same order as its
      // field is declared.
      return new UserCommentsItemBinding((LinearLayout) rootView, chapterInfo, commentContent,
          commentMore, ivBookCover, llUserInfo, rlBookInfo, rlBookTopic, rlInfo, rlRecommendBook,
          tvBookDesc, tvBookName, tvBookType, tvChapter, tvComment, tvCommentIcon, tvLike, tvShare,
          tvShareTopicGroup, tvTime, tvTopicLookNum, tvTopicNum, tvTopicTime, tvTopicType, userHead,
          viewLineBottom);
    }
    // id still holds the last id tried, which is the missing one because each assignment comes
    // before its lookup. getResourceName turns it into the full package:type/entry name, so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name; a caller handling a
    // mismatched layout must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
