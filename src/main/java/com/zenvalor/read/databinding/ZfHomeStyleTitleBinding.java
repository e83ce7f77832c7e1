/*
 * Binds a zf_home_style_title view tree: a LinearLayout root holding three TextViews. inflate
 * builds the tree and passes it to bind. bind casts the root and then finds tvHomeRcTitle,
 * tvHomeRcTitleHint and tvRecommendRight in that order, throwing on the first one absent.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

/**
 * When built by bind, homeItemStyleTitle and rootView refer to the same LinearLayout, since bind
 * uses the root for both.
 */
public final class ZfHomeStyleTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItemStyleTitle;

  @NonNull
  public final TextView tvHomeRcTitle;

  @NonNull
  public final TextView tvHomeRcTitleHint;

  @NonNull
  public final TextView tvRecommendRight;

  public ZfHomeStyleTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItemStyleTitle, @NonNull TextView tvHomeRcTitle,
      @NonNull TextView tvHomeRcTitleHint, @NonNull TextView tvRecommendRight) {
    this.rootView = rootView;
    this.homeItemStyleTitle = homeItemStyleTitle;
    this.tvHomeRcTitle = tvHomeRcTitle;
    this.tvHomeRcTitleHint = tvHomeRcTitleHint;
    this.tvRecommendRight = tvRecommendRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfHomeStyleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfHomeStyleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, so parent only provides layout parameters here.
    // parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.zf_home_style_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfHomeStyleTitleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break out of missingId, it names the absent view in
    // the exception.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any child
      // lookup runs.
      LinearLayout homeItemStyleTitle = (LinearLayout) rootView;

      id = R.id.tvHomeRcTitle;
      TextView tvHomeRcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRcTitle == null) {
        break missingId;
      }

      id = R.id.tvHomeRcTitleHint;
      TextView tvHomeRcTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRcTitleHint == null) {
        break missingId;
      }

      id = R.id.tvRecommendRight;
      TextView tvRecommendRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendRight == null) {
        break missingId;
      }

      return new ZfHomeStyleTitleBinding((LinearLayout) rootView, homeItemStyleTitle, tvHomeRcTitle,
          tvHomeRcTitleHint, tvRecommendRight);
    }
    // If only tvRecommendRight is missing, the two earlier lookups succeed and the message names
    // tvRecommendRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
