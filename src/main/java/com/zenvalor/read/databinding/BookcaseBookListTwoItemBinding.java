/*
 * Gives typed access to the bookcase_book_list_two_item layout, whose root is an
 * ExposureRelativeLayout. Most fields come from child lookups: two LinearLayouts, five images, a
 * delete icon, a cover layout and four text views. itemView is the root itself. inflate builds the
 * tree and passes it to bind, which checks each child in order and throws naming the first one
 * absent. When it succeeds, every field refers to a view inside the same tree.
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

import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;
import com.wp.exposure.view.ExposureRelativeLayout;

public final class BookcaseBookListTwoItemBinding implements ViewBinding {
  @NonNull
  public final ExposureRelativeLayout rootView;

  @NonNull
  public final LinearLayout bookList1;

  @NonNull
  public final LinearLayout bookList2;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ExposureRelativeLayout itemView;

  @NonNull
  public final ImageView bookBgImage;

  @NonNull
  public final ImageView firstBookImage;

  @NonNull
  public final ImageView fourthBookImage;

  @NonNull
  public final ImageView secondBookImage;

  @NonNull
  public final ImageView thirdBookImage;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RoundRelativeLayout coverLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RoundTextView listFlagText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * Takes fifteen references in a fixed order that bind must follow. Many parameters are ImageView
   * or TextView, so a swapped pair would still compile and silently bind the wrong views.
   */
  public BookcaseBookListTwoItemBinding(@NonNull ExposureRelativeLayout rootView,
      @NonNull LinearLayout bookList1, @NonNull LinearLayout bookList2,
      @NonNull ExposureRelativeLayout itemView, @NonNull ImageView bookBgImage,
      @NonNull ImageView firstBookImage, @NonNull ImageView fourthBookImage,
      @NonNull ImageView secondBookImage, @NonNull ImageView thirdBookImage,
      @NonNull ImageView deleteIcon, @NonNull RoundRelativeLayout coverLayout,
      @NonNull TextView descText, @NonNull RoundTextView listFlagText,
      @NonNull TextView progressText, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.bookList1 = bookList1;
    this.bookList2 = bookList2;
    this.itemView = itemView;
    this.bookBgImage = bookBgImage;
    this.firstBookImage = firstBookImage;
    this.fourthBookImage = fourthBookImage;
    this.secondBookImage = secondBookImage;
    this.thirdBookImage = thirdBookImage;
    this.deleteIcon = deleteIcon;
    this.coverLayout = coverLayout;
    this.descText = descText;
    this.listFlagText = listFlagText;
    this.progressText = progressText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ExposureRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookcaseBookListTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookcaseBookListTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root itself, which bind casts.
    // Attaching to a parent is done afterwards, and only when asked.
    View root = inflater.inflate(R.layout.bookcase_book_list_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookcaseBookListTwoItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is overwritten, so on a break it names the child that was not found.
    // For example, a tree missing img_third_book passes the first six checks and reports
    // img_third_book.
    missingId: {
      id = R.id.bookList_1;
      LinearLayout bookList1 = ViewBindings.findChildViewById(rootView, id);
      if (bookList1 == null) {
        break missingId;
      }

      id = R.id.bookList_2;
      LinearLayout bookList2 = ViewBindings.findChildViewById(rootView, id);
      if (bookList2 == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly. A root of a different type throws
      // ClassCastException here, before the image lookups run.
      ExposureRelativeLayout itemView = (ExposureRelativeLayout) rootView;

      // The four book images are looked up in the order first, fourth, second, third. That order,
      // not the numbering, decides which one is reported when several are absent.
      id = R.id.img_book_bg;
      ImageView bookBgImage = ViewBindings.findChildViewById(rootView, id);
      if (bookBgImage == null) {
        break missingId;
      }

      id = R.id.img_first_book;
      ImageView firstBookImage = ViewBindings.findChildViewById(rootView, id);
      if (firstBookImage == null) {
        break missingId;
      }

      id = R.id.img_fourth_book;
      ImageView fourthBookImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthBookImage == null) {
        break missingId;
      }

      id = R.id.img_second_book;
      ImageView secondBookImage = ViewBindings.findChildViewById(rootView, id);
      if (secondBookImage == null) {
        break missingId;
      }

      id = R.id.img_third_book;
      ImageView thirdBookImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdBookImage == null) {
        break missingId;
      }

      id = R.id.ivChooseDelete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RoundRelativeLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_list_flag;
      RoundTextView listFlagText = ViewBindings.findChildViewById(rootView, id);
      if (listFlagText == null) {
        break missingId;
      }

      id = R.id.tv_readingProgress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the binding ends up with two fields
      // pointing at one view: rootView, returned by getRoot, and itemView.
      return new BookcaseBookListTwoItemBinding((ExposureRelativeLayout) rootView, bookList1,
          bookList2, itemView, bookBgImage, firstBookImage, fourthBookImage, secondBookImage,
          thirdBookImage, deleteIcon, coverLayout, descText, listFlagText, progressText,
          titleText);
    }
    // This is reached only through a break, when id holds the first ID whose lookup returned null.
    // Its resource name becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
