/*
 * Binds the listen_likebook_item layout, which has the same view types and ids as likebook_item: a
 * LinearLayout root with a cover image, text views and a tag flow layout. inflate builds the tree
 * from listen_likebook_item and passes it to bind, which looks up each child by id and throws
 * naming the first id that is absent. The llt field is not looked up separately; it is the root
 * itself, so it always equals rootView.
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

public final class ListenLikebookItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  /**
   * Refers to the root view, not a separate child; changes made through llt affect getRoot() too.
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
   * Stores the views unchecked; bind guarantees they are non-null and that llt is rootView.
   */
  public ListenLikebookItemBinding(@NonNull LinearLayout rootView,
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
  public static ListenLikebookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenLikebookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; it is attached separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listen_likebook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenLikebookItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_cover to tv_title, and the first one that returns null leaves its id in
    // id and jumps to the throw.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root's own id is not searched for, since findChildViewById looks only below rootView.
      // If the root is not a LinearLayout and iv_cover was found, this cast throws a
      // ClassCastException before the later ids are checked.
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

      // rootView and llt are passed as the same view, once as the root and once as llt.
      return new ListenLikebookItemBinding((LinearLayout) rootView, ivCover, llt, readcount,
          tagFlowLayout, tvBookLabel, tvDescribe, tvScoreStr, tvTitle);
    }
    // Converts the failing int id into its resource name so the exception message shows which view
    // is missing from listen_likebook_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
