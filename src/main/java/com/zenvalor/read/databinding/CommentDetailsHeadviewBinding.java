/*
 * Holds typed references to the views of the comment_details_headview layout, whose root is a
 * LinearLayout. Callers either use an inflate overload, which inflates the layout and passes the
 * new root to bind, or call bind directly on a root they already have. bind looks up each of the
 * nineteen child views by id and builds the binding only once all of them are found, so every
 * field of a returned instance is non-null. A missing child stops the lookups and raises an
 * exception naming the first id that failed.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.HeadCircleImageView;
import com.zenvalor.base.widget.UserInfoView;
import com.zenvalor.base.widget.view.RatingBar;
import com.zenvalor.lib.emoji.widget.EmojiTextview;
import com.zenvalor.read.R;

public final class CommentDetailsHeadviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RatingBar attitudeStar;

  @NonNull
  public final LinearLayout chapterInfo;

  @NonNull
  public final EmojiTextview commentContent;

  @NonNull
  public final ImageView commentMore;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final LinearLayout llRatingStar;

  @NonNull
  public final RelativeLayout llUserInfo;

  @NonNull
  public final AppCompatTextView ratNum;

  @NonNull
  public final RelativeLayout rlBookInfo;

  @NonNull
  public final UserInfoView rlInfo;

  @NonNull
  public final TextView tvAllComments;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNoCommentView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final HeadCircleImageView userHead;

  public CommentDetailsHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar attitudeStar, @NonNull LinearLayout chapterInfo,
      @NonNull EmojiTextview commentContent, @NonNull ImageView commentMore,
      @NonNull ImageView ivBookCover, @NonNull LinearLayout llRatingStar,
      @NonNull RelativeLayout llUserInfo, @NonNull AppCompatTextView ratNum,
      @NonNull RelativeLayout rlBookInfo, @NonNull UserInfoView rlInfo,
      @NonNull TextView tvAllComments, @NonNull TextView tvBookDesc, @NonNull TextView tvBookName,
      @NonNull TextView tvChapter, @NonNull TextView tvComment, @NonNull TextView tvLike,
      @NonNull TextView tvNoCommentView, @NonNull TextView tvTime,
      @NonNull HeadCircleImageView userHead) {
    // Stores the given views without any checks, so callers who skip bind and construct this
    // directly must supply non-null views themselves.
    this.rootView = rootView;
    this.attitudeStar = attitudeStar;
    this.chapterInfo = chapterInfo;
    this.commentContent = commentContent;
    this.commentMore = commentMore;
    this.ivBookCover = ivBookCover;
    this.llRatingStar = llRatingStar;
    this.llUserInfo = llUserInfo;
    this.ratNum = ratNum;
    this.rlBookInfo = rlBookInfo;
    this.rlInfo = rlInfo;
    this.tvAllComments = tvAllComments;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvChapter = tvChapter;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvNoCommentView = tvNoCommentView;
    this.tvTime = tvTime;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDetailsHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailsHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Because
    // attachToRoot is false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.comment_details_headview, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailsHeadviewBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so after a break id holds the id of the view that
    // was not found, and the error below can name it.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the
    // exception. Reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.attitudeStar;
      // Lookups run in a fixed order, starting with attitudeStar. When several views are absent,
      // only the first one in this order is reported.
      RatingBar attitudeStar = ViewBindings.findChildViewById(rootView, id);
      if (attitudeStar == null) {
        break missingId;
      }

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

      id = R.id.llRatingStar;
      LinearLayout llRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (llRatingStar == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      RelativeLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ratNum;
      AppCompatTextView ratNum = ViewBindings.findChildViewById(rootView, id);
      if (ratNum == null) {
        break missingId;
      }

      id = R.id.rlBookInfo;
      RelativeLayout rlBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBookInfo == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      UserInfoView rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tvAllComments;
      TextView tvAllComments = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComments == null) {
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

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvNoCommentView;
      TextView tvNoCommentView = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCommentView == null) {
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

      // The cast requires the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all children were found.
      return new CommentDetailsHeadviewBinding((LinearLayout) rootView, attitudeStar, chapterInfo,
          commentContent, commentMore, ivBookCover, llRatingStar, llUserInfo, ratNum, rlBookInfo,
          rlInfo, tvAllComments, tvBookDesc, tvBookName, tvChapter, tvComment, tvLike,
          tvNoCommentView, tvTime, userHead);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a layout
    // without tvTime reports a name ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    // On failure the exception is the only outcome; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
