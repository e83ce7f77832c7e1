/*
 * Gives typed access to the coupon screen's views under a LinearLayout root: a MagicIndicator, a
 * NestedViewPager and a PageActionBar. inflate builds R.layout.activity_coupon and passes its root
 * to bind. bind looks up the three views in order and either constructs the binding or throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityCouponBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator couponIndicator;

  @NonNull
  public final NestedViewPager couponViewpager;

  @NonNull
  public final PageActionBar pageActionBar;

  /**
   * Stores the views unchecked; bind calls it only once every lookup has returned a view.
   */
  public ActivityCouponBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator couponIndicator, @NonNull NestedViewPager couponViewpager,
      @NonNull PageActionBar pageActionBar) {
    this.rootView = rootView;
    this.couponIndicator = couponIndicator;
    this.couponViewpager = couponViewpager;
    this.pageActionBar = pageActionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the layout's own top view; attaching then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Lookups stop at the first miss: with coupon_indicator absent, id names it and the other two
    // are never searched for.
    missingId: {
      id = R.id.coupon_indicator;
      MagicIndicator couponIndicator = ViewBindings.findChildViewById(rootView, id);
      if (couponIndicator == null) {
        break missingId;
      }

      // The found view is cast to NestedViewPager, so a plain ViewPager under this id throws
      // ClassCastException.
      id = R.id.coupon_viewpager;
      NestedViewPager couponViewpager = ViewBindings.findChildViewById(rootView, id);
      if (couponViewpager == null) {
        break missingId;
      }

      id = R.id.pageActionBar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three views are found.
      return new ActivityCouponBinding((LinearLayout) rootView, couponIndicator, couponViewpager,
          pageActionBar);
    }
    // Resolves the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
