/*
 * Binds the square_book_cover_layout layout, whose LinearLayout root holds a status text, a title
 * text and a cover image. inflate builds the tree from the resource and hands it to bind. bind
 * takes the root as bookCoverLayout, then finds the three children by ID in order. It returns the
 * holder, or throws a NullPointerException naming the first missing ID.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.module.square.R;

public final class SquareBookCoverLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookCoverLayout;

  @NonNull
  public final TextView bookStatus;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final ShapeableImageView squareBookCoverImg;

  public SquareBookCoverLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookCoverLayout, @NonNull TextView bookStatus,
      @NonNull TextView bookTitle, @NonNull ShapeableImageView squareBookCoverImg) {
    this.rootView = rootView;
    this.bookCoverLayout = bookCoverLayout;
    this.bookStatus = bookStatus;
    this.bookTitle = bookTitle;
    this.squareBookCoverImg = squareBookCoverImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareBookCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareBookCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.square_book_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareBookCoverLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bookCoverLayout is the root itself, taken by cast instead of by ID, so it can never be
      // reported missing and is the same object as rootView. The cast runs before any lookup, so a
      // root that is not a LinearLayout fails with ClassCastException first.
      LinearLayout bookCoverLayout = (LinearLayout) rootView;

      // Each lookup sets id first so a break reports it. For example, if both book_title and
      // square_book_cover_img are absent, the message names book_title.
      id = R.id.book_status;
      TextView bookStatus = ViewBindings.findChildViewById(rootView, id);
      if (bookStatus == null) {
        break missingId;
      }

      id = R.id.book_title;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.square_book_cover_img;
      ShapeableImageView squareBookCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (squareBookCoverImg == null) {
        break missingId;
      }

      return new SquareBookCoverLayoutBinding((LinearLayout) rootView, bookCoverLayout, bookStatus,
          bookTitle, squareBookCoverImg);
    }
    // Reached only through a break; getResourceName expands the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
