/*
 * Binds the item_add_book resource, a LinearLayout root with two required image children, and
 * exposes the root a second time as rootLayout. bind throws with the missing child's resource name
 * if either image is absent.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class ItemAddBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddBook;

  @NonNull
  public final AppCompatImageView ivAddBookLong;

  @NonNull
  public final LinearLayout rootLayout;

  public ItemAddBookBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAddBook, @NonNull AppCompatImageView ivAddBookLong,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.ivAddBook = ivAddBook;
    this.ivAddBookLong = ivAddBookLong;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the returned view as the item's root.
    // Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivAddBook is checked before ivAddBookLong. If both are absent, the error names ivAddBook,
      // because the first failure breaks out of the block.
      id = R.id.ivAddBook;
      AppCompatImageView ivAddBook = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBook == null) {
        break missingId;
      }

      id = R.id.ivAddBookLong;
      AppCompatImageView ivAddBookLong = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBookLong == null) {
        break missingId;
      }

      // The root doubles as rootLayout. This cast runs only after both images were found, so a
      // root of the wrong type surfaces as ClassCastException, not as a missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemAddBookBinding((LinearLayout) rootView, ivAddBook, ivAddBookLong, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
