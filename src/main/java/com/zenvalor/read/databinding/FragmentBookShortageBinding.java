/*
 * Binds the fragment_book_shortage layout, whose root is a StatusLayout that contains a
 * SwipeRefreshLayout and a RecyclerView. bind looks up the two children by id and reuses the root
 * itself as the statusLayout field. As a result, rootView and statusLayout are the same object.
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

public final class FragmentBookShortageBinding implements ViewBinding {
  @NonNull
  public final StatusLayout rootView;

  @NonNull
  public final RecyclerView bookShortageList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Parameters list refreshLayout before bookShortageList, the reverse of the field order; the
   * call in bind follows this parameter order.
   */
  public FragmentBookShortageBinding(@NonNull StatusLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView bookShortageList,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.bookShortageList = bookShortageList;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookShortageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookShortageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root. When attaching is
    // requested, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_shortage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookShortageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The RecyclerView is found under the id rl_book_shortage and stored as bookShortageList.
      id = R.id.rl_book_shortage;
      RecyclerView bookShortageList = ViewBindings.findChildViewById(rootView, id);
      if (bookShortageList == null) {
        break missingId;
      }

      // The root is reused rather than searched for; a root of any other type makes this cast
      // throw ClassCastException.
      StatusLayout statusLayout = (StatusLayout) rootView;

      return new FragmentBookShortageBinding((StatusLayout) rootView, refreshLayout,
          bookShortageList, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
