/*
 * Binds the all_book_activity layout, holding references to a finish icon, a title bar, a status
 * layout, a tab indicator and a nested view pager under a LinearLayoutCompat root. Both inflate
 * overloads create the tree and delegate to bind. bind resolves five children in a fixed order and
 * throws on the first one absent. On success the constructor stores each reference once in a final
 * field.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.NestedViewPager;
import com.zenvalor.read.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AllBookActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView finishIcon;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final MagicIndicator tabStrip;

  @NonNull
  public final NestedViewPager homePager;

  public AllBookActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView finishIcon, @NonNull RelativeLayout titleBar,
      @NonNull StatusLayout statusLayout, @NonNull MagicIndicator tabStrip,
      @NonNull NestedViewPager homePager) {
    this.rootView = rootView;
    this.finishIcon = finishIcon;
    this.titleBar = titleBar;
    this.statusLayout = statusLayout;
    this.tabStrip = tabStrip;
    this.homePager = homePager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AllBookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root stays detached, and its layout params are not
    // built for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllBookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so that layout params fit it. Attaching waits for
    // addView, which runs only when attachToParent is true and then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.all_book_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllBookActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // Example: if the finish icon and title bar resolve but statusLayout does not, id equals
      // R.id.statusLayout at the break. tabStrip and vp_home_pager are never looked up, and the
      // error names statusLayout.
      id = R.id.iv_finsh;
      AppCompatImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tabStrip;
      MagicIndicator tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws after all lookups have
      // succeeded.
      return new AllBookActivityBinding((LinearLayoutCompat) rootView, finishIcon, titleBar,
          statusLayout, tabStrip, homePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
