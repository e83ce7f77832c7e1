/*
 * Gives typed access to one user_read_history_item row: a RelativeLayout root with a cover image,
 * a RoundTextView and two AppCompatTextViews. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up the four children by ID in order and returns a binding
 * only when all are found. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first missing ID.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

/**
 * A view binding for the user_read_history_item layout
 */
public final class UserReadHistoryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RoundTextView saveText;

  @NonNull
  public final AppCompatTextView chapterText;

  @NonNull
  public final AppCompatTextView titleText;

  public UserReadHistoryItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView coverImage, @NonNull RoundTextView saveText,
      @NonNull AppCompatTextView chapterText, @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.saveText = saveText;
    this.chapterText = chapterText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UserReadHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout parameters for the root, so layout_
    // attributes on the root element are dropped until the row is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReadHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies the parent's layout parameters without
    // adding the row. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_read_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReadHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. For example, a layout lacking
      // both tv_chapter and tv_title fails with id equal to tv_chapter, because tv_title is never
      // searched.
      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_book_save;
      RoundTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      AppCompatTextView chapterText = ViewBindings.findChildViewById(rootView, id);
      if (chapterText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new UserReadHistoryItemBinding((RelativeLayout) rootView, coverImage, saveText,
          chapterText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
