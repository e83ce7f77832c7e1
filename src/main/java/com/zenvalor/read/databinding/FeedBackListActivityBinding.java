/*
 * Holds typed references to a screen's PageActionBar, RecyclerView and StatusLayout, inflated from
 * R.layout.feed_back_list_activity. Both inflate overloads funnel into bind, which finds the three
 * children in order. It either returns a complete instance or throws naming the first id it could
 * not find.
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

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.read.R;

public final class FeedBackListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PageActionBar actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Assigns the references as given; only bind checks that none is null.
   */
  public FeedBackListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PageActionBar actionBar, @NonNull RecyclerView recyclerView,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand so the returned view is the layout root
    // that bind expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_back_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackListActivityBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Example: if recycler_view is absent, page_action_bar is found, id becomes
    // R.id.recycler_view, the break skips the constructor, and the exception names that id;
    // status_layout is never looked up.
    missingId: {
      id = R.id.page_action_bar;
      PageActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after all three children are found.
      return new FeedBackListActivityBinding((LinearLayout) rootView, actionBar, recyclerView,
          statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
