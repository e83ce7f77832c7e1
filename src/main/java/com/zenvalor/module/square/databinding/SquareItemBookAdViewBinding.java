/*
 * Binds the square_item_book_ad_view layout, whose LinearLayout root must contain a SubjectAdView
 * child with the id subjectAdView. inflate builds the tree and delegates to bind, which either
 * returns the binding or throws, naming the missing id.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.module.pexin.view.SubjectAdView;
import com.zenvalor.module.square.R;

public final class SquareItemBookAdViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubjectAdView subjectAdView;

  public SquareItemBookAdViewBinding(@NonNull LinearLayout rootView,
      @NonNull SubjectAdView subjectAdView) {
    this.rootView = rootView;
    this.subjectAdView = subjectAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareItemBookAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareItemBookAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true the view is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.square_item_book_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareItemBookAdViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.subjectAdView;
      SubjectAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child is found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new SquareItemBookAdViewBinding((LinearLayout) rootView, adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
