/*
 * Gives typed access to the book list category screen's views, found under a LinearLayout root: a
 * RecyclerView, a StatusLayout, a PageActionBar and a SmartRefreshLayout. inflate builds the
 * layout and passes its root to bind. bind finds each view by id in order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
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
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.read.R;

public final class ActivityBookListCategoryBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Stores the views without checking them; bind calls it only after all four lookups succeed.
   */
  public ActivityBookListCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycleView, @NonNull StatusLayout mStatusLayout,
      @NonNull PageActionBar pageActionBar, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.mRecycleView = mRecycleView;
    this.mStatusLayout = mStatusLayout;
    this.pageActionBar = pageActionBar;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root stays this layout's top view; a true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_book_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookListCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // If pageActionBar is absent, id still holds R.id.pageActionBar when the block exits, so the
    // message names it, and smartRefresh is never looked up.
    missingId: {
      id = R.id.mRecycleView;
      RecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.pageActionBar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // passed.
      return new ActivityBookListCategoryBinding((LinearLayout) rootView, mRecycleView,
          mStatusLayout, pageActionBar, smartRefresh);
    }
    // Converts the id into its resource name so the exception text says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
