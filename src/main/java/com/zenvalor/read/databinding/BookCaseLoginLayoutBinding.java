/*
 * Binds the book_case_login_layout, a ShapeRelativeLayout root with one required close image. bind
 * resolves that image by id and throws, naming the id, if it is absent. It stores the root twice,
 * as rootView and as rootLayout, so both fields point at one view.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.zenvalor.read.R;

public final class BookCaseLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeableImageView closeImage;

  @NonNull
  public final ShapeRelativeLayout rootLayout;

  public BookCaseLoginLayoutBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeableImageView closeImage, @NonNull ShapeRelativeLayout rootLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookCaseLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookCaseLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_case_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookCaseLoginLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // This is the only id checked; the root needs no lookup because it is the view passed in.
      id = R.id.book_case_login_close;
      ShapeableImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // rootView must be a ShapeRelativeLayout; otherwise this cast throws ClassCastException even
      // though the close image was found.
      ShapeRelativeLayout rootLayout = (ShapeRelativeLayout) rootView;

      return new BookCaseLoginLayoutBinding((ShapeRelativeLayout) rootView, closeImage, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
