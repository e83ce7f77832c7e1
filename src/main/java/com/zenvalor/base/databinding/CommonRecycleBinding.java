/*
 * Binds the common_recycle layout, whose root is a StatusLayout containing a SmartRefreshLayout
 * and a RecyclerView, to final fields. inflate builds the tree, and bind resolves the two children
 * by id, throwing NullPointerException on the first absent one. The root is exposed twice, as
 * rootView and statusLayout.
 */
package com.zenvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.R;
import com.zenvalor.base.widget.StatusLayout;

public final class CommonRecycleBinding implements ViewBinding {
  @NonNull
  public final StatusLayout rootView;

  @NonNull
  public final RecyclerView commonRecycleView;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  /**
   * Same object as rootView, because bind casts the root instead of finding a child by id.
   */
  @NonNull
  public final StatusLayout statusLayout;

  public CommonRecycleBinding(@NonNull StatusLayout rootView,
      @NonNull RecyclerView commonRecycleView,
      @NonNull SmartRefreshLayout commonRefreshLayout, @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.commonRecycleView = commonRecycleView;
    this.commonRefreshLayout = commonRefreshLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.common_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecycleBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked recycler first, then refresh layout. id keeps whichever was being
    // looked up when a break exits the block.
    missingId: {
      id = R.id.commonRecycleView;
      RecyclerView commonRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycleView == null) {
        break missingId;
      }

      id = R.id.commonRefreshLayout;
      SmartRefreshLayout commonRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonRefreshLayout == null) {
        break missingId;
      }

      // There is no id lookup for the status layout: the root is reused, and a root that is not a
      // StatusLayout throws ClassCastException here, after both children were found.
      StatusLayout statusLayout = (StatusLayout) rootView;

      return new CommonRecycleBinding((StatusLayout) rootView, commonRecycleView,
          commonRefreshLayout, statusLayout);
    }
    // Example: a layout lacking the refresh layout leaves id at R.id.commonRefreshLayout, which
    // getResourceName turns into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
