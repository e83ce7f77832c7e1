/*
 * Binds the zf_home_rv_style_popularity layout, whose ScaleRelativeLayout root contains one
 * RecyclerView, to typed fields. The inflate overloads build the tree and pass it to bind, which
 * requires the RecyclerView and throws NullPointerException with its resource name when it is
 * absent. llItemContainer is the root cast, not a looked-up child, so it always refers to the same
 * object as rootView.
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

public final class ZfHomeRvStylePopularityBinding implements ViewBinding {
  @NonNull
  public final ScaleRelativeLayout rootView;

  @NonNull
  public final RecyclerView itemRecycleView;

  @NonNull
  public final ScaleRelativeLayout llItemContainer;

  public ZfHomeRvStylePopularityBinding(@NonNull ScaleRelativeLayout rootView,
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
  public static ZfHomeRvStylePopularityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent the root is neither attached nor given container-resolved
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfHomeRvStylePopularityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout's own root instead of parent, and parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.zf_home_rv_style_popularity, parent, false);
    // Needs a non-null parent when true; the root joins parent before bind, so it stays there if
    // bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfHomeRvStylePopularityBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, the block is left with its id.
    int id;
    missingId: {
      id = R.id.itemRecycleView;
      RecyclerView itemRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycleView == null) {
        break missingId;
      }

      // The root cast comes after the RecyclerView check, so a missing RecyclerView is reported
      // first; a root that is not a ScaleRelativeLayout then fails with ClassCastException.
      ScaleRelativeLayout llItemContainer = (ScaleRelativeLayout) rootView;

      return new ZfHomeRvStylePopularityBinding((ScaleRelativeLayout) rootView, itemRecycleView,
          llItemContainer);
    }
    // With one lookup in the block, id here is always R.id.itemRecycleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
