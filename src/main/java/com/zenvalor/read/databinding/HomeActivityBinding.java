/*
 * Binds the home screen layout: a navigation RecyclerView, a reward hint text and a
 * NoScrollViewPager, all under a RelativeLayout root. inflate builds the tree and passes it to
 * bind, which finds the three children once and stores them in final fields. If any child is
 * absent, bind throws instead of returning a partial binding.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.NoScrollViewPager;
import com.zenvalor.read.R;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvHomeNavigation;

  @NonNull
  public final TextView tvReceiveRewardHint;

  @NonNull
  public final NoScrollViewPager vpHomePager;

  public HomeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvHomeNavigation, @NonNull TextView tvReceiveRewardHint,
      @NonNull NoScrollViewPager vpHomePager) {
    this.rootView = rootView;
    this.rvHomeNavigation = rvHomeNavigation;
    this.tvReceiveRewardHint = tvReceiveRewardHint;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is always the layout root. It is added to the
    // parent only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaks out on the first missing child with id left at that child. For example, if
    // vp_home_pager is absent, the first two lookups pass and the message names vp_home_pager.
    missingId: {
      id = R.id.rv_home_navigation;
      RecyclerView rvHomeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeNavigation == null) {
        break missingId;
      }

      id = R.id.tv_receive_reward_hint;
      TextView tvReceiveRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveRewardHint == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NoScrollViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout root of another type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new HomeActivityBinding((RelativeLayout) rootView, rvHomeNavigation,
          tvReceiveRewardHint, vpHomePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
