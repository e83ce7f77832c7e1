/*
 * Holds typed references to the views of the head_layout resource so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * eleven required children by ID and stops at the first one that is absent; otherwise it passes
 * them, with the root, to the constructor. Every field is final and set once, and getRoot returns
 * the same root the lookups ran against. bind can also be called directly on an existing view.
 */
package com.zenvalor.base.databinding;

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
import com.zenvalor.base.R;
import com.zenvalor.base.widget.view.RoundTextView;

public final class HeadLayoutBinding implements ViewBinding {
  /**
   * The root of the tree. bind casts it to RelativeLayout, so a root of any other type fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView crownImage;

  @NonNull
  public final RoundTextView followText;

  @NonNull
  public final ShapeTextView headAuthor;

  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final ShapeableImageView headLevel;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView headName;

  @NonNull
  public final RelativeLayout headRelativeLayout;

  @NonNull
  public final ShapeableImageView headVipImage;

  @NonNull
  public final ShapeableImageView medalIcon;

  @NonNull
  public final ShapeableImageView more;

  /**
   * Only stores the references, with no null checks; the non-null guarantee comes from bind, which
   * never reaches this constructor while any lookup is null.
   */
  public HeadLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView crownImage,
      @NonNull RoundTextView followText, @NonNull ShapeTextView headAuthor,
      @NonNull ShapeableImageView headImage, @NonNull ShapeableImageView headLevel,
      @NonNull LinearLayout headLayout, @NonNull TextView headName,
      @NonNull RelativeLayout headRelativeLayout, @NonNull ShapeableImageView headVipImage,
      @NonNull ShapeableImageView medalIcon, @NonNull ShapeableImageView more) {
    this.rootView = rootView;
    this.crownImage = crownImage;
    this.followText = followText;
    this.headAuthor = headAuthor;
    this.headImage = headImage;
    this.headLevel = headLevel;
    this.headLayout = headLayout;
    this.headName = headName;
    this.headRelativeLayout = headRelativeLayout;
    this.headVipImage = headVipImage;
    this.medalIcon = medalIcon;
    this.more = more;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater returns the parent instead
    // of the layout's root, and bind needs the root. The parent still lets the root get layout
    // parameters that suit that container. Passing true for attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the missing view, and the error
    // message below relies on that.
    int id;
    // Any null lookup breaks out to the throw below, so construction is skipped; passing all
    // eleven lookups returns from inside the block.
    missingId: {
      id = R.id.crown_image;
      // Searches beneath the root, not the root itself. Lookups run in this fixed order, so when
      // several views are absent only the first is reported.
      ShapeableImageView crownImage = ViewBindings.findChildViewById(rootView, id);
      if (crownImage == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      RoundTextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.head_author;
      ShapeTextView headAuthor = ViewBindings.findChildViewById(rootView, id);
      if (headAuthor == null) {
        break missingId;
      }

      id = R.id.head_image;
      ShapeableImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_level;
      ShapeableImageView headLevel = ViewBindings.findChildViewById(rootView, id);
      if (headLevel == null) {
        break missingId;
      }

      id = R.id.head_llt;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = ViewBindings.findChildViewById(rootView, id);
      if (headName == null) {
        break missingId;
      }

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

      id = R.id.more;
      ShapeableImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      return new HeadLayoutBinding((RelativeLayout) rootView, crownImage, followText, headAuthor,
          headImage, headLevel, headLayout, headName, headRelativeLayout, headVipImage, medalIcon,
          more);
    }
    // Example: crown_image is found but follow_tv is not. id still equals R.id.follow_tv, so the
    // message ends with the full resource name in package:id/follow_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
