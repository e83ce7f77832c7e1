/*
 * Gives typed access to the user_read_history_fragment view tree, whose root is a StatusLayout
 * holding a SmartRefreshLayout and a RecyclerView. inflate hands the inflated root to bind, which
 * finds the two children by ID. bind then returns a binding, or throws and names the first missing
 * ID.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.read.R;

/**
 * A view binding for the user_read_history_fragment layout
 */
public final class UserReadHistoryFragmentBinding implements ViewBinding {
  @NonNull
  public final StatusLayout rootLayout;

  /**
   * Holds the same StatusLayout instance as rootLayout, since bind casts the one root view for
   * both fields.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public UserReadHistoryFragmentBinding(@NonNull StatusLayout rootLayout,
      @NonNull StatusLayout statusLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UserReadHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReadHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a non-null parent supply layout parameters while still returning the
    // layout's root. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.user_read_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReadHistoryFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    missingId: {
      // The root view is itself the StatusLayout, so it is cast rather than looked up. A root of
      // any other type throws ClassCastException here, before any child lookup runs.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new UserReadHistoryFragmentBinding((StatusLayout) rootView, statusLayout, recyclerView,
          refreshLayout);
    }
    // At this point id holds recycler_view or refreshLayout, whichever lookup failed first, and
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
