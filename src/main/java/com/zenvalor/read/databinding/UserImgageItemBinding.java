/*
 * Binds the twelve child views of the user_imgage_item layout under its LinearLayout root, among
 * them an EmojiTextview, a NoTouchRecyclerView, a UserInfoView and a HeadCircleImageView. Either
 * inflate overload creates the layout and passes its root to bind. bind resolves every id in a
 * fixed order and constructs the binding only after all are found. The first missing id stops the
 * lookups and is reported by resource name in a NullPointerException, so a caller gets either a
 * fully populated binding or an exception.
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
import com.zenvalor.base.widget.view.NoTouchRecyclerView;
import com.zenvalor.lib.emoji.widget.EmojiTextview;
import com.zenvalor.read.R;

public final class UserImgageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiTextview commentContent;

  @NonNull
  public final ImageView commentMore;

  @NonNull
  public final RelativeLayout llUserInfo;

  /**
   * Bound from the id recycler_view. bind only looks the view up, so any adapter or layout manager
   * it needs must be set by the caller afterwards.
   */
  @NonNull
  public final NoTouchRecyclerView recyclerView;

  @NonNull
  public final UserInfoView rlInfo;

  /**
   * Comes from the id rl_recommend_book, the same id name the comment row binding uses. Here it is
   * looked up only within this layout's own tree.
   */
  @NonNull
  public final RelativeLayout rlRecommendBook;

  @NonNull
  public final TextView tvComment;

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

  /**
   * Takes each view positionally. Several arguments share the TextView or RelativeLayout type, so
   * reordering them still compiles but binds fields to the wrong views.
   */
  public UserImgageItemBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextview commentContent, @NonNull ImageView commentMore,
      @NonNull RelativeLayout llUserInfo, @NonNull NoTouchRecyclerView recyclerView,
      @NonNull UserInfoView rlInfo, @NonNull RelativeLayout rlRecommendBook,
      @NonNull TextView tvComment, @NonNull TextView tvLike, @NonNull TextView tvShare,
      @NonNull TextView tvTime, @NonNull HeadCircleImageView userHead,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentMore = commentMore;
    this.llUserInfo = llUserInfo;
    this.recyclerView = recyclerView;
    this.rlInfo = rlInfo;
    this.rlRecommendBook = rlRecommendBook;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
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
   * Uses no parent, so layout attributes on the root that depend on a parent's LayoutParams are
   * dropped, and the row stays detached until a caller adds it.
   */
  @NonNull
  public static UserImgageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserImgageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate, which keeps root as the LinearLayout rather
    // than the parent. addView below then requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.user_imgage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserImgageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id left in `id`.
    int id;
    // Checks run top to bottom. For example, when recycler_view and tvTime are both absent, the
    // lookup stops at recycler_view and tvTime is never queried.
    missingId: {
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

      id = R.id.llUserInfo;
      RelativeLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NoTouchRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

      // All twelve views are known to be non-null at this point. The cast requires rootView to be
      // a LinearLayout, or it throws a ClassCastException.
      return new UserImgageItemBinding((LinearLayout) rootView, commentContent, commentMore,
          llUserInfo, recyclerView, rlInfo, rlRecommendBook, tvComment, tvLike, tvShare, tvTime,
          userHead, viewLineBottom);
    }
    // id still holds the last one tried, which is exactly the missing view, because each
    // assignment comes before its lookup. The resource name makes the message point at the layout
    // entry rather than at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
