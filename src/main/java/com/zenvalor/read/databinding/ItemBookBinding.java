/*
 * Binds the item_book resource, a RelativeLayout root with a cover image and a title field, into
 * typed views. inflate feeds the new root to bind. bind requires both children and otherwise
 * throws, naming the missing id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class ItemBookBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as EditText, so the view with id tv_title must be an EditText, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText tvTitle;

  public ItemBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull EditText tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cover first, then title, and id keeps the one that failed.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children were found.
      return new ItemBookBinding((RelativeLayout) rootView, ivCover, tvTitle);
    }
    // For example, a layout lacking iv_cover reports the resource name of R.id.iv_cover and never
    // looks up tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
