/*
 * Wraps the view tree of the fragment_gold_exchange layout in typed references that never change.
 * Either inflate overload builds the tree from the layout resource, adds it to a parent if asked,
 * and passes the root to bind. bind looks up four children by ID and then either returns a holder
 * of them plus the root, or throws. Callers use getRoot as the view to show and the public fields
 * to reach the children.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.NestedViewPager;
import com.zenvalor.read.R;
import com.zenvalor.read.widget.CustomWelfareExchangeTopView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentGoldExchangeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomWelfareExchangeTopView exchangeTopView;

  @NonNull
  public final LinearLayout lltabStrip;

  @NonNull
  public final MagicIndicator tabStrip;

  @NonNull
  public final NestedViewPager vpHomePager;

  public FragmentGoldExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomWelfareExchangeTopView exchangeTopView, @NonNull LinearLayout lltabStrip,
      @NonNull MagicIndicator tabStrip, @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.exchangeTopView = exchangeTopView;
    this.lltabStrip = lltabStrip;
    this.tabStrip = tabStrip;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach set to false. This lets the inflater build
    // the root's layout params from parent, while the call still returns the inflated root rather
    // than parent. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_gold_exchange, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldExchangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to the ID that failed, and later
    // children are never checked. For example, if lltabStrip and tabStrip are both absent, the
    // message names lltabStrip.
    missingId: {
      id = R.id.exchangeTopView;
      CustomWelfareExchangeTopView exchangeTopView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTopView == null) {
        break missingId;
      }

      id = R.id.lltabStrip;
      LinearLayout lltabStrip = ViewBindings.findChildViewById(rootView, id);
      if (lltabStrip == null) {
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

      // The root is cast to RelativeLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentGoldExchangeBinding((RelativeLayout) rootView, exchangeTopView,
          lltabStrip, tabStrip, vpHomePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
