/*
 * Binds a LinearLayout root and fourteen required children: several TextViews, a RecyclerView, a
 * UserInfoView, a HeadCircleImageView, a RoundTextView, an EmojiTextview, two RelativeLayouts and
 * a plain View. Both inflate overloads hand the inflated tree to bind. bind looks up each child by
 * ID in declaration order and stops at the first one that is absent. The constructor runs only
 * when every lookup succeeds, so an existing binding never holds a null field.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.HeadCircleImageView;
import com.zenvalor.base.widget.UserInfoView;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.emoji.widget.EmojiTextview;
import com.zenvalor.read.R;

public final class DyanmicDetailsHeadviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llUserInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UserInfoView rlInfo;

  @NonNull
  public final RelativeLayout rlRecommendBook;

  @NonNull
  public final EmojiTextview title;

  @NonNull
  public final TextView tvAllComments;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final RoundTextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNoCommentView;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final HeadCircleImageView userHead;

  /**
   * Typed as a plain View, so any view carrying this ID satisfies the lookup and no type check
   * applies to it.
   */
  @NonNull
  public final View viewLineBottom;

  /**
   * Stores the references exactly as given and checks nothing. bind calls it only after all
   * fourteen lookups have succeeded.
   */
  public DyanmicDetailsHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llUserInfo, @NonNull RecyclerView recyclerView,
      @NonNull UserInfoView rlInfo, @NonNull RelativeLayout rlRecommendBook,
      @NonNull EmojiTextview title, @NonNull TextView tvAllComments, @NonNull TextView tvComment,
      @NonNull RoundTextView tvFollow, @NonNull TextView tvLike,
      @NonNull TextView tvNoCommentView, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull HeadCircleImageView userHead, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.llUserInfo = llUserInfo;
    this.recyclerView = recyclerView;
    this.rlInfo = rlInfo;
    this.rlRecommendBook = rlRecommendBook;
    this.title = title;
    this.tvAllComments = tvAllComments;
    this.tvComment = tvComment;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvNoCommentView = tvNoCommentView;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.userHead = userHead;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes that need a parent are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static DyanmicDetailsHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DyanmicDetailsHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dyanmic_details_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DyanmicDetailsHeadviewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // id is reassigned before every lookup, so when the block is left early it holds the ID that
    // failed. For example, if llUserInfo through tvLike resolve but tvNoCommentView does not, id
    // is R.id.tvNoCommentView, and the thrown message ends with that view's full resource name.
    missingId: {
      id = R.id.llUserInfo;
      RelativeLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.title;
      EmojiTextview title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAllComments;
      TextView tvAllComments = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComments == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      // Assigning the found view to a typed local casts it. A child with this ID that is not a
      // RoundTextView throws ClassCastException here instead of the missing-view error.
      RoundTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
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

      // The root is cast to LinearLayout only at this point, after all children have been found.
      return new DyanmicDetailsHeadviewBinding((LinearLayout) rootView, llUserInfo, recyclerView,
          rlInfo, rlRecommendBook, title, tvAllComments, tvComment, tvFollow, tvLike,
          tvNoCommentView, tvShare, tvTime, userHead, viewLineBottom);
    }
    // getResourceName turns the integer ID into its full name of the form package:id/entry. The
    // failure is reported as a NullPointerException, so callers catching other exception types
    // will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
