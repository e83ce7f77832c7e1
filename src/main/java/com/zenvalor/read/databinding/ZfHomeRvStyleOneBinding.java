/*
 * Binds the zf_home_rv_style_one layout, a ScaleLinearLayout root with one RecyclerView, to typed
 * fields. inflate creates the tree and bind looks up the RecyclerView, constructing the binding
 * only if it exists and otherwise throwing NullPointerException named after its id.
 * llItemContainer is not a separate child but the root itself, so it and rootView are the same
 * object.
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

public final class ZfHomeRvStyleOneBinding implements ViewBinding {
  @NonNull
  public final ScaleLinearLayout rootView;

  @NonNull
  public final RecyclerView itemRecycleView;

  @NonNull
  public final ScaleLinearLayout llItemContainer;

  public ZfHomeRvStyleOneBinding(@NonNull ScaleLinearLayout rootView,
      @NonNull RecyclerView itemRecycleView, @NonNull ScaleLinearLayout llItemContainer) {
    this.rootView = rootView;
    this.itemRecycleView = itemRecycleView;
    this.llItemContainer = llItemContainer;
  }

  @Override
  @NonNull
  public ScaleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfHomeRvStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfHomeRvStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; attaching, if
    // asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.zf_home_rv_style_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfHomeRvStyleOneBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, the block is left with its id.
    int id;
    missingId: {
      id = R.id.itemRecycleView;
      RecyclerView itemRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycleView == null) {
        break missingId;
      }

      // Cast after the lookup, so a missing RecyclerView is reported before a wrong root type
      // would raise ClassCastException.
      ScaleLinearLayout llItemContainer = (ScaleLinearLayout) rootView;

      return new ZfHomeRvStyleOneBinding((ScaleLinearLayout) rootView, itemRecycleView,
          llItemContainer);
    }
    // id can only be R.id.itemRecycleView here, the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
