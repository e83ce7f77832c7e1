/*
 * Binds the find_fragment layout, a LinearLayout root holding a search icon, a title bar, a
 * MagicIndicator tab strip and a NestedViewPager. inflate creates the layout and passes its root
 * to bind. bind looks up the four views in order and stops at the first one that is absent. The
 * constructor only stores what bind found, and getRoot returns the root LinearLayout.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.NestedViewPager;
import com.zenvalor.read.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FindFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * The title bar is itself a LinearLayout, so it is a second container inside the root of the
   * same class.
   */
  @NonNull
  public final LinearLayout rlTitlebar;

  /**
   * MagicIndicator comes from the external net.lucode.hackware library, not from the project's
   * widget package.
   */
  @NonNull
  public final MagicIndicator tabStrip;

  @NonNull
  public final NestedViewPager vpHomePager;

  public FindFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout rlTitlebar, @NonNull MagicIndicator tabStrip,
      @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.rlTitlebar = rlTitlebar;
    this.tabStrip = tabStrip;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, reaches bind. Attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.find_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // The ids mix underscores (iv_search, rl_titlebar, vp_home_pager) with tabStrip, and the
      // fields use camel case throughout.
      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      LinearLayout rlTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitlebar == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after the four
      // lookups have passed.
      return new FindFragmentBinding((LinearLayout) rootView, ivSearch, rlTitlebar, tabStrip,
          vpHomePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
