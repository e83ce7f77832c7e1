/*
 * Binds a LinearLayout root with a Banner, a RecyclerView, a SmartRefreshLayout and a
 * StatusLayout, all required. Both inflate overloads pass the inflated tree to bind, which looks
 * up each ID in order and builds the binding only when every child exists. Field names differ from
 * their IDs: bannerView comes from bookCaseBanner, recyclerView from commonRecycleView,
 * refreshLayout from commonRefreshLayout and statusLayout from commonStatusLayout.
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
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.read.R;
import com.youth.banner.Banner;

public final class DynamicFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  public DynamicFragmentBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only for layout parameters. Adding the view to the parent is
   * a separate addView step, taken only when attachToParent is true.
   */
  @NonNull
  public static DynamicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // A break leaves id set to the ID being searched when the lookup failed. For example, if
    // bookCaseBanner and commonRecycleView resolve but commonRefreshLayout does not, the message
    // names commonRefreshLayout, and commonStatusLayout is never looked up.
    missingId: {
      id = R.id.bookCaseBanner;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.commonRecycleView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.commonRefreshLayout;
      // The typed local casts the found view, so a child with this ID that is not a
      // SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.commonStatusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found.
      return new DynamicFragmentBinding((LinearLayout) rootView, bannerView, recyclerView,
          refreshLayout, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
