/*
 * Binds the hot list fragment layout, whose root is a SwipeRefreshLayout holding a StatusLayout
 * and a RecyclerView. inflate builds the tree and passes it to bind, which checks the two required
 * children in order and throws naming the first missing id. After that the binding is just a set
 * of typed references, with getRoot returning the root.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.read.R;

public final class HotlistFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final StatusLayout homeStatusLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLikebooklist;

  public HotlistFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull StatusLayout homeStatusLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLikebooklist) {
    this.rootView = rootView;
    this.homeStatusLayout = homeStatusLayout;
    this.refreshLayout = refreshLayout;
    this.rvLikebooklist = rvLikebooklist;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw; otherwise the parent only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.hotlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotlistFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeStatusLayout;
      StatusLayout homeStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeStatusLayout == null) {
        break missingId;
      }

      // refreshLayout is not looked up: it is the root itself cast, so rootView and refreshLayout
      // refer to the same object. A root of any other type fails here with ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rv_likebooklist;
      RecyclerView rvLikebooklist = ViewBindings.findChildViewById(rootView, id);
      if (rvLikebooklist == null) {
        break missingId;
      }

      return new HotlistFragmentBinding((SwipeRefreshLayout) rootView, homeStatusLayout,
          refreshLayout, rvLikebooklist);
    }
    // Reached only via break, with id set to the first required id not found. getResourceName
    // turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
