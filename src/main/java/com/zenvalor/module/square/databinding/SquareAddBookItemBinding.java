/*
 * Binds the square_add_book_item layout, holding a cover ImageView, a name TextView, a delete
 * ImageView and the TextView with id type_Num under a RoundRelativeLayout root. Either inflate
 * overload creates a fresh view tree and passes it to bind, so each call yields a separate binding
 * for one inflated item. bind checks the four children in order and throws a NullPointerException
 * naming the first missing id.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.module.square.R;

public final class SquareAddBookItemBinding implements ViewBinding {
  @NonNull
  public final RoundRelativeLayout rootLayout;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final ImageView ivBookDelete;

  /**
   * Bound from R.id.type_Num; the field name drops the underscore and lowercases the result, so
   * search the layout for type_Num.
   */
  @NonNull
  public final TextView typeNum;

  public SquareAddBookItemBinding(@NonNull RoundRelativeLayout rootLayout,
      @NonNull ImageView bookCover, @NonNull TextView bookName, @NonNull ImageView ivBookDelete,
      @NonNull TextView typeNum) {
    this.rootLayout = rootLayout;
    this.bookCover = bookCover;
    this.bookName = bookName;
    this.ivBookDelete = ivBookDelete;
    this.typeNum = typeNum;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SquareAddBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareAddBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root for bind; the parent only
    // supplies LayoutParams, and the add below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.square_add_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareAddBookItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Lookups run in the order bookCover, bookName, ivBookDelete, type_Num; if both bookName and
    // type_Num are missing, only bookName is reported.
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

      id = R.id.ivBookDelete;
      ImageView ivBookDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivBookDelete == null) {
        break missingId;
      }

      id = R.id.type_Num;
      TextView typeNum = ViewBindings.findChildViewById(rootView, id);
      if (typeNum == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast requires the item layout's root
      // element to be a RoundRelativeLayout.
      return new SquareAddBookItemBinding((RoundRelativeLayout) rootView, bookCover, bookName,
          ivBookDelete, typeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
