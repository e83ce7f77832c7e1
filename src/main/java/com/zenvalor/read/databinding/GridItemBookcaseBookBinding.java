/*
 * Binds the grid bookcase single-book item layout, which holds a cover image, title, reading
 * progress, update and find-similar labels, and two delete-selection icons. inflate creates the
 * view tree and hands it to bind. bind resolves each child once and returns a binding whose fields
 * are all non-null, or throws on the first view it cannot find. The root must be an
 * ExposureRelativeLayout, and rootView and exposureRoot both refer to it.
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
import com.zenvalor.base.widget.view.MediumBoldEditText;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;
import com.wp.exposure.view.ExposureRelativeLayout;

public final class GridItemBookcaseBookBinding implements ViewBinding {
  @NonNull
  public final ExposureRelativeLayout rootView;

  @NonNull
  public final ImageView chkItemDel;

  @NonNull
  public final ExposureRelativeLayout exposureRoot;

  @NonNull
  public final ImageView ivChooseDelete;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RoundTextView tvFindSimilar;

  @NonNull
  public final TextView tvReadingProgress;

  @NonNull
  public final MediumBoldEditText tvTitle;

  @NonNull
  public final RoundTextView tvUpdated;

  /**
   * Assigns the views as given, with no checks; bind is the path that verifies each one exists in
   * the layout.
   */
  public GridItemBookcaseBookBinding(@NonNull ExposureRelativeLayout rootView,
      @NonNull ImageView chkItemDel, @NonNull ExposureRelativeLayout exposureRoot,
      @NonNull ImageView ivChooseDelete, @NonNull ShapeableImageView ivCover,
      @NonNull RelativeLayout rlCover, @NonNull RoundTextView tvFindSimilar,
      @NonNull TextView tvReadingProgress, @NonNull MediumBoldEditText tvTitle,
      @NonNull RoundTextView tvUpdated) {
    this.rootView = rootView;
    this.chkItemDel = chkItemDel;
    this.exposureRoot = exposureRoot;
    this.ivChooseDelete = ivChooseDelete;
    this.ivCover = ivCover;
    this.rlCover = rlCover;
    this.tvFindSimilar = tvFindSimilar;
    this.tvReadingProgress = tvReadingProgress;
    this.tvTitle = tvTitle;
    this.tvUpdated = tvUpdated;
  }

  @Override
  @NonNull
  public ExposureRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBookcaseBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBookcaseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately so the returned
    // view is this layout's root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_item_bookcase_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBookcaseBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves id at the failing value. For example,
    // with tv_updated absent, the seven earlier lookups succeed and the message names tv_updated
    // alone.
    missingId: {
      id = R.id.chkItemDel;
      ImageView chkItemDel = ViewBindings.findChildViewById(rootView, id);
      if (chkItemDel == null) {
        break missingId;
      }

      // Cast, not looked up, because the exposure root is the root view itself. A root of another
      // type throws ClassCastException after chkItemDel has already been found.
      ExposureRelativeLayout exposureRoot = (ExposureRelativeLayout) rootView;

      id = R.id.ivChooseDelete;
      ImageView ivChooseDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseDelete == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The declared type is ShapeableImageView, so a plain ImageView under iv_cover throws
      // ClassCastException instead of the missing-view exception.
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.tvFindSimilar;
      RoundTextView tvFindSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvFindSimilar == null) {
        break missingId;
      }

      id = R.id.tv_readingProgress;
      TextView tvReadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldEditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_updated;
      RoundTextView tvUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdated == null) {
        break missingId;
      }

      return new GridItemBookcaseBookBinding((ExposureRelativeLayout) rootView, chkItemDel,
          exposureRoot, ivChooseDelete, ivCover, rlCover, tvFindSimilar, tvReadingProgress, tvTitle,
          tvUpdated);
    }
    // Reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
