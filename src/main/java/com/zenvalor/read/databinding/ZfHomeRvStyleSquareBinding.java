/*
 * Binds the zf_home_rv_style_square layout, a ScaleRelativeLayout root holding one RecyclerView,
 * to typed fields. inflate creates the tree and bind resolves the RecyclerView by id, building the
 * binding only when it is found and otherwise throwing NullPointerException that names the id.
 * rootView and llItemContainer are one object, since llItemContainer is just the root cast rather
 * than a separate child.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.ScaleRelativeLayout;
import com.zenvalor.read.R;

public final class ZfHomeRvStyleSquareBinding implements ViewBinding {
  @NonNull
  public final ScaleRelativeLayout rootView;

  @NonNull
  public final RecyclerView itemRecycleView;

  @NonNull
  public final ScaleRelativeLayout llItemContainer;

  public ZfHomeRvStyleSquareBinding(@NonNull ScaleRelativeLayout rootView,
      @NonNull RecyclerView itemRecycleView, @NonNull ScaleRelativeLayout llItemContainer) {
    this.rootView = rootView;
    this.itemRecycleView = itemRecycleView;
    this.llItemContainer = llItemContainer;
  }

  @Override
  @NonNull
  public ScaleRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfHomeRvStyleSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root is standalone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfHomeRvStyleSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.zf_home_rv_style_square, parent, false);
    // A true flag needs a non-null parent. Attachment precedes bind, so the root remains in parent
    // if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfHomeRvStyleSquareBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, the block is left with its id.
    int id;
    missingId: {
      id = R.id.itemRecycleView;
      RecyclerView itemRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycleView == null) {
        break missingId;
      }

      // Cast only after the RecyclerView is found, so a missing child is reported before a root of
      // the wrong type raises ClassCastException.
      ScaleRelativeLayout llItemContainer = (ScaleRelativeLayout) rootView;

      return new ZfHomeRvStyleSquareBinding((ScaleRelativeLayout) rootView, itemRecycleView,
          llItemContainer);
    }
    // The block has one lookup, so id is always R.id.itemRecycleView when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
