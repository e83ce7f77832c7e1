/*
 * Binds the square_details_headview layout to typed final fields: a LinearLayout root with eleven
 * child views, among them a head image, a UserInfoView, a NoScrollRecycleView and several text
 * views. The one-argument inflate delegates to the three-argument one, which inflates the layout
 * and passes its root to bind. bind looks up the eleven ids one after another and builds the
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first id that was missing. The result is either a binding with every field non-null or no
 * binding at all.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.HeadCircleImageView;
import com.zenvalor.base.widget.UserInfoView;
import com.zenvalor.base.widget.view.NoScrollRecycleView;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.module.square.R;

public final class SquareDetailsHeadviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeadCircleImageView headImage;

  @NonNull
  public final UserInfoView userInfo;

  @NonNull
  public final NoScrollRecycleView bookListRecycler;

  @NonNull
  public final TextView allCommentsText;

  @NonNull
  public final RoundTextView flowButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView likeCommentText;

  @NonNull
  public final TextView noCommentText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView topicNumberText;

  /**
   * Several parameters share the TextView type, so passing them in a different order would still
   * compile but would wire the wrong views to the fields.
   */
  public SquareDetailsHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull HeadCircleImageView headImage, @NonNull UserInfoView userInfo,
      @NonNull NoScrollRecycleView bookListRecycler, @NonNull TextView allCommentsText,
      @NonNull RoundTextView flowButton, @NonNull TextView contentText,
      @NonNull TextView createTimeText, @NonNull TextView likeCommentText,
      @NonNull TextView noCommentText, @NonNull AppCompatTextView titleText,
      @NonNull TextView topicNumberText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.userInfo = userInfo;
    this.bookListRecycler = bookListRecycler;
    this.allCommentsText = allCommentsText;
    this.flowButton = flowButton;
    this.contentText = contentText;
    this.createTimeText = createTimeText;
    this.likeCommentText = likeCommentText;
    this.noCommentText = noCommentText;
    this.titleText = titleText;
    this.topicNumberText = topicNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareDetailsHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and its layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareDetailsHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.square_details_headview, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent; addView appends root as the last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareDetailsHeadviewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The lookups follow a fixed sequence from ivHead to tvTopicNumber, and a break at any step
    // skips all later ones.
    missingId: {
      id = R.id.ivHead;
      HeadCircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      UserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.rvBookList;
      // The field type is NoScrollRecycleView, so a view with this id must be of that class to
      // match the declared type.
      NoScrollRecycleView bookListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bookListRecycler == null) {
        break missingId;
      }

      id = R.id.tvAllComments;
      TextView allCommentsText = ViewBindings.findChildViewById(rootView, id);
      if (allCommentsText == null) {
        break missingId;
      }

      id = R.id.tvBtnFlow;
      RoundTextView flowButton = ViewBindings.findChildViewById(rootView, id);
      if (flowButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.tvLikeComment;
      TextView likeCommentText = ViewBindings.findChildViewById(rootView, id);
      if (likeCommentText == null) {
        break missingId;
      }

      id = R.id.tvNoCommentView;
      TextView noCommentText = ViewBindings.findChildViewById(rootView, id);
      if (noCommentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTopicNumber;
      TextView topicNumberText = ViewBindings.findChildViewById(rootView, id);
      if (topicNumberText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, and the eleven view arguments follow the constructor's
      // parameter order exactly.
      return new SquareDetailsHeadviewBinding((LinearLayout) rootView, headImage, userInfo,
          bookListRecycler, allCommentsText, flowButton, contentText, createTimeText,
          likeCommentText, noCommentText, titleText, topicNumberText);
    }
    // Example: if tvCreateTime and tvTitle are both absent, the seventh lookup breaks first, so
    // the message names tvCreateTime and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
