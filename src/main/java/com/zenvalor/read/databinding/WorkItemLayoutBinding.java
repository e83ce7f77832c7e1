/*
 * Binds the work_item_layout layout: a RelativeLayout root with a ShapeableImageView and a
 * MediumBoldTextView as required children. bind looks up iv_cover, then tv_title, and builds the
 * binding only when both exist. Otherwise it throws with the missing id's resource name.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.read.R;

public final class WorkItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final MediumBoldTextView titleText;

  public WorkItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView coverImage, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing required child leaves the block and is reported by its resource name.

    int id;
    missingId: {
      // Lookup order decides the report. A layout missing only tv_title passes this step and fails
      // at the next one with id set to R.id.tv_title.
      id = R.id.iv_cover;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so any View reaching bind must be a RelativeLayout or
      // this line throws ClassCastException.
      return new WorkItemLayoutBinding((RelativeLayout) rootView, coverImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
