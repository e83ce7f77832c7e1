/*
 * Binds the recommend title layout: a LinearLayout root with three TextView children found by id.
 * inflate creates the tree, and bind checks tvHomeRcTitle, tvHomeRcTitleHint and tvRecommendRight
 * in that order, throwing on the first one absent. The content field is the root itself, not a
 * separate child.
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

public final class IncViewRecommendTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvHomeRcTitle;

  @NonNull
  public final TextView tvHomeRcTitleHint;

  @NonNull
  public final TextView tvRecommendRight;

  public IncViewRecommendTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView tvHomeRcTitle,
      @NonNull TextView tvHomeRcTitleHint, @NonNull TextView tvRecommendRight) {
    this.rootView = rootView;
    this.content = content;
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
  public static IncViewRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncViewRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params and attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inc_view_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncViewRecommendTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content comes from casting the root, so it is the same object as rootView. This step reads
      // no id, and a root other than a LinearLayout throws ClassCastException before any lookup
      // runs.
      LinearLayout content = (LinearLayout) rootView;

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

      return new IncViewRecommendTitleBinding((LinearLayout) rootView, content, tvHomeRcTitle,
          tvHomeRcTitleHint, tvRecommendRight);
    }
    // Reached only through break missingId, when id holds the failed lookup's id. For example, if
    // the title exists but the hint does not, the message carries the resource name of
    // tvHomeRcTitleHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
