/*
 * Binds the square_item_books layout, exposing a cover image, a name text, a selection image and a
 * count text under a RoundRelativeLayout root. inflate builds the tree and delegates to bind. bind
 * resolves the four children by id in the order the fields are declared and returns a binding only
 * when all are present. Otherwise it throws with the resource name of the first absent id.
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

public final class SquareItemBooksBinding implements ViewBinding {
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final TextView typeNum;

  public SquareItemBooksBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView bookCover, @NonNull TextView bookName, @NonNull ImageView ivSelectImage,
      @NonNull TextView typeNum) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.bookName = bookName;
    this.ivSelectImage = ivSelectImage;
    this.typeNum = typeNum;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareItemBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareItemBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater still uses parent to set up the root's layout params.
    // A true flag adds the view explicitly below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.square_item_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareItemBooksBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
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

      id = R.id.ivSelectImage;
      ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      // The typeNum field is resolved from the id type_Num, whose spelling differs from the field
      // name.
      id = R.id.type_Num;
      TextView typeNum = ViewBindings.findChildViewById(rootView, id);
      if (typeNum == null) {
        break missingId;
      }

      return new SquareItemBooksBinding((RoundRelativeLayout) rootView, bookCover, bookName,
          ivSelectImage, typeNum);
    }
    // For example, when only ivSelectImage is missing, bookCover and bookName are found, id equals
    // R.id.ivSelectImage, and type_Num is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
