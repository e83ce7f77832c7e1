/*
 * Builds typed references for a lorvolix_cat_activity view tree. inflate creates it and hands the
 * root to bind, which casts it to FrameLayout and then resolves textView, textView2 and textView3
 * by id. Lookups run in that order and stop at the first absent view, so a binding is returned
 * only when all three exist.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

/**
 * View binding for lorvolix_cat_activity. container is the root FrameLayout, and three TextViews
 * are found under it by id.
 */
public final class LorvolixCatActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  public LorvolixCatActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.container = container;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorvolixCatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorvolixCatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and parent only lends layout parameters. Attaching with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.lorvolix_cat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorvolixCatActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookups means a root of another type fails with ClassCastException
      // first.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new LorvolixCatActivityBinding((FrameLayout) rootView, container, textView, textView2,
          textView3);
    }
    // If textView2 is absent, id still holds R.id.textView2. The message then names that entry in
    // the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
