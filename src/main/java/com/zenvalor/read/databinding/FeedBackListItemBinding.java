/*
 * Gives a list row typed access to its icon and label, either inflated from
 * R.layout.feed_back_list_item or bound to an existing row view. bind looks up the two children
 * under the root, and the root itself is cast to become rootView.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class FeedBackListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView backSceneTv;

  public FeedBackListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView backSceneTv) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backSceneTv = backSceneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the row root as the return value; a passed parent supplies
    // layout params, and addView attaches the row only when asked.
    View root = inflater.inflate(R.layout.feed_back_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackListItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // If back_icon is absent, id still equals R.id.back_icon at the break, so the error names it
    // and back_scene_tv is not searched.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.back_scene_tv;
      TextView backSceneTv = ViewBindings.findChildViewById(rootView, id);
      if (backSceneTv == null) {
        break missingId;
      }

      // Casts to ConstraintLayout, so a row root of another type fails here with a
      // ClassCastException, after both children were found.
      return new FeedBackListItemBinding((ConstraintLayout) rootView, backIcon, backSceneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
