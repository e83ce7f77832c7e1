/*
 * Ties the views of the square_book_list_item layout to typed final fields: a LinearLayout root
 * holding a shape layout, a RecyclerView, a subtitle TextView, a SquareUserInfo and a SquareLike.
 * Both inflate overloads lead into bind, which looks up each required id in a fixed order and
 * builds the binding only when all five are found. A missing view ends bind with a
 * NullPointerException naming the first absent id. Callers therefore get either a fully populated
 * binding or an exception, never a binding with null fields.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.zenvalor.module.square.R;
import com.zenvalor.module.square.widget.SquareLike;
import com.zenvalor.module.square.widget.SquareUserInfo;

public final class SquareBookListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout bookListLayout;

  @NonNull
  public final RecyclerView bookListRecycler;

  @NonNull
  public final TextView bookSubtitle;

  @NonNull
  public final SquareUserInfo userInfo;

  @NonNull
  public final SquareLike likeView;

  public SquareBookListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout bookListLayout, @NonNull RecyclerView bookListRecycler,
      @NonNull TextView bookSubtitle, @NonNull SquareUserInfo userInfo,
      @NonNull SquareLike likeView) {
    this.rootView = rootView;
    this.bookListLayout = bookListLayout;
    this.bookListRecycler = bookListRecycler;
    this.bookSubtitle = bookSubtitle;
    this.userInfo = userInfo;
    this.likeView = likeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root's layout_* attributes have no container to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself, which bind needs;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.square_book_list_item, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareBookListItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each break leaves this block and falls through to the throw below; the return at its end is
    // the only normal exit.
    missingId: {
      id = R.id.book_list_sllt;
      ShapeLinearLayout bookListLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookListLayout == null) {
        break missingId;
      }

      id = R.id.square_book_list_rlv;
      RecyclerView bookListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bookListRecycler == null) {
        break missingId;
      }

      id = R.id.square_book_list_sub;
      TextView bookSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bookSubtitle == null) {
        break missingId;
      }

      id = R.id.square_head;
      SquareUserInfo userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.square_like;
      SquareLike likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new SquareBookListItemBinding((LinearLayout) rootView, bookListLayout,
          bookListRecycler, bookSubtitle, userInfo, likeView);
    }
    // Example: if square_head and square_like are both absent, the lookups stop at square_head, so
    // id still holds that id and the message names it in the package:id/name form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
