/*
 * Binds the square_item_topic_comm_list layout to typed fields. The layout is a LinearLayout with
 * user info, an expandable content area, a book cover block, a nested book list and several text
 * labels. inflate builds the view tree and forwards its root to bind. bind resolves all sixteen
 * children by id in a fixed order and calls the constructor only after every lookup succeeds.
 * getRoot exposes the root so callers can insert it into a parent.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.HeadCircleImageView;
import com.zenvalor.base.widget.UserInfoView;
import com.zenvalor.base.widget.layout.ExpandLayout;
import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.base.widget.view.NoScrollRecycleView;
import com.zenvalor.module.square.R;

public final class SquareItemTopicCommListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final TextView bookName;

  /**
   * Resolved from id rlBookMore.
   */
  @NonNull
  public final RoundLinearLayout bookMore;

  /**
   * Resolved from id rvBookList.
   */
  @NonNull
  public final NoScrollRecycleView bookList;

  /**
   * Resolved from id tvBookNum.
   */
  @NonNull
  public final TextView bookNum;

  /**
   * Resolved from id rRBook.
   */
  @NonNull
  public final RoundRelativeLayout bookRoundLayout;

  @NonNull
  public final ImageView commentMore;

  @NonNull
  public final ExpandLayout content;

  /**
   * Resolved from id ivEmptyView.
   */
  @NonNull
  public final View emptyView;

  /**
   * comment, like, share and time come from ids tvComment, tvLike, tvShare and tvTime.
   */
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView like;

  @NonNull
  public final UserInfoView rlInfo;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView time;

  /**
   * Resolved from id type_Num.
   */
  @NonNull
  public final TextView typeNum;

  @NonNull
  public final HeadCircleImageView userHead;

  /**
   * The parameter order differs from the field declaration order: emptyView, bookRoundLayout and
   * bookMore come before rlInfo and bookList. bind passes its arguments positionally, so
   * reordering these parameters requires the same change to the call in bind. Several arguments
   * share a type, so a mismatch would still compile.
   */
  public SquareItemTopicCommListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookCover, @NonNull TextView bookName, @NonNull ImageView commentMore,
      @NonNull ExpandLayout content, @NonNull View emptyView,
      @NonNull RoundRelativeLayout bookRoundLayout, @NonNull RoundLinearLayout bookMore,
      @NonNull UserInfoView rlInfo, @NonNull NoScrollRecycleView bookList,
      @NonNull TextView bookNum, @NonNull TextView comment, @NonNull TextView like,
      @NonNull TextView share, @NonNull TextView time, @NonNull TextView typeNum,
      @NonNull HeadCircleImageView userHead) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.bookName = bookName;
    this.commentMore = commentMore;
    this.content = content;
    this.emptyView = emptyView;
    this.bookRoundLayout = bookRoundLayout;
    this.bookMore = bookMore;
    this.rlInfo = rlInfo;
    this.bookList = bookList;
    this.bookNum = bookNum;
    this.comment = comment;
    this.like = like;
    this.share = share;
    this.time = time;
    this.typeNum = typeNum;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareItemTopicCommListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareItemTopicCommListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without adding the
    // view. The view is attached below only when asked. A true attachToParent with a null parent
    // throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.square_item_topic_comm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareItemTopicCommListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the same order as the locals below. The first null leaves id naming that
    // child and jumps to the throw. Later children are then not checked, so only one missing view
    // is reported per call.
    missingId: {
      id = R.id.bookCover;
      ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.bookName;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.commentMore;
      ImageView commentMore = ViewBindings.findChildViewById(rootView, id);
      if (commentMore == null) {
        break missingId;
      }

      id = R.id.content;
      ExpandLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The layout id ivEmptyView feeds the emptyView field.
      id = R.id.ivEmptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The local names follow the layout ids. The constructor call maps rRBook to bookRoundLayout
      // and rlBookMore to bookMore.
      id = R.id.rRBook;
      RoundRelativeLayout rRBook = ViewBindings.findChildViewById(rootView, id);
      if (rRBook == null) {
        break missingId;
      }

      id = R.id.rlBookMore;
      RoundLinearLayout rlBookMore = ViewBindings.findChildViewById(rootView, id);
      if (rlBookMore == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      UserInfoView rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rvBookList;
      NoScrollRecycleView rvBookList = ViewBindings.findChildViewById(rootView, id);
      if (rvBookList == null) {
        break missingId;
      }

      id = R.id.tvBookNum;
      TextView tvBookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNum == null) {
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

      id = R.id.type_Num;
      TextView typeNum = ViewBindings.findChildViewById(rootView, id);
      if (typeNum == null) {
        break missingId;
      }

      id = R.id.userHead;
      HeadCircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the field order. The cast
      // requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new SquareItemTopicCommListBinding((LinearLayout) rootView, bookCover, bookName,
          commentMore, content, emptyView, rRBook, rlBookMore, rlInfo, rvBookList, tvBookNum,
          tvComment, tvLike, tvShare, tvTime, typeNum, userHead);
    }
    // For example, if tvShare is absent, id still holds R.id.tvShare. The message then ends with
    // its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
