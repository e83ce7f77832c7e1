/*
 * Gives typed access to a zf_home_rv_style_three view tree: a ScaleLinearLayout root holding a
 * RecyclerView found by id. inflate builds the tree and passes it to bind, which returns a binding
 * only when that RecyclerView exists.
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

import com.zenvalor.base.widget.layout.ScaleLinearLayout;
import com.zenvalor.read.R;

/**
 * When built by bind, rootView and rvStyleThreeRoot are the same ScaleLinearLayout, since bind
 * passes the one root object for both.
 */
public final class ZfHomeRvStyleThreeBinding implements ViewBinding {
  @NonNull
  public final ScaleLinearLayout rootView;

  @NonNull
  public final RecyclerView itemRecycleView;

  @NonNull
  public final ScaleLinearLayout rvStyleThreeRoot;

  public ZfHomeRvStyleThreeBinding(@NonNull ScaleLinearLayout rootView,
      @NonNull RecyclerView itemRecycleView, @NonNull ScaleLinearLayout rvStyleThreeRoot) {
    this.rootView = rootView;
    this.itemRecycleView = itemRecycleView;
    this.rvStyleThreeRoot = rvStyleThreeRoot;
  }

  @Override
  @NonNull
  public ScaleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfHomeRvStyleThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfHomeRvStyleThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below. A null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.zf_home_rv_style_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfHomeRvStyleThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemRecycleView;
      RecyclerView itemRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycleView == null) {
        break missingId;
      }

      // This cast comes after the RecyclerView lookup. A root that is not a ScaleLinearLayout
      // therefore fails with ClassCastException only once the child was found.
      ScaleLinearLayout rvStyleThreeRoot = (ScaleLinearLayout) rootView;

      return new ZfHomeRvStyleThreeBinding((ScaleLinearLayout) rootView, itemRecycleView,
          rvStyleThreeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
