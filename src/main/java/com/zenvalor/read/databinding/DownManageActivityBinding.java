/*
 * Holds typed references to a RelativeLayout root and its five required children, looked up once
 * so callers need no findViewById calls of their own. Both inflate overloads build the layout and
 * pass the tree to bind. bind resolves each child by ID in a fixed order and only then runs the
 * constructor, so a binding either has every field filled or is never created.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.read.R;

public final class DownManageActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final TextView tvDelete;

  public DownManageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull StatusLayout hlStatusHint, @NonNull PageActionBar pageActionBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlDelete,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.pageActionBar = pageActionBar;
    this.recyclerView = recyclerView;
    this.rlDelete = rlDelete;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the root's layout parameters can
   * come from the parent without adding the view yet. Attaching, when requested, happens
   * afterwards with addView, and bind sees the same root either way.
   */
  @NonNull
  public static DownManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.down_manage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownManageActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the child that
    // was not found. For example, if hl_status_hint and page_action_bar resolve but recycler_view
    // does not, id holds R.id.recycler_view.
    missingId: {
      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new DownManageActivityBinding((RelativeLayout) rootView, hlStatusHint, pageActionBar,
          recyclerView, rlDelete, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
