/*
 * Holds typed references to the item_image layout: a RelativeLayout root with two ImageViews, one
 * under a select-check id and one under a select-image id. Both inflate overloads end in bind,
 * which is also the entry point for an already inflated root, and the fields are set once in the
 * constructor.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView selectCheck;

  @NonNull
  public final ImageView selectImage;

  public ItemImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView selectCheck,
      @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.selectCheck = selectCheck;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching, so the view is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that failed; e.g. if
    // the check image is found but the select image is absent, the exception names
    // iv_image_select_image.
    int id;
    missingId: {
      id = R.id.iv_image_select_check;
      ImageView selectCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectCheck == null) {
        break missingId;
      }

      id = R.id.iv_image_select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      return new ItemImageBinding((RelativeLayout) rootView, selectCheck, selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
