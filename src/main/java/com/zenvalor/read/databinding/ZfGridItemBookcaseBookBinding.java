/*
 * Holds the views of one bookcase grid item: the root, the delete check and choose images, the
 * cover image and its container, and the title, reading progress, updated and find-similar labels.
 * inflate turns the zf_grid_item_bookcase_book layout into views and passes the root to bind. bind
 * looks up each required child in a fixed order and either returns a filled holder or throws. The
 * holder keeps only references and sets no text or state on the views.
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

public final class ZfGridItemBookcaseBookBinding implements ViewBinding {
  @NonNull public final ExposureRelativeLayout rootView;

  @NonNull public final ImageView chkItemDel;

  /**
   * bind assigns the root itself here, so cardLayout and rootView always refer to the same
   * ExposureRelativeLayout.
   */
  @NonNull public final ExposureRelativeLayout cardLayout;

  @NonNull public final ImageView ivChooseDelete;

  @NonNull public final ShapeableImageView coverImage;

  @NonNull public final RelativeLayout rlCover;

  @NonNull public final RoundTextView tvFindSimilar;

  @NonNull public final TextView tvReadingProgress;

  @NonNull public final MediumBoldEditText tvTitle;

  @NonNull public final RoundTextView tvUpdated;

  public ZfGridItemBookcaseBookBinding(
      @NonNull ExposureRelativeLayout rootView,
      @NonNull ImageView chkItemDel,
      @NonNull ExposureRelativeLayout cardLayout,
      @NonNull ImageView ivChooseDelete,
      @NonNull ShapeableImageView coverImage,
      @NonNull RelativeLayout rlCover,
      @NonNull RoundTextView tvFindSimilar,
      @NonNull TextView tvReadingProgress,
      @NonNull MediumBoldEditText tvTitle,
      @NonNull RoundTextView tvUpdated) {
    this.rootView = rootView;
    this.chkItemDel = chkItemDel;
    this.cardLayout = cardLayout;
    this.ivChooseDelete = ivChooseDelete;
    this.coverImage = coverImage;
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
  public static ZfGridItemBookcaseBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from the XML are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfGridItemBookcaseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater attaching; parent still shapes the root's layout params, and the
    // manual add below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zf_grid_item_bookcase_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfGridItemBookcaseBookBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and is reported by its resource name.
    int id;
    // id is set before each search, so after a break it names the first absent child; for example,
    // if chkItemDel is found but ivChooseDelete is not, the exception names ivChooseDelete and the
    // remaining six children are never searched.
    missingId: {
      id = R.id.chkItemDel;
      ImageView chkItemDel = ViewBindings.findChildViewById(rootView, id);
      if (chkItemDel == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another class throws ClassCastException
      // instead of the missing-view exception.
      ExposureRelativeLayout cardLayout = (ExposureRelativeLayout) rootView;

      id = R.id.ivChooseDelete;
      ImageView ivChooseDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseDelete == null) {
        break missingId;
      }

      // The field and the id differ here: the cover comes from R.id.iv_cover.
      id = R.id.iv_cover;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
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
      // The title is typed as MediumBoldEditText, so a view of another class under tv_title fails
      // with ClassCastException at this assignment.
      MediumBoldEditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_updated;
      RoundTextView tvUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdated == null) {
        break missingId;
      }

      return new ZfGridItemBookcaseBookBinding((ExposureRelativeLayout) rootView, chkItemDel,
          cardLayout, ivChooseDelete, coverImage, rlCover, tvFindSimilar, tvReadingProgress,
          tvTitle, tvUpdated);
    }
    // getResourceName returns the full package:type/name form, so the message identifies exactly
    // which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
