/*
 * Binds the item_listen_recommend layout, whose ScaleLinearLayout root holds a RecyclerView found
 * by id. The root is exposed twice, as rootView and as container, and both refer to the same
 * object. The inflate overloads lead into bind, where these references are resolved.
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

import com.zenvalor.base.widget.layout.ScaleLinearLayout;
import com.zenvalor.read.R;

public final class ItemListenRecommendBinding implements ViewBinding {
  @NonNull
  public final ScaleLinearLayout rootView;

  @NonNull
  public final ScaleLinearLayout container;

  @NonNull
  public final RecyclerView itemRecycleView;

  /**
   * The constructor takes the RecyclerView before the container, the reverse of the field order,
   * so arguments must follow the parameter order.
   */
  public ItemListenRecommendBinding(@NonNull ScaleLinearLayout rootView,
      @NonNull RecyclerView itemRecycleView, @NonNull ScaleLinearLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.itemRecycleView = itemRecycleView;
  }

  @Override
  @NonNull
  public ScaleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_listen_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemRecycleView;
      RecyclerView itemRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycleView == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself. A root that is not a
      // ScaleLinearLayout fails here with ClassCastException, after the RecyclerView lookup has
      // already succeeded.
      ScaleLinearLayout container = (ScaleLinearLayout) rootView;

      return new ItemListenRecommendBinding((ScaleLinearLayout) rootView, itemRecycleView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
