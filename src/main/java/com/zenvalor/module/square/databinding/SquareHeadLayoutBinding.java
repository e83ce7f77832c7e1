/*
 * Wraps the square_head_layout layout, whose RelativeLayout root holds eleven descendant views:
 * six ShapeableImageView instances, a RoundTextView, a ShapeTextView, a TextView, a LinearLayout
 * and a nested RelativeLayout. The inflate overloads build that tree and hand it to bind, which
 * resolves the children by ID one after another. bind builds the binding only if all eleven are
 * present; otherwise it stops at the first missing one and throws with its resource name.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.module.square.R;

public final class SquareHeadLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. It is distinct from headRelativeLayout, which
   * is a descendant found under head_rlt.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView crownImage;

  @NonNull
  public final RoundTextView followText;

  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RelativeLayout headRelativeLayout;

  @NonNull
  public final ShapeableImageView headVipImage;

  @NonNull
  public final ShapeableImageView medalIcon;

  @NonNull
  public final ShapeTextView authorText;

  @NonNull
  public final ShapeableImageView levelImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeableImageView moreImage;

  /**
   * Six parameters share the ShapeableImageView type, so a call with two of them swapped still
   * compiles; bind passes them in declaration order. No null check is made here.
   */
  public SquareHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView crownImage, @NonNull RoundTextView followText,
      @NonNull ShapeableImageView headImage, @NonNull LinearLayout headLayout,
      @NonNull RelativeLayout headRelativeLayout, @NonNull ShapeableImageView headVipImage,
      @NonNull ShapeableImageView medalIcon, @NonNull ShapeTextView authorText,
      @NonNull ShapeableImageView levelImage, @NonNull TextView nameText,
      @NonNull ShapeableImageView moreImage) {
    this.rootView = rootView;
    this.crownImage = crownImage;
    this.followText = followText;
    this.headImage = headImage;
    this.headLayout = headLayout;
    this.headRelativeLayout = headRelativeLayout;
    this.headVipImage = headVipImage;
    this.medalIcon = medalIcon;
    this.authorText = authorText;
    this.levelImage = levelImage;
    this.nameText = nameText;
    this.moreImage = moreImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout params. When attachToParent is true the
    // root is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.square_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareHeadLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Eleven lookups run in field order. With head_image and square_more both missing, the break
    // at head_image fires first, and that ID is the one reported.
    missingId: {
      id = R.id.crown_image;
      ShapeableImageView crownImage = ViewBindings.findChildViewById(rootView, id);
      if (crownImage == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      RoundTextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.head_image;
      ShapeableImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_llt;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // head_rlt is searched among the root's descendants, so this never returns the root itself
      // even though both are RelativeLayouts.
      id = R.id.head_rlt;
      RelativeLayout headRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headRelativeLayout == null) {
        break missingId;
      }

      id = R.id.head_vip_image;
      ShapeableImageView headVipImage = ViewBindings.findChildViewById(rootView, id);
      if (headVipImage == null) {
        break missingId;
      }

      id = R.id.medal_icon;
      ShapeableImageView medalIcon = ViewBindings.findChildViewById(rootView, id);
      if (medalIcon == null) {
        break missingId;
      }

      id = R.id.square_head_author;
      ShapeTextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.square_head_level;
      ShapeableImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.square_head_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.square_more;
      ShapeableImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the root cast here is the
      // last step that can fail.
      return new SquareHeadLayoutBinding((RelativeLayout) rootView, crownImage, followText,
          headImage, headLayout, headRelativeLayout, headVipImage, medalIcon, authorText, levelImage,
          nameText, moreImage);
    }
    // Holds the ID of the lookup that broke out of the block. getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
