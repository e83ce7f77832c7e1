/*
 * Wraps the views of the forum_activity_main layout: a LinearLayoutCompat root holding a
 * PageActionBar, a MagicIndicator and a NestedViewPager. Both inflate overloads end in bind, which
 * looks up the three children by resource id. It builds the holder only when all three are found,
 * so every field of a returned instance is set.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.NestedViewPager;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.read.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ForumActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final MagicIndicator tabStrip;

  /**
   * Bound from R.id.vp_home_pager, so the field name and the layout id differ; renaming that id in
   * the layout must be matched in bind.
   */
  @NonNull
  public final NestedViewPager viewPager;

  public ForumActivityMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PageActionBar pageActionBar, @NonNull MagicIndicator tabStrip,
      @NonNull NestedViewPager viewPager) {
    this.rootView = rootView;
    this.pageActionBar = pageActionBar;
    this.tabStrip = tabStrip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then adds the root by
   * hand. Calling this with attachToParent true and a null parent fails on addView.
   */
  @NonNull
  public static ForumActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pageActionBar;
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
      NestedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; a root of any other type throws
      // ClassCastException here.
      return new ForumActivityMainBinding((LinearLayoutCompat) rootView, pageActionBar, tabStrip,
          viewPager);
    }
    // id still holds the last id tried, so the message names the missing view. For example, a
    // missing tabStrip yields a name of the form package:id/tabStrip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
