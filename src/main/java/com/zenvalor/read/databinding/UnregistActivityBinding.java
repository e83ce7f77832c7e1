/*
 * Wraps the unregist_activity layout, a LinearLayout root with a PageActionBar and a FrameLayout
 * named container. bind resolves container before page_action_bar and builds the binding only when
 * both exist; callers then use getRoot as the screen content and reach the two views through the
 * fields.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.read.R;

/**
 * <p>注销账号</p>
 */


public final class UnregistActivityBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the FrameLayout itself is bound; views added into it later cannot be reached through this
   * class.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PageActionBar pageActionBar;

  public UnregistActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull PageActionBar pageActionBar) {
    this.rootView = rootView;
    this.container = container;
    this.pageActionBar = pageActionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnregistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnregistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach; attachToParent true triggers addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.unregist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnregistActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, id still holds container at the break, so the error names
      // container and not page_action_bar.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayout.
      return new UnregistActivityBinding((LinearLayout) rootView, container, pageActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
