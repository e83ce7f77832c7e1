/*
 * Binds the square_book_friend_circle_item layout: a LinearLayout root holding six required views,
 * among them the module's SquareUserInfo and SquareLike widgets. inflate builds the tree from the
 * resource and passes the root to bind. bind finds each view by ID in a fixed order and builds the
 * holder. If a view is absent, it throws a NullPointerException naming the first missing ID. All
 * fields are final and set only in the constructor.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.module.square.R;
import com.zenvalor.module.square.widget.SquareLike;
import com.zenvalor.module.square.widget.SquareUserInfo;

public final class SquareBookFriendCircleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commentTitle;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View digestLine;

  @NonNull
  public final LinearLayout friendCircleBookLlt;

  @NonNull
  public final TextView squareDigestTv;

  @NonNull
  public final SquareUserInfo squareHead;

  @NonNull
  public final SquareLike squareLike;

  public SquareBookFriendCircleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentTitle, @NonNull View digestLine,
      @NonNull LinearLayout friendCircleBookLlt, @NonNull TextView squareDigestTv,
      @NonNull SquareUserInfo squareHead, @NonNull SquareLike squareLike) {
    this.rootView = rootView;
    this.commentTitle = commentTitle;
    this.digestLine = digestLine;
    this.friendCircleBookLlt = friendCircleBookLlt;
    this.squareDigestTv = squareDigestTv;
    this.squareHead = squareHead;
    this.squareLike = squareLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareBookFriendCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareBookFriendCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters during inflation; adding it happens below
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.square_book_friend_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareBookFriendCircleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order comment_title, digest_line, friend_circle_book_llt,
    // square_digest_tv, square_head, square_like. The first null breaks out with id still set to
    // that ID. For example, if square_head is missing, square_like is never searched and
    // square_head is named.
    missingId: {
      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.digest_line;
      View digestLine = ViewBindings.findChildViewById(rootView, id);
      if (digestLine == null) {
        break missingId;
      }

      id = R.id.friend_circle_book_llt;
      LinearLayout friendCircleBookLlt = ViewBindings.findChildViewById(rootView, id);
      if (friendCircleBookLlt == null) {
        break missingId;
      }

      id = R.id.square_digest_tv;
      TextView squareDigestTv = ViewBindings.findChildViewById(rootView, id);
      if (squareDigestTv == null) {
        break missingId;
      }

      id = R.id.square_head;
      SquareUserInfo squareHead = ViewBindings.findChildViewById(rootView, id);
      if (squareHead == null) {
        break missingId;
      }

      id = R.id.square_like;
      SquareLike squareLike = ViewBindings.findChildViewById(rootView, id);
      if (squareLike == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // all six lookups succeed.
      return new SquareBookFriendCircleItemBinding((LinearLayout) rootView, commentTitle, digestLine,
          friendCircleBookLlt, squareDigestTv, squareHead, squareLike);
    }
    // Runs only after a failed lookup; getResourceName converts the ID kept in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
