/*
 * Binds the read_history_recommend_activity layout to typed fields: a root RelativeLayout, a
 * status layout, an action bar, a list and a refresh container. It uses the same four child IDs as
 * the read history binding but inflates a different layout. The inflate overloads produce the view
 * tree, and bind resolves the children in a fixed order, failing fast on the first one absent.
 * Every field is final and set once.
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

/**
 * ViewBinding for {@link com.zenvalor.read.R.layout.read_history_recommend_activity}.
 */
public final class ReadHistoryRecommendActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final PageActionBar actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The constructor accepts the views without validation. Only bind ensures that each of them was
   * actually found under the root.
   */
  public ReadHistoryRecommendActivityBinding(@NonNull RelativeLayout rootLayout,
      @NonNull StatusLayout statusLayout, @NonNull PageActionBar actionBar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.statusLayout = statusLayout;
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReadHistoryRecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadHistoryRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this layout's root, not the parent, is returned. It
    // is attached manually afterwards, and only if asked, in which case parent cannot be null.
    View root = inflater.inflate(R.layout.read_history_recommend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadHistoryRecommendActivityBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which ID is reported when several are missing. For
    // example, if both recycler_view and refreshLayout are absent, only recycler_view is named.
    missingId: {
      id = R.id.hl_status_hint;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a different root type fails here
      // with ClassCastException.
      return new ReadHistoryRecommendActivityBinding((RelativeLayout) rootView, statusLayout,
          actionBar, recyclerView, refreshLayout);
    }
    // id still holds the ID whose lookup failed, and it is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
