/*
 * Wraps the hot search item layout so callers reach its five child views through typed final
 * fields. Either inflate overload creates the view tree and hands it to bind. bind looks up each
 * required child by id in a fixed order and fails on the first one absent. The resulting object
 * only holds references and keeps no other state; getRoot returns the outer ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.read.R;

public final class HotSearchItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bookNameHot;

  @NonNull
  public final TextView bookTypeHot;

  @NonNull
  public final DrawableTextView hotImg;

  @NonNull
  public final ImageView hotPicture;

  @NonNull
  public final LinearLayout searchLltBook;

  public HotSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookNameHot,
      @NonNull TextView bookTypeHot, @NonNull DrawableTextView hotImg,
      @NonNull ImageView hotPicture, @NonNull LinearLayout searchLltBook) {
    this.rootView = rootView;
    this.bookNameHot = bookNameHot;
    this.bookTypeHot = bookTypeHot;
    this.hotImg = hotImg;
    this.hotPicture = hotPicture;
    this.searchLltBook = searchLltBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. So attachToParent set to true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.hot_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block past the return, and id still holds the
    // last id tried. The message therefore names the first missing child: a layout lacking hot_img
    // reports that id even if later ones are also absent.
    missingId: {
      id = R.id.book_name_hot;
      TextView bookNameHot = ViewBindings.findChildViewById(rootView, id);
      if (bookNameHot == null) {
        break missingId;
      }

      id = R.id.book_type_hot;
      TextView bookTypeHot = ViewBindings.findChildViewById(rootView, id);
      if (bookTypeHot == null) {
        break missingId;
      }

      id = R.id.hot_img;
      DrawableTextView hotImg = ViewBindings.findChildViewById(rootView, id);
      if (hotImg == null) {
        break missingId;
      }

      id = R.id.hot_picture;
      ImageView hotPicture = ViewBindings.findChildViewById(rootView, id);
      if (hotPicture == null) {
        break missingId;
      }

      id = R.id.search_llt_book;
      LinearLayout searchLltBook = ViewBindings.findChildViewById(rootView, id);
      if (searchLltBook == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      return new HotSearchItemBinding((ConstraintLayout) rootView, bookNameHot, bookTypeHot, hotImg,
          hotPicture, searchLltBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
