/*
 * Binds the item_head layout, a RelativeLayout root with two image views found by the Ivhead and
 * ivHeadSelect ids. inflate produces the root and forwards it to bind. bind checks both ids in
 * that order and throws a NullPointerException naming the first missing one, so the error reports
 * Ivhead even when both are absent.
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

public final class ItemHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView Ivhead;

  @NonNull
  public final ImageView ivHeadSelect;

  public ItemHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Ivhead,
      @NonNull ImageView ivHeadSelect) {
    this.rootView = rootView;
    this.Ivhead = Ivhead;
    this.ivHeadSelect = ivHeadSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false yields layout params for that parent
    // while deferring the attach. The attach then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    missingId: {
      id = R.id.Ivhead;
      ImageView Ivhead = ViewBindings.findChildViewById(rootView, id);
      if (Ivhead == null) {
        break missingId;
      }

      id = R.id.ivHeadSelect;
      ImageView ivHeadSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSelect == null) {
        break missingId;
      }

      // Both image views share a type, so only the argument order keeps Ivhead and ivHeadSelect
      // from being swapped.
      return new ItemHeadBinding((RelativeLayout) rootView, Ivhead, ivHeadSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
