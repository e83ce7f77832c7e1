/*
 * Binds the grid bookcase book-list item layout. It either inflates the layout or takes a root
 * that is already inflated. It then looks up the cover, title, progress, flag and delete views
 * once and keeps them in final fields, so callers can reach them without searching again. Both
 * inflate overloads end in bind, which either returns a binding with every field set or throws. A
 * binding therefore never holds a null view. The root must be an ExposureRelativeLayout, and
 * rootView and exposureRoot point to that same object.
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

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.base.widget.view.MediumBoldEditText;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;
import com.wp.exposure.view.ExposureRelativeLayout;

public final class GridBookcaseBookListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. When the binding is built through bind, this is the same instance as
   * exposureRoot.
   */
  @NonNull
  public final ExposureRelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout bookList1;

  @NonNull
  public final LinearLayout bookList2;

  @NonNull
  public final ExposureRelativeLayout exposureRoot;

  @NonNull
  public final ImageView imgFirstBook;

  @NonNull
  public final ImageView imgFourthBook;

  @NonNull
  public final ImageView imgSecondBook;

  @NonNull
  public final ImageView imgThirdBook;

  @NonNull
  public final ImageView ivChooseDelete;

  @NonNull
  public final RoundRelativeLayout rlCover;

  @NonNull
  public final RoundTextView tvListFlag;

  @NonNull
  public final TextView tvReadingProgress;

  @NonNull
  public final MediumBoldEditText tvTitle;

  /**
   * Stores the given views without checking them. Only bind matches each view against the layout
   * and rejects nulls, so constructing the binding directly skips those checks.
   */
  public GridBookcaseBookListItemBinding(@NonNull ExposureRelativeLayout rootView,
      @NonNull RoundLinearLayout bookList1, @NonNull LinearLayout bookList2,
      @NonNull ExposureRelativeLayout exposureRoot, @NonNull ImageView imgFirstBook,
      @NonNull ImageView imgFourthBook, @NonNull ImageView imgSecondBook,
      @NonNull ImageView imgThirdBook, @NonNull ImageView ivChooseDelete,
      @NonNull RoundRelativeLayout rlCover, @NonNull RoundTextView tvListFlag,
      @NonNull TextView tvReadingProgress, @NonNull MediumBoldEditText tvTitle) {
    this.rootView = rootView;
    this.bookList1 = bookList1;
    this.bookList2 = bookList2;
    this.exposureRoot = exposureRoot;
    this.imgFirstBook = imgFirstBook;
    this.imgFourthBook = imgFourthBook;
    this.imgSecondBook = imgSecondBook;
    this.imgThirdBook = imgThirdBook;
    this.ivChooseDelete = ivChooseDelete;
    this.rlCover = rlCover;
    this.tvListFlag = tvListFlag;
    this.tvReadingProgress = tvReadingProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExposureRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridBookcaseBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params, so the layout_ attributes on the
    // XML root take effect only once the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridBookcaseBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed attachToParent false, so the parent only supplies layout
    // params. Attaching is done next by hand so the returned view is the layout root and not the
    // parent. If the flag is true and the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.grid_bookcase_book_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridBookcaseBookListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // so only the first missing view in this order is reported. For example, if img_fourth_book is
    // absent, the lookups for bookList_1, bookList_2 and img_first_book pass. id then ends as
    // R.id.img_fourth_book, and the exception names that id.
    missingId: {
      id = R.id.bookList_1;
      // findChildViewById is generic. A view with this id but an unrelated type fails with
      // ClassCastException at this assignment instead of being reported as missing.
      RoundLinearLayout bookList1 = ViewBindings.findChildViewById(rootView, id);
      if (bookList1 == null) {
        break missingId;
      }

      id = R.id.bookList_2;
      LinearLayout bookList2 = ViewBindings.findChildViewById(rootView, id);
      if (bookList2 == null) {
        break missingId;
      }

      // The root itself serves as the exposure root, so it is cast rather than looked up. A root
      // of another type throws ClassCastException here, after the two list lookups have already
      // passed.
      ExposureRelativeLayout exposureRoot = (ExposureRelativeLayout) rootView;

      id = R.id.img_first_book;
      ImageView imgFirstBook = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstBook == null) {
        break missingId;
      }

      id = R.id.img_fourth_book;
      ImageView imgFourthBook = ViewBindings.findChildViewById(rootView, id);
      if (imgFourthBook == null) {
        break missingId;
      }

      id = R.id.img_second_book;
      ImageView imgSecondBook = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondBook == null) {
        break missingId;
      }

      id = R.id.img_third_book;
      ImageView imgThirdBook = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdBook == null) {
        break missingId;
      }

      id = R.id.ivChooseDelete;
      ImageView ivChooseDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseDelete == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RoundRelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.tv_list_flag;
      RoundTextView tvListFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvListFlag == null) {
        break missingId;
      }

      id = R.id.tv_readingProgress;
      TextView tvReadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldEditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GridBookcaseBookListItemBinding((ExposureRelativeLayout) rootView, bookList1,
          bookList2, exposureRoot, imgFirstBook, imgFourthBook, imgSecondBook, imgThirdBook,
          ivChooseDelete, rlCover, tvListFlag, tvReadingProgress, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
