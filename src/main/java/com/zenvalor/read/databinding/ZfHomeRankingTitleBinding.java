/*
 * Binds the zf_home_ranking_title layout, whose LinearLayout root holds three RoundTextViews and a
 * TextView, to typed fields. The inflate methods create the tree and pass its root to bind, which
 * checks the four children in order and constructs the binding only when all are present,
 * otherwise throwing NullPointerException with the missing id's name. The root is exposed twice,
 * as rootView and containerLayout, both referring to the same LinearLayout.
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

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class ZfHomeRankingTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RoundTextView tvHomeRcTitle;

  @NonNull
  public final RoundTextView tvHomeRcTitleOne;

  @NonNull
  public final RoundTextView tvHomeRcTitleTwo;

  @NonNull
  public final TextView tvRecommendRight;

  public ZfHomeRankingTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull RoundTextView tvHomeRcTitle,
      @NonNull RoundTextView tvHomeRcTitleOne, @NonNull RoundTextView tvHomeRcTitleTwo,
      @NonNull TextView tvRecommendRight) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tvHomeRcTitle = tvHomeRcTitle;
    this.tvHomeRcTitleOne = tvHomeRcTitleOne;
    this.tvHomeRcTitleTwo = tvHomeRcTitleTwo;
    this.tvRecommendRight = tvRecommendRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfHomeRankingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given, so nothing is attached and the root's layout params
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfHomeRankingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than parent; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.zf_home_ranking_title, parent, false);
    // A true flag requires a non-null parent; the root is attached before bind, so it remains in
    // parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfHomeRankingTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // containerLayout is the root itself, cast rather than looked up, so it cannot be missing;
      // the cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tvHomeRcTitle;
      RoundTextView tvHomeRcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRcTitle == null) {
        break missingId;
      }

      id = R.id.tvHomeRcTitleOne;
      RoundTextView tvHomeRcTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRcTitleOne == null) {
        break missingId;
      }

      id = R.id.tvHomeRcTitleTwo;
      RoundTextView tvHomeRcTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRcTitleTwo == null) {
        break missingId;
      }

      id = R.id.tvRecommendRight;
      TextView tvRecommendRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendRight == null) {
        break missingId;
      }

      return new ZfHomeRankingTitleBinding((LinearLayout) rootView, containerLayout, tvHomeRcTitle,
          tvHomeRcTitleOne, tvHomeRcTitleTwo, tvRecommendRight);
    }
    // id holds the lookup that failed; with tvHomeRcTitle found but tvHomeRcTitleOne missing, the
    // message names R.id.tvHomeRcTitleOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
