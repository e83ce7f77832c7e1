/*
 * Binds the switch_button layout: a RelativeLayout root with a left text, a right text and a
 * ranking text. bind looks these three up by id in the order left, right, ranking. It treats the
 * root itself as containerLayout, so two fields point at the same view. Any missing child ends in
 * a NullPointerException naming the first id not found.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class SwitchButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final AppCompatTextView rankingText;

  @NonNull
  public final AppCompatTextView rightText;

  /**
   * Arguments are taken as left, right, container, ranking, which is not the order the fields are
   * declared in. Match this signature when calling the constructor directly.
   */
  public SwitchButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView leftText, @NonNull AppCompatTextView rightText,
      @NonNull RelativeLayout containerLayout, @NonNull AppCompatTextView rankingText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.containerLayout = containerLayout;
    this.rankingText = rankingText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the parent only shapes layout parameters. Attaching is done by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.switch_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchButtonBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.left_tv;
      AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_tv;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The root cast sits between lookups. With a non-RelativeLayout root and both side texts
      // present, it throws ClassCastException before tv_ranking is ever checked.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tv_ranking;
      AppCompatTextView rankingText = ViewBindings.findChildViewById(rootView, id);
      if (rankingText == null) {
        break missingId;
      }

      return new SwitchButtonBinding((RelativeLayout) rootView, leftText, rightText,
          containerLayout, rankingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
