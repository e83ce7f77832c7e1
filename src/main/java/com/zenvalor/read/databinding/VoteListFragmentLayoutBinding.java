/*
 * Binds the vote_list_fragment_layout layout to a LinearLayout root and four required children: a
 * RecyclerView, a SmartRefreshLayout, a NestedScrollView and a StatusLayout. The one-argument
 * inflate delegates to the three-argument form with no parent. That form inflates the tree
 * detached, attaches it only on request and then calls bind. bind looks each child up in a fixed
 * order and builds the binding only when all four are found.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.read.R;

public final class VoteListFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView voteScroll;

  @NonNull
  public final StatusLayout voteStatusLayout;

  public VoteListFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView voteScroll, @NonNull StatusLayout voteStatusLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.voteScroll = voteScroll;
    this.voteStatusLayout = voteStatusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached. Attaching happens only through addView, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.vote_list_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteListFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first missing required child leaves the block and is reported by its resource name.

    int id;
    missingId: {
      // Lookups run in declaration order, and each one overwrites id before searching. If
      // refreshLayout is the first absent view, id equals R.id.refreshLayout when the block is
      // left, and the later views are never searched.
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

      id = R.id.vote_scroll;
      NestedScrollView voteScroll = ViewBindings.findChildViewById(rootView, id);
      if (voteScroll == null) {
        break missingId;
      }

      id = R.id.voteStatusLayout;
      StatusLayout voteStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteStatusLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException rather than the missing-view error.
      return new VoteListFragmentLayoutBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          voteScroll, voteStatusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
