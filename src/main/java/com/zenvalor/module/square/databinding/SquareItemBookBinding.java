/*
 * Binds the square_item_book layout: a RelativeLayout root holding a cover ImageView and a
 * MediumBoldTextView name. The inflate overloads produce the view tree and pass it to bind. bind
 * looks up both children by id and returns them with the root, or throws NullPointerException with
 * the resource name of the first missing id.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.module.square.R;

public final class SquareItemBookBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final MediumBoldTextView tvBookName;

  public SquareItemBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bookCover,
      @NonNull MediumBoldTextView tvBookName) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given it only provides layout params. Adding happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.square_item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareItemBookBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bookCover;
      ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      // findChildViewById is generic, so the lookup does not check the class. A child of another
      // class under this id fails with ClassCastException at this assignment.
      MediumBoldTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      return new SquareItemBookBinding((RelativeLayout) rootView, bookCover, tvBookName);
    }
    // If bookCover is missing, id is R.id.bookCover here and tvBookName was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
