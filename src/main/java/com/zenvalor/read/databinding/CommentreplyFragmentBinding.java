/*
 * Binds the commentreply_fragment layout: a RelativeLayout root containing a StatusLayout, a
 * RecyclerView and a SmartRefreshLayout. Either inflate overload inflates the layout and passes
 * its root to bind. bind resolves the three children by id in order and returns a binding whose
 * fields are all non-null, or throws naming the first id it could not find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.read.R;

public final class CommentreplyFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public CommentreplyFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull StatusLayout statusLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentreplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentreplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the root take layout params from the
    // parent. The return value still stays the inflated root that bind expects.
    View root = inflater.inflate(R.layout.commentreply_fragment, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentreplyFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it identifies which of hl_status_hint,
    // recycler_view or refreshLayout was absent.
    int id;
    missingId: {
      id = R.id.hl_status_hint;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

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

      // The root must be a RelativeLayout for this cast to succeed. The three children are passed
      // in the same order as the constructor's parameters.
      return new CommentreplyFragmentBinding((RelativeLayout) rootView, statusLayout, recyclerView,
          refreshLayout);
    }
    // For example, if refreshLayout is missing, both earlier lookups have passed, id still holds
    // R.id.refreshLayout, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
