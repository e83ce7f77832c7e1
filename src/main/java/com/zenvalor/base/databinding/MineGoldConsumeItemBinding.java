/*
 * Binds the gold consume list item layout to three TextView fields. inflate builds the view and
 * passes it to bind, which finds each child by id and fails fast with the name of the first
 * missing id. The returned object holds the root, cast to RelativeLayout, plus the three views,
 * all final.
 */
package com.zenvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.R;

public final class MineGoldConsumeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView conversionGoldText;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView describeTimeText;

  /**
   * Assigns without validation; bind is the path that rules out null fields.
   */
  public MineGoldConsumeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView conversionGoldText, @NonNull TextView describeText,
      @NonNull TextView describeTimeText) {
    this.rootView = rootView;
    this.conversionGoldText = conversionGoldText;
    this.describeText = describeText;
    this.describeTimeText = describeTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineGoldConsumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineGoldConsumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater never attaches the view itself. Only the addView
    // below attaches it, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_gold_consume_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGoldConsumeItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // findChildViewById searches below the root, so an id carried by the root itself would not
      // satisfy this lookup.
      id = R.id.tv_conversion_gold;
      TextView conversionGoldText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (conversionGoldText == null) {
        break missingId;
      }

      // If tv_describe and tv_describe_time are both missing, the exception names tv_describe,
      // since this check runs first.
      id = R.id.tv_describe;
      TextView describeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.tv_describe_time;
      TextView describeTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (describeTimeText == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new MineGoldConsumeItemBinding((RelativeLayout) rootView, conversionGoldText,
          describeText, describeTimeText);
    }
    // id still holds the value from the failed lookup, because the break happens right after it is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
