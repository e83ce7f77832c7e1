/*
 * Wraps a zf_item_bookcase_ad_view view tree that exposes only its LinearLayout root. inflate
 * builds it, and bind checks the root for null and casts it.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.read.R;

public final class ZfItemBookcaseAdViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ZfItemBookcaseAdViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfItemBookcaseAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfItemBookcaseAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.zf_item_bookcase_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfItemBookcaseAdViewBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException naming rootView. A root that is not a LinearLayout
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZfItemBookcaseAdViewBinding((LinearLayout) rootView);
  }
}
