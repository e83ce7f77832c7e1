/*
 * Holds typed references to the views of the activity_subscription layout: a page action bar, a
 * MagicIndicator tab strip and a NestedViewPager. The inflate overloads create the layout and
 * delegate to bind. bind locates the three views by id under the root and constructs the binding.
 * A missing view ends binding with a NullPointerException that carries its resource name.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.NestedViewPager;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.read.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final MagicIndicator tabStrip;

  @NonNull
  public final NestedViewPager vpHomePager;

  public ActivitySubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull PageActionBar pageActionBar, @NonNull MagicIndicator tabStrip,
      @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.pageActionBar = pageActionBar;
    this.tabStrip = tabStrip;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the layout root rather than parent.
    // It is then added to parent only when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The checks go in this order. If page_action_bar resolves but tabStrip does not, id equals
    // R.id.tabStrip at the break and the thrown message names tabStrip.
    missingId: {
      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.tabStrip;
      MagicIndicator tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // All three views were found by this point. The root is cast to LinearLayout, so a
      // differently typed root throws ClassCastException here.
      return new ActivitySubscriptionBinding((LinearLayout) rootView, pageActionBar, tabStrip,
          vpHomePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
