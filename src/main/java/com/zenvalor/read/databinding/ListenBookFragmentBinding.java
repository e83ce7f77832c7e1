/*
 * Binds the listen_book_fragment layout, whose root is a SwipeRefreshLayout wrapping a
 * StatusLayout and a RecyclerView. inflate creates the tree and passes it to bind, which finds the
 * two children by id and throws naming the first one that is missing. The refreshLayout field is
 * the root itself, so it and rootView are always the same object.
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

public final class ListenBookFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final StatusLayout homeStatusLayout;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLikebooklist;

  public ListenBookFragmentBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static ListenBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.listen_book_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenBookFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If homeStatusLayout is missing, the break skips the root cast, and the error names
    // homeStatusLayout.
    missingId: {
      id = R.id.homeStatusLayout;
      StatusLayout homeStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeStatusLayout == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which searches only below it, so it is
      // cast directly; a root that is not a SwipeRefreshLayout throws a ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rv_likebooklist;
      RecyclerView rvLikebooklist = ViewBindings.findChildViewById(rootView, id);
      if (rvLikebooklist == null) {
        break missingId;
      }

      return new ListenBookFragmentBinding((SwipeRefreshLayout) rootView, homeStatusLayout,
          refreshLayout, rvLikebooklist);
    }
    // id holds whichever of homeStatusLayout or rv_likebooklist failed its lookup last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
