/*
 * Binds the zf_book_case_login_layout layout, whose root must be a ShapeRelativeLayout, to a close
 * image found by id and a content layout that is the root itself. inflate hands the new view to
 * bind, which throws with the id's resource name if the close image is absent.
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

public final class ZfBookCaseLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeableImageView closeImage;

  /**
   * Holds the same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final ShapeRelativeLayout contentLayout;

  public ZfBookCaseLoginLayoutBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeableImageView closeImage, @NonNull ShapeRelativeLayout contentLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfBookCaseLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfBookCaseLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, and a given parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.zf_book_case_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfBookCaseLoginLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.book_case_login_close;
      ShapeableImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // A cast rather than a lookup, because child lookups skip the root; any other root type
      // throws ClassCastException.
      ShapeRelativeLayout contentLayout = (ShapeRelativeLayout) rootView;

      return new ZfBookCaseLoginLayoutBinding((ShapeRelativeLayout) rootView, closeImage,
          contentLayout);
    }
    // Only reachable through the single break above, so id is always the close image's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
