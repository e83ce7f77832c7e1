/*
 * Binds the book_chapter_comment_dialog layout under a LinearLayout root. It gives typed access to
 * a comment list, a RoundTextView held as commentInput, a dismiss icon, a layout held as
 * commentInputLayout and a status layout. The inflate overloads inflate the tree and pass it to
 * bind. bind resolves five children in order and fails fast with the resource name of the first
 * one absent, while the constructor just stores the references.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class BookChapterCommentDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RoundTextView commentInput;

  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final LinearLayout commentInputLayout;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Performs no checks of its own; bind has already tested every argument it passes for null.
   */
  public BookChapterCommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentList, @NonNull RoundTextView commentInput,
      @NonNull ImageView dismissIcon, @NonNull LinearLayout commentInputLayout,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.commentInput = commentInput;
    this.dismissIcon = dismissIcon;
    this.commentInputLayout = commentInputLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookChapterCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookChapterCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only. The later addView attaches the
    // root when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.book_chapter_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookChapterCommentDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // Example: with commentRlv and etComment present but ivDimiss absent, the break leaves id at
      // R.id.ivDimiss. llEtComment and mStatusLayout are then not searched, and the error names
      // ivDimiss.
      id = R.id.commentRlv;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.etComment;
      RoundTextView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.ivDimiss;
      ImageView dismissIcon = ViewBindings.findChildViewById(rootView, id);
      if (dismissIcon == null) {
        break missingId;
      }

      id = R.id.llEtComment;
      LinearLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new BookChapterCommentDialogBinding((LinearLayout) rootView, commentList, commentInput,
          dismissIcon, commentInputLayout, statusLayout);
    }
    // Only a break reaches here, and each break directly follows the assignment of the id that was
    // just found missing, so the name always belongs to that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
