/*
 * Binds the square_book_cover_item layout: a LinearLayout root with a ShapeableImageView and a
 * TextView. inflate builds the tree and passes its root to bind. bind finds both views by ID,
 * cover_img first, and returns a holder of final fields. If either view is absent, it throws a
 * NullPointerException naming the first missing ID.
 */
package com.zenvalor.module.square.databinding;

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
import com.zenvalor.module.square.R;

public final class SquareBookCoverItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView coverImg;

  @NonNull
  public final TextView coverTitle;

  public SquareBookCoverItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView coverImg, @NonNull TextView coverTitle) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.coverTitle = coverTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareBookCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareBookCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the view is added below on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.square_book_cover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareBookCoverItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried. If cover_img is missing, the block breaks at once, cover_title
    // is not searched, and the message names cover_img.
    missingId: {
      id = R.id.cover_img;
      ShapeableImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.cover_title;
      TextView coverTitle = ViewBindings.findChildViewById(rootView, id);
      if (coverTitle == null) {
        break missingId;
      }

      return new SquareBookCoverItemBinding((LinearLayout) rootView, coverImg, coverTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
