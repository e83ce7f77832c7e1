/*
 * Turns a lorvolix_buy_activity view tree into typed references. inflate creates the tree and
 * delegates to bind, which casts the root and then looks up two progress bars by id. bind either
 * returns a fully populated binding or throws, so its callers never see a partly filled one.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

/**
 * View binding for lorvolix_buy_activity. container is the root FrameLayout itself, and the two
 * progress bars are found by id.
 */
public final class LorvolixBuyActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar firstProgressBar;

  @NonNull
  public final ProgressBar secondProgressBar;

  public LorvolixBuyActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ProgressBar firstProgressBar,
      @NonNull ProgressBar secondProgressBar) {
    this.rootView = rootView;
    this.container = container;
    this.firstProgressBar = firstProgressBar;
    this.secondProgressBar = secondProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorvolixBuyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorvolixBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, though parent still supplies layout
    // parameters. attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.lorvolix_buy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorvolixBuyActivityBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched for. Breaking out of missingId
    // therefore lets the code after the block name exactly the view that was absent.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
      // any id lookup.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.progressBar2;
      ProgressBar firstProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (firstProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar secondProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      return new LorvolixBuyActivityBinding((FrameLayout) rootView, container, firstProgressBar,
          secondProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
