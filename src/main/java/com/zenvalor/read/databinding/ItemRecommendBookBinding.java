/*
 * Wraps the item_recommend_book layout so callers reach its cover image, name, description and
 * content views as typed final fields. Both inflate overloads create the layout and pass the new
 * root to bind, which looks up each child by id and builds the binding. bind also works alone on a
 * root inflated elsewhere.
 */
package com.zenvalor.read.databinding;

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

import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.read.R;

public final class ItemRecommendBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final TextView bookContent;

  @NonNull
  public final TextView bookDesc;

  @NonNull
  public final MediumBoldTextView bookName;

  public ItemRecommendBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookCover,
      @NonNull TextView bookContent, @NonNull TextView bookDesc,
      @NonNull MediumBoldTextView bookName) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.bookContent = bookContent;
    this.bookDesc = bookDesc;
    this.bookName = bookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false here, so the parent only supplies layout params. Attaching is a
   * separate addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemRecommendBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBookBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a break leaves it holding the id that was not found.
    // Lookups go in field order, so only the first missing view is named.
    int id;
    missingId: {
      id = R.id.ivBookCover;
      ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.tvBookContent;
      TextView bookContent = ViewBindings.findChildViewById(rootView, id);
      if (bookContent == null) {
        break missingId;
      }

      id = R.id.tvBookDesc;
      TextView bookDesc = ViewBindings.findChildViewById(rootView, id);
      if (bookDesc == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      MediumBoldTextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root of another class fails
      // here with ClassCastException, not with the missing-id error.
      return new ItemRecommendBookBinding((LinearLayout) rootView, bookCover, bookContent, bookDesc,
          bookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
