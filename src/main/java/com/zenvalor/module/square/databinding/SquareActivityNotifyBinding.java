/*
 * Binds the square_activity_notify layout's PageActionBar and reward-hint TextView under a
 * RelativeLayout root. Both inflate overloads inflate the layout and pass the root to bind, which
 * either returns a binding holding both views or throws for the first one missing.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.module.square.R;

public final class SquareActivityNotifyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final TextView tvRewardHint;

  public SquareActivityNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull PageActionBar pageActionBar, @NonNull TextView tvRewardHint) {
    this.rootView = rootView;
    this.pageActionBar = pageActionBar;
    this.tvRewardHint = tvRewardHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation, and addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.square_activity_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareActivityNotifyBinding bind(@NonNull View rootView) {
    int id;
    // pageActionBar is checked before tv_reward_hint, so if both are missing the message names
    // pageActionBar.
    missingId: {
      id = R.id.pageActionBar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.tv_reward_hint;
      TextView tvRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws a ClassCastException.
      return new SquareActivityNotifyBinding((RelativeLayout) rootView, pageActionBar,
          tvRewardHint);
    }
    // The numeric id left by the failed lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
