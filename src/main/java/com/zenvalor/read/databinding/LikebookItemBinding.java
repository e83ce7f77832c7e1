/*
 * Binds the likebook_item layout, giving typed access to its LinearLayout root and the cover
 * image, text views and tag flow layout inside it. inflate creates the tree and passes it to bind,
 * which looks up each child by id and throws naming the first id it cannot find. One field, llt,
 * is not looked up at all: it is the root itself, so llt and rootView always refer to the same
 * object.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.base.widget.flowlayout.TagFlowLayout;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.read.R;

public final class LikebookItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  /**
   * Same object as rootView, set from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout llt;

  @NonNull
  public final AppCompatTextView readcount;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvBookLabel;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvScoreStr;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Expects llt and rootView to be the same view when called from bind; a direct caller could pass
   * two different views.
   */
  public LikebookItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull LinearLayout llt,
      @NonNull AppCompatTextView readcount, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull TextView tvBookLabel, @NonNull AppCompatTextView tvDescribe,
      @NonNull AppCompatTextView tvScoreStr, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llt = llt;
    this.readcount = readcount;
    this.tagFlowLayout = tagFlowLayout;
    this.tvBookLabel = tvBookLabel;
    this.tvDescribe = tvDescribe;
    this.tvScoreStr = tvScoreStr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikebookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikebookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the next step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.likebook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikebookItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, with id holding the id that failed.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // findChildViewById only searches views below rootView, so the root's own id could not be
      // found that way; the root is cast instead. Because this cast runs after the iv_cover check,
      // a root that is not a LinearLayout behaves in one of two ways. With iv_cover missing, bind
      // throws a NullPointerException naming iv_cover. With iv_cover present, it throws a
      // ClassCastException here.
      LinearLayout llt = (LinearLayout) rootView;

      id = R.id.readcount;
      AppCompatTextView readcount = ViewBindings.findChildViewById(rootView, id);
      if (readcount == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_book_label;
      TextView tvBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookLabel == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvScoreStr;
      AppCompatTextView tvScoreStr = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreStr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two constructor arguments are the same object.
      return new LikebookItemBinding((LinearLayout) rootView, ivCover, llt, readcount, tagFlowLayout,
          tvBookLabel, tvDescribe, tvScoreStr, tvTitle);
    }
    // The message names the first missing view in lookup order, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
