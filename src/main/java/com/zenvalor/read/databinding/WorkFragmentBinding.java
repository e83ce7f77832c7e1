/*
 * Binds the work_fragment layout: a LinearLayout root with a RecyclerView and a SmartRefreshLayout
 * as required children. inflate turns the layout into views and passes the root to bind. bind
 * resolves both children and throws when either is absent.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.read.R;

public final class WorkFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView commonRecyclerView;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  public WorkFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commonRecyclerView, @NonNull SmartRefreshLayout commonRefreshLayout) {
    this.rootView = rootView;
    this.commonRecyclerView = commonRecyclerView;
    this.commonRefreshLayout = commonRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. bind
    // needs that root in order to search and cast it.
    View root = inflater.inflate(R.layout.work_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFragmentBinding bind(@NonNull View rootView) {
    // The first missing required child leaves the block and is reported by its resource name.

    int id;
    missingId: {
      // The RecyclerView is looked up first, so if both children are absent the error names this
      // id, not commonRefreshLayout.
      id = R.id.commonRecycleView;
      RecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.commonRefreshLayout;
      SmartRefreshLayout commonRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonRefreshLayout == null) {
        break missingId;
      }

      // Only reached when both lookups returned views, so neither constructor argument is null.
      return new WorkFragmentBinding((LinearLayout) rootView, commonRecyclerView,
          commonRefreshLayout);
    }
    // Builds the message by joining the fixed prefix with the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
