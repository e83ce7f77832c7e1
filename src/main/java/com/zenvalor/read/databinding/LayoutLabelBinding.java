/*
 * Wraps the layout_label layout as a view binding with a RelativeLayout root and three required
 * children. The inflate methods inflate the layout, optionally attach it, and then call bind. bind
 * finds each child by id and throws if one is missing, so a built instance never holds a null
 * view.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class LayoutLabelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boxLabel;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView labelText;

  public LayoutLabelBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout boxLabel,
      @NonNull ImageView deleteImage, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.boxLabel = boxLabel;
    this.deleteImage = deleteImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelBinding bind(@NonNull View rootView) {
      // The lookups run in the order box_label, img_delete, txt_label. id is reassigned before
      // each lookup, so the exception below names the first child that is not found.
      int id = R.id.box_label;
      LinearLayout boxLabel = ViewBindings.findChildViewById(rootView, id);
      if (boxLabel != null) {
      id = R.id.img_delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage != null) {
      id = R.id.txt_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText != null) {
      // The root is cast only after all three children are found, so a root that is not a
      // RelativeLayout throws ClassCastException here, not the missing-view exception.
      return new LayoutLabelBinding((RelativeLayout) rootView, boxLabel, deleteImage, labelText);
    }}}
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
