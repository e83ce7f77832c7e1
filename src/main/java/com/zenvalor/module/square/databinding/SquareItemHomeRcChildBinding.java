/*
 * Binds the square_item_home_rc_child layout: a RelativeLayout root holding a RecyclerView and a
 * DrawableTextView title. inflate creates the tree and delegates to bind. bind finds both children
 * by id and returns them with the root, or throws with the missing id's name.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.module.square.R;

public final class SquareItemHomeRcChildBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemRecycleView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final DrawableTextView tvHomeRcTitle;

  public SquareItemHomeRcChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemRecycleView, @NonNull RelativeLayout itemLayout,
      @NonNull DrawableTextView tvHomeRcTitle) {
    this.rootView = rootView;
    this.itemRecycleView = itemRecycleView;
    this.itemLayout = itemLayout;
    this.tvHomeRcTitle = tvHomeRcTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareItemHomeRcChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareItemHomeRcChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. A true attachToParent adds the view
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.square_item_home_rc_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareItemHomeRcChildBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.itemRecycleView;
      RecyclerView itemRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycleView == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no id is set for it and it can never be
      // the reported missing view. A root of another class fails this cast with
      // ClassCastException.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.tvHomeRcTitle;
      DrawableTextView tvHomeRcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRcTitle == null) {
        break missingId;
      }

      return new SquareItemHomeRcChildBinding((RelativeLayout) rootView, itemRecycleView, itemLayout,
          tvHomeRcTitle);
    }
    // If the title is absent, id still equals R.id.tvHomeRcTitle from the last assignment, and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
