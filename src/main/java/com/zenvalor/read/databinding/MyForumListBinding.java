/*
 * Binds the LinearLayout root of the my_forum_list layout and its RecyclerView, SmartRefreshLayout
 * and StatusLayout, found under the ids commonRecycleView, commonRefreshLayout and
 * commonStatusLayout. inflate produces the tree and bind checks each lookup, so a binding from
 * inflate or bind always has all three views. The structure matches MyDynamicFragmentBinding apart
 * from the layout it inflates.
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
import com.zenvalor.read.R;
import com.zenvalor.base.widget.StatusLayout;

public final class MyForumListBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final StatusLayout statusLayout;

  public MyForumListBinding(LinearLayout rootLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, StatusLayout statusLayout) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyForumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the root are ignored until some container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root; attaching via addView requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.my_forum_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyForumListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first lookup to return null ends the block, and the exception names that id, so a
      // missing commonRecycleView hides any later absences.
      id = R.id.commonRecycleView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      return new MyForumListBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
