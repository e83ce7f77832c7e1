/*
 * Binds the recommend_book_dialog layout: a root RelativeLayout holding a cover image and a second
 * image view. inflate builds the tree and calls bind. bind resolves both children by ID and
 * throws, naming the first missing ID, if either is absent.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

/**
 * ViewBinding for {@link com.zenvalor.read.R.layout.recommend_book_dialog}.
 */
public final class RecommendBookDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView bookCoverImage;

  @NonNull
  public final ImageView dismissImage;

  /**
   * The constructor stores its three views unchecked. Null safety comes only from constructing the
   * binding through bind.
   */
  public RecommendBookDialogBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatImageView bookCoverImage, @NonNull ImageView dismissImage) {
    this.rootLayout = rootLayout;
    this.bookCoverImage = bookCoverImage;
    this.dismissImage = dismissImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecommendBookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it is what gets returned. It is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.recommend_book_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendBookDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id holding that lookup's ID. ivBookCover is tried
    // first, then ivDimiss.
    missingId: {
      id = R.id.ivBookCover;
      AppCompatImageView bookCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverImage == null) {
        break missingId;
      }

      id = R.id.ivDimiss;
      ImageView dismissImage = ViewBindings.findChildViewById(rootView, id);
      if (dismissImage == null) {
        break missingId;
      }

      return new RecommendBookDialogBinding((RelativeLayout) rootView, bookCoverImage,
          dismissImage);
    }
    // The resource name, of the form package:id/entry, goes into the message so the missing child
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
