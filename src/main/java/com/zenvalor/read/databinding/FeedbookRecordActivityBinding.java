/*
 * Binds a screen whose RelativeLayout root holds a PageActionBar, a SmartRefreshLayout, a
 * RecyclerView and a StatusLayout. Both inflate overloads build the tree from
 * R.layout.feedbook_record_activity and call bind, which resolves the four children in a fixed
 * order. Only a fully resolved tree yields an instance; otherwise bind throws with the first
 * absent view's resource name.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.read.R;

public final class FeedbookRecordActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commonRecycleView;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  @NonNull
  public final StatusLayout commonStatusLayout;

  @NonNull
  public final PageActionBar pageActionBar;

  /**
   * Stores the root and the four views unchecked; bind is the path that validates them.
   */
  public FeedbookRecordActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commonRecycleView, @NonNull SmartRefreshLayout commonRefreshLayout,
      @NonNull StatusLayout commonStatusLayout, @NonNull PageActionBar pageActionBar) {
    this.rootView = rootView;
    this.commonRecycleView = commonRecycleView;
    this.commonRefreshLayout = commonRefreshLayout;
    this.commonStatusLayout = commonStatusLayout;
    this.pageActionBar = pageActionBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbookRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbookRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns this layout's root; addView then attaches it
    // only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.feedbook_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbookRecordActivityBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The page action bar is looked up last, so when it and any earlier view are both absent, the
    // earlier one is reported. Example: with commonStatusLayout absent, id is
    // R.id.commonStatusLayout at the break and page_action_bar is never searched.
    missingId: {
      id = R.id.commonRecycleView;
      RecyclerView commonRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycleView == null) {
        break missingId;
      }

      id = R.id.commonRefreshLayout;
      SmartRefreshLayout commonRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonRefreshLayout == null) {
        break missingId;
      }

      id = R.id.commonStatusLayout;
      StatusLayout commonStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusLayout == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      return new FeedbookRecordActivityBinding((RelativeLayout) rootView, commonRecycleView,
          commonRefreshLayout, commonStatusLayout, pageActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
