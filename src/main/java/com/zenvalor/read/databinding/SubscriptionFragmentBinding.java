/*
 * Binds the subscription_fragment layout, whose root is a StatusLayout holding a refresh container
 * and a list. bind treats the root as both rootView and statusLayout. It then finds the refresh
 * layout and the list by id, in that order. It returns a binding only when both exist, and
 * otherwise throws with the name of the first missing id. Both inflate overloads inflate the
 * layout and end in bind.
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

public final class SubscriptionFragmentBinding implements ViewBinding {
  @NonNull
  public final StatusLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView subscriptionList;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Parameter order differs from field order: statusLayout comes second, before refreshLayout.
   * Positional callers must follow this signature, not the field list.
   */
  public SubscriptionFragmentBinding(@NonNull StatusLayout rootView,
      @NonNull StatusLayout statusLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView subscriptionList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.subscriptionList = subscriptionList;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when both children are present. statusLayout and rootView end up as the same object.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlSub;
      RecyclerView subscriptionList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionList == null) {
        break missingId;
      }

      return new SubscriptionFragmentBinding((StatusLayout) rootView, statusLayout,
          refreshLayout, subscriptionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
