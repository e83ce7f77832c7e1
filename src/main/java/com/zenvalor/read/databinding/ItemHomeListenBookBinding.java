/*
 * Binds the item_home_listen_book layout, a RelativeLayout root with a cover image, a label text
 * and a title text. Inflation and binding are split, so a root inflated elsewhere can go straight
 * to bind. bind resolves iv_cover, tv_book_label and tv_title in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.read.R;

public final class ItemHomeListenBookBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Field names differ from their ids: cover comes from iv_cover, label from tv_book_label and
   * title from tv_title. Searching the layout for a field name will not find it.
   */
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView label;

  @NonNull
  public final MediumBoldTextView title;

  public ItemHomeListenBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView cover, @NonNull TextView label,
      @NonNull MediumBoldTextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListenBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListenBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent without
    // attaching it; the attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_listen_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListenBookBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // If the cover is found but tv_book_label is not, the break leaves id at R.id.tv_book_label
      // and tv_title is never looked up.
      id = R.id.tv_book_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHomeListenBookBinding((RelativeLayout) rootView, cover, label, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
