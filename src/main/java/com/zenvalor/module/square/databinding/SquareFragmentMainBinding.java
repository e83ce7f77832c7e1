/*
 * Wraps the square_fragment_main layout: a LinearLayout root with two RecyclerView children, a
 * SmartRefreshLayout and a StatusLayout, all exposed as final fields. The inflate overloads create
 * the tree from that layout and pass it to bind. bind finds each child by ID in a fixed order and
 * builds the binding only when all four exist; otherwise it throws with the first missing ID.
 */
package com.zenvalor.module.square.databinding;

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
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.module.square.R;

public final class SquareFragmentMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from commonRecycleView. tagRecycleView below is a second, separate RecyclerView bound
   * from recycleTag, so the two share a type but not an ID.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final RecyclerView tagRecycleView;

  public SquareFragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusLayout statusLayout, @NonNull RecyclerView tagRecycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.tagRecycleView = tagRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only lends layout params. A true attachToParent
    // then adds the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.square_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareFragmentMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Every failed check breaks out to the code after the block, where id names the missing view.
    // The four lookups are independent, so their order only decides which ID is reported.
    missingId: {
      id = R.id.commonRecycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.commonRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.commonStatusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.recycleTag;
      RecyclerView tagRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycleView == null) {
        break missingId;
      }

      return new SquareFragmentMainBinding((LinearLayout) rootView, recycleView, refreshLayout,
          statusLayout, tagRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
