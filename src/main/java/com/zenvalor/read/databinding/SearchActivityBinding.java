/*
 * Binds the search_activity layout: a LinearLayout root holding a banner ad view, an included
 * label layout and a RecyclerView. inflate builds the tree and calls bind, which finds each child
 * by id in order and throws a NullPointerException naming the first missing one. The included
 * layout is bound by LabelLayoutBinding, so its own children are reached through the labelLayout
 * field, not through fields here.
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

import com.zenvalor.module.pexin.view.BannerAdView;
import com.zenvalor.read.R;

public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerAdView bannerAd;

  /**
   * A nested binding, not a view; call getRoot on it to reach the included view.
   */
  @NonNull
  public final LabelLayoutBinding labelLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull BannerAdView bannerAd,
      @NonNull LabelLayoutBinding labelLayout, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.labelLayout = labelLayout;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_ad;
      BannerAdView bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      // The included layout is first found as a plain View by its id, then handed to
      // LabelLayoutBinding.bind to bind its children.
      id = R.id.labelLayoutLl;
      View labelLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (labelLayoutLl == null) {
        break missingId;
      }
      LabelLayoutBinding labelLayout = LabelLayoutBinding.bind(labelLayoutLl);

      // Same object as rootView; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SearchActivityBinding((LinearLayout) rootView, bannerAd, labelLayout, rootLayout,
          recyclerView);
    }
    // Reached only by a break; id then holds the first id in this order whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
