/*
 * Binds one book-list row from zf_booklist_item: a LinearLayout root and seven child views, each
 * looked up by id and held in a typed field. Both inflate overloads delegate to bind. bind checks
 * the ids in declaration order and, at the first one not found, throws a NullPointerException
 * naming it. No field other than rootView refers to the root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.read.R;

public final class ZfBooklistItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ImageView hotImage;

  @NonNull
  public final AppCompatTextView readCountText;

  @NonNull
  public final TextView bookLabelText;

  @NonNull
  public final AppCompatTextView bookTagText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * Assigns the views as given; a caller building it directly bypasses the null checks bind makes.
   */
  public ZfBooklistItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView coverImage, @NonNull ImageView hotImage,
      @NonNull AppCompatTextView readCountText, @NonNull TextView bookLabelText,
      @NonNull AppCompatTextView bookTagText, @NonNull TextView numText,
      @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.hotImage = hotImage;
    this.readCountText = readCountText;
    this.bookLabelText = bookLabelText;
    this.bookTagText = bookTagText;
    this.numText = numText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfBooklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfBooklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means the result is always the row root, so bind
    // sees the same shape whether or not a parent is given.
    View root = inflater.inflate(R.layout.zf_booklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfBooklistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // ShapeableImageView fails with ClassCastException, not with the missing-id error.
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView hotImage = ViewBindings.findChildViewById(rootView, id);
      if (hotImage == null) {
        break missingId;
      }

      id = R.id.readcount;
      // The declared type here is AppCompatTextView, not plain TextView, so the layout must
      // provide that class or a subclass for the cast to hold.
      AppCompatTextView readCountText = ViewBindings.findChildViewById(rootView, id);
      if (readCountText == null) {
        break missingId;
      }

      id = R.id.tv_book_label;
      TextView bookLabelText = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelText == null) {
        break missingId;
      }

      id = R.id.tv_book_tag;
      AppCompatTextView bookTagText = ViewBindings.findChildViewById(rootView, id);
      if (bookTagText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups; a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ZfBooklistItemBinding((LinearLayout) rootView, coverImage, hotImage,
          readCountText, bookLabelText, bookTagText, numText, titleText);
    }
    // If tv_num and tv_title are both absent, the lookups stop at tv_num, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
