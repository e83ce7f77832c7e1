/*
 * Maps a zf_home_rv_style_two view tree onto a RecyclerView, an image, a LinearLayout and five
 * text views under a ScaleLinearLayout root. inflate builds the tree and hands it to bind, which
 * looks up the children one id at a time and throws on the first one absent. bind constructs a
 * binding only after every lookup has succeeded, so none of its fields are null.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.ScaleLinearLayout;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.read.R;

/**
 * When built by bind, rootView and rvStyleTwoRoot are the same root object. Several fields carry
 * names that differ from the layout ids they are read from, so search the layout by id rather than
 * by field name.
 */
public final class ZfHomeRvStyleTwoBinding implements ViewBinding {
  @NonNull
  public final ScaleLinearLayout rootView;

  @NonNull
  public final RecyclerView itemRecycleView;

  @NonNull
  public final ImageView ivThreeItemImage;

  @NonNull
  public final LinearLayout llThreeBookView;

  @NonNull
  public final ScaleLinearLayout rvStyleTwoRoot;

  @NonNull
  public final TextView tvBookType;

  @NonNull
  public final TextView tvThreeAuthor;

  @NonNull
  public final TextView tvThreeBookType;

  @NonNull
  public final TextView tvThreeContent;

  @NonNull
  public final MediumBoldTextView tvThreeTitle;

  public ZfHomeRvStyleTwoBinding(@NonNull ScaleLinearLayout rootView,
      @NonNull RecyclerView itemRecycleView, @NonNull ImageView ivThreeItemImage,
      @NonNull LinearLayout llThreeBookView, @NonNull ScaleLinearLayout rvStyleTwoRoot,
      @NonNull TextView tvBookType, @NonNull TextView tvThreeAuthor,
      @NonNull TextView tvThreeBookType, @NonNull TextView tvThreeContent,
      @NonNull MediumBoldTextView tvThreeTitle) {
    this.rootView = rootView;
    this.itemRecycleView = itemRecycleView;
    this.ivThreeItemImage = ivThreeItemImage;
    this.llThreeBookView = llThreeBookView;
    this.rvStyleTwoRoot = rvStyleTwoRoot;
    this.tvBookType = tvBookType;
    this.tvThreeAuthor = tvThreeAuthor;
    this.tvThreeBookType = tvThreeBookType;
    this.tvThreeContent = tvThreeContent;
    this.tvThreeTitle = tvThreeTitle;
  }

  @Override
  @NonNull
  public ScaleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfHomeRvStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfHomeRvStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zf_home_rv_style_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfHomeRvStyleTwoBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. The failure path reads it after the labeled block to
    // name the view that was not found.
    int id;
    missingId: {
      id = R.id.itemRecycleView;
      RecyclerView itemRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycleView == null) {
        break missingId;
      }

      // The id here is ivLeftImageView, which does not match the field name. A layout change must
      // keep this id for ivThreeItemImage to bind.
      id = R.id.ivLeftImageView;
      ImageView ivThreeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeItemImage == null) {
        break missingId;
      }

      id = R.id.llThreeBookView;
      LinearLayout llThreeBookView = ViewBindings.findChildViewById(rootView, id);
      if (llThreeBookView == null) {
        break missingId;
      }

      // A root of the wrong type fails here with ClassCastException, after the first three lookups
      // but before the remaining ones are checked.
      ScaleLinearLayout rvStyleTwoRoot = (ScaleLinearLayout) rootView;

      // tvBookType is bound to tv_book_label, whose id follows a different naming style from the
      // others.
      id = R.id.tv_book_label;
      TextView tvBookType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookType == null) {
        break missingId;
      }

      id = R.id.tvThreeAuthor;
      TextView tvThreeAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeAuthor == null) {
        break missingId;
      }

      id = R.id.tvThreeBookType;
      TextView tvThreeBookType = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeBookType == null) {
        break missingId;
      }

      id = R.id.tvThreeContent;
      TextView tvThreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeContent == null) {
        break missingId;
      }

      id = R.id.tvThreeTitle;
      // The lookup is generic, so if the view with this id is a plain TextView rather than a
      // MediumBoldTextView, the assignment fails with ClassCastException.
      MediumBoldTextView tvThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeTitle == null) {
        break missingId;
      }

      return new ZfHomeRvStyleTwoBinding((ScaleLinearLayout) rootView, itemRecycleView,
          ivThreeItemImage, llThreeBookView, rvStyleTwoRoot, tvBookType, tvThreeAuthor,
          tvThreeBookType, tvThreeContent, tvThreeTitle);
    }
    // For example, if tvThreeContent is missing, id still equals R.id.tvThreeContent, and the
    // message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
