/*
 * Binds the bookcase header layout: a LinearLayout root holding a cover image, a description
 * image, four text views and a ShapeRelativeLayout. inflate builds the tree, and bind resolves
 * eight children by id in alphabetical id order, stopping at the first one absent. The public
 * fields use names that differ from the ids: ivBookCover becomes cover, tvBtn becomes button and
 * viewBookCaseBook becomes bookCaseBook. The constructor's parameter order also differs from the
 * field order, so the two must be kept in step by hand.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.read.R;

public final class IncludeBookcaseHeadViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeRelativeLayout bookCaseBook;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final MediumBoldTextView bookName;

  @NonNull
  public final MediumBoldTextView button;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView descImage;

  @NonNull
  public final MediumBoldTextView title;

  /**
   * Parameters follow the id order used in bind, not the field order above. Several share a type
   * (three MediumBoldTextView, two TextView), so swapping two of them still compiles but puts
   * views in the wrong fields.
   */
  public IncludeBookcaseHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView cover, @NonNull ImageView descImage,
      @NonNull MediumBoldTextView bookName, @NonNull MediumBoldTextView button,
      @NonNull TextView categoryName, @NonNull TextView description,
      @NonNull MediumBoldTextView title, @NonNull ShapeRelativeLayout bookCaseBook) {
    this.rootView = rootView;
    this.bookCaseBook = bookCaseBook;
    this.cover = cover;
    this.bookName = bookName;
    this.button = button;
    this.description = description;
    this.categoryName = categoryName;
    this.descImage = descImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBookcaseHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBookcaseHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.include_bookcase_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBookcaseHeadViewBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups either fills a local or breaks out with id set to that view's id.
    // The thrown message therefore names exactly one id, the earliest one missing in this order.
    missingId: {
      id = R.id.ivBookCover;
      ShapeableImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.ivBookDesc;
      ImageView ivBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivBookDesc == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      MediumBoldTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      MediumBoldTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBookCaseBook;
      ShapeRelativeLayout viewBookCaseBook = ViewBindings.findChildViewById(rootView, id);
      if (viewBookCaseBook == null) {
        break missingId;
      }

      // Arguments go in constructor parameter order, so tvCategoryName lands in categoryName and
      // tvDesc in description.
      return new IncludeBookcaseHeadViewBinding((LinearLayout) rootView, ivBookCover, ivBookDesc,
          tvBookName, tvBtn, tvCategoryName, tvDesc, tvTitle, viewBookCaseBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
