/*
 * Gives typed access to the children of the zf_home_c_rc layout: a RelativeLayout root holding a
 * ShapeableImageView, an ImageView, three TextViews and a MediumBoldTextView. Both inflate
 * overloads end in bind, which looks up every child by id before the constructor runs, so a
 * returned instance has all seven fields set. If any child is absent, bind throws
 * NullPointerException naming that id instead of returning a partial binding. The fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.read.R;

public final class ZfHomeCRcBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvBookLabel;

  @NonNull
  public final TextView tvBookScore;

  @NonNull
  public final TextView tvReadingProgress;

  @NonNull
  public final MediumBoldTextView tvTitle;

  public ZfHomeCRcBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView ivCover,
      @NonNull ImageView ivHot, @NonNull TextView tvBookLabel, @NonNull TextView tvBookScore,
      @NonNull TextView tvReadingProgress, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHot = ivHot;
    this.tvBookLabel = tvBookLabel;
    this.tvBookScore = tvBookScore;
    this.tvReadingProgress = tvReadingProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfHomeCRcBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back standalone and its XML layout
    // params have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfHomeCRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root instead of
    // parent, which is what bind needs; parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.zf_home_c_rc, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it. The view is
    // added before bind runs, so if bind throws, root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfHomeCRcBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_book_label;
      TextView tvBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookLabel == null) {
        break missingId;
      }

      id = R.id.tvBookScore;
      TextView tvBookScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScore == null) {
        break missingId;
      }

      id = R.id.tv_readingProgress;
      TextView tvReadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException rather than the missing-id error.
      return new ZfHomeCRcBinding((RelativeLayout) rootView, ivCover, ivHot, tvBookLabel,
          tvBookScore, tvReadingProgress, tvTitle);
    }
    // Reached only by a break, so id is set to the first child not found; e.g. with iv_cover
    // present and ivHot absent, id is R.id.ivHot and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
