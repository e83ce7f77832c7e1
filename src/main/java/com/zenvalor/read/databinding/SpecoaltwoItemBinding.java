/*
 * Binds the specoaltwo_item layout, a RelativeLayout item with a cover image, a read count, a tag
 * flow layout, and description, score and title text. bind finds the six children by id in a fixed
 * order and builds the binding only when all are present. The container field is not looked up: it
 * is the root itself, so container and rootView refer to the same object. inflate creates a fresh
 * item from the layout, while bind wraps a tree that already exists.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.flowlayout.TagFlowLayout;
import com.zenvalor.read.R;

public final class SpecoaltwoItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView readCount;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final AppCompatTextView describeText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView titleText;

  public SpecoaltwoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView coverImage, @NonNull RelativeLayout container,
      @NonNull AppCompatTextView readCount, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull AppCompatTextView describeText, @NonNull AppCompatTextView scoreText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.container = container;
    this.readCount = readCount;
    this.tagFlowLayout = tagFlowLayout;
    this.describeText = describeText;
    this.scoreText = scoreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecoaltwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecoaltwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout params apply while the inflated root is
    // what comes back; addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.specoaltwo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecoaltwoItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after any break it names the view that was
      // absent; if the cover is found but readcount is not, id is R.id.readcount.
      id = R.id.iv_cover;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The root is reused here rather than searched for, since findChildViewById looks only at
      // views below the root and so cannot return the root itself.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.readcount;
      AppCompatTextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      AppCompatTextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.tvScoreStr;
      AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time for rootView; a different root type would
      // already have failed at the container cast above.
      return new SpecoaltwoItemBinding((RelativeLayout) rootView, coverImage, container, readCount,
          tagFlowLayout, describeText, scoreText, titleText);
    }
    // The id is turned into its resource name for the exception text, which reports only the first
    // view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
