/*
 * Binds the zf_home_fragment layout, a RelativeLayout root with an AppCompatImageView, a
 * LinearLayout, a StatusLayout, a MagicIndicator, a plain View and a NestedViewPager, to final
 * typed fields. inflate builds the view tree and hands its root to bind; bind can also be given a
 * tree inflated elsewhere. Construction happens only after all six children are found, so no field
 * of a returned binding is null, and the first absent child ends bind with a NullPointerException
 * carrying its resource name.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.NestedViewPager;
import com.zenvalor.read.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ZfHomeFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout lltabStrip;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final MagicIndicator tabStrip;

  @NonNull
  public final View view;

  @NonNull
  public final NestedViewPager vpHomePager;

  public ZfHomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout lltabStrip,
      @NonNull StatusLayout statusLayout, @NonNull MagicIndicator tabStrip, @NonNull View view,
      @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.lltabStrip = lltabStrip;
    this.statusLayout = statusLayout;
    this.tabStrip = tabStrip;
    this.view = view;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, never parent, because attachToRoot is false; parent only lends
    // its layout params.
    View root = inflater.inflate(R.layout.zf_home_fragment, parent, false);
    // parent must be non-null when attachToParent is true. Adding precedes bind, so a bind failure
    // leaves the new root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfHomeFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lltabStrip;
      LinearLayout lltabStrip = ViewBindings.findChildViewById(rootView, id);
      if (lltabStrip == null) {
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

      id = R.id.view;
      // Typed as plain View, so a view of any kind with this id satisfies the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; all six children are already
      // known non-null here.
      return new ZfHomeFragmentBinding((RelativeLayout) rootView, ivSearch, lltabStrip, statusLayout,
          tabStrip, view, vpHomePager);
    }
    // id still holds the value set just before the failing break, e.g. R.id.statusLayout when
    // lltabStrip was found but statusLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
