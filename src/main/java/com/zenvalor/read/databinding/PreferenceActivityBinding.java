/*
 * Gives typed access to the ten child views of the preference_activity layout, whose root is a
 * RelativeLayout: four ImageViews, two RelativeLayouts, a LinearLayout, a RecyclerView, a page
 * action bar and a RoundTextView. Both inflate overloads hand the new root to bind, which resolves
 * the views one by one and throws on the first id it cannot find. A binding that bind returns
 * therefore has every field set.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

/**
 * Fields are final and fixed at construction, so they keep referring to the views found at bind
 * time.
 */
public final class PreferenceActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBoy;

  @NonNull
  public final ImageView ivBoyBg;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivFemaleBg;

  @NonNull
  public final LinearLayout llLikeTitle;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final RelativeLayout rlBoy;

  @NonNull
  public final RelativeLayout rlFemale;

  @NonNull
  public final RecyclerView rvAgeitem;

  @NonNull
  public final RoundTextView tvSubmit;

  public PreferenceActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBoy,
      @NonNull ImageView ivBoyBg, @NonNull ImageView ivFemale, @NonNull ImageView ivFemaleBg,
      @NonNull LinearLayout llLikeTitle, @NonNull PageActionBar pageActionBar,
      @NonNull RelativeLayout rlBoy, @NonNull RelativeLayout rlFemale,
      @NonNull RecyclerView rvAgeitem, @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
    this.ivBoy = ivBoy;
    this.ivBoyBg = ivBoyBg;
    this.ivFemale = ivFemale;
    this.ivFemaleBg = ivFemaleBg;
    this.llLikeTitle = llLikeTitle;
    this.pageActionBar = pageActionBar;
    this.rlBoy = rlBoy;
    this.rlFemale = rlFemale;
    this.rvAgeitem = rvAgeitem;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the RelativeLayout that the child fields were looked up under.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach the result.
   */
  @NonNull
  public static PreferenceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; the parent, when
    // given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.preference_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this order; for example, if iv_female and tv_submit are both absent,
      // the message names iv_female, because the block is left at the first failure.
      id = R.id.iv_boy;
      ImageView ivBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivBoy == null) {
        break missingId;
      }

      id = R.id.iv_boy_bg;
      ImageView ivBoyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoyBg == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_female_bg;
      ImageView ivFemaleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleBg == null) {
        break missingId;
      }

      id = R.id.llLikeTitle;
      LinearLayout llLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLikeTitle == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.rl_boy;
      RelativeLayout rlBoy = ViewBindings.findChildViewById(rootView, id);
      if (rlBoy == null) {
        break missingId;
      }

      id = R.id.rl_female;
      RelativeLayout rlFemale = ViewBindings.findChildViewById(rootView, id);
      if (rlFemale == null) {
        break missingId;
      }

      id = R.id.rv_ageitem;
      RecyclerView rvAgeitem = ViewBindings.findChildViewById(rootView, id);
      if (rvAgeitem == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new PreferenceActivityBinding((RelativeLayout) rootView, ivBoy, ivBoyBg, ivFemale,
          ivFemaleBg, llLikeTitle, pageActionBar, rlBoy, rlFemale, rvAgeitem, tvSubmit);
    }
    // Only a break reaches this point, so id is the first missing view, reported by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
