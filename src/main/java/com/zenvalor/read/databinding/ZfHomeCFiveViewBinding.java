/*
 * Holds one zf_home_c_five_view item: a LinearLayout root with a cover image and three text views
 * for the number, name and label. inflate creates the layout and forwards the root to bind. bind
 * fetches the four children in a fixed order and returns the holder only when all of them exist;
 * otherwise it throws an exception naming the first missing id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.read.R;

public final class ZfHomeCFiveViewBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ShapeableImageView bookImg;

  @NonNull public final TextView bookNumber;

  /**
   * Filled from R.id.bookname, which is spelled differently from this field.
   */
  @NonNull public final TextView bookName;

  @NonNull public final TextView tvBookLabel;

  public ZfHomeCFiveViewBinding(
      @NonNull LinearLayout rootView,
      @NonNull ShapeableImageView bookImg,
      @NonNull TextView bookNumber,
      @NonNull TextView bookName,
      @NonNull TextView tvBookLabel) {
    this.rootView = rootView;
    this.bookImg = bookImg;
    this.bookNumber = bookNumber;
    this.bookName = bookName;
    this.tvBookLabel = tvBookLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfHomeCFiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfHomeCFiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only gives layout params, and attachToParent
    // true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.zf_home_c_five_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfHomeCFiveViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and is reported by its resource name.
    int id;
    // For example, if book_img and bookNumber are found but bookname is not, id holds
    // R.id.bookname when the block breaks, and tv_book_label is never searched.
    missingId: {
      id = R.id.book_img;
      ShapeableImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.bookNumber;
      TextView bookNumber = ViewBindings.findChildViewById(rootView, id);
      if (bookNumber == null) {
        break missingId;
      }

      id = R.id.bookname;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.tv_book_label;
      TextView tvBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookLabel == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-LinearLayout root throws ClassCastException
      // rather than the missing-view exception.
      return new ZfHomeCFiveViewBinding((LinearLayout) rootView, bookImg, bookNumber, bookName,
          tvBookLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
