/*
 * Binds a LinearLayout root that holds a RoundTextView, its LinearLayout container, a
 * PageActionBar and an included layout bound through its own CommonRecycleBinding. bind resolves
 * four IDs in order, delegating the included subtree, and constructs the binding only once all
 * four are present. Field names differ from their IDs: commentInput comes from etComment,
 * includedBinding from include, commentInputLayout from llEtComment and actionBar from
 * pageActionBar. When editing the layout, search by ID rather than by field name.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.databinding.CommonRecycleBinding;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class DynamicActivityDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView commentInput;

  @NonNull
  public final CommonRecycleBinding includedBinding;

  @NonNull
  public final LinearLayout commentInputLayout;

  @NonNull
  public final PageActionBar actionBar;

  public DynamicActivityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView commentInput, @NonNull CommonRecycleBinding includedBinding,
      @NonNull LinearLayout commentInputLayout, @NonNull PageActionBar actionBar) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.includedBinding = includedBinding;
    this.commentInputLayout = commentInputLayout;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicActivityDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.etComment;
      RoundTextView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      // Only the presence of the included root is checked here. What that subtree must contain is
      // left to CommonRecycleBinding.bind.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before llEtComment and pageActionBar are looked up, so any exception
      // it throws surfaces before those two are checked.
      CommonRecycleBinding includedBinding = CommonRecycleBinding.bind(include);

      id = R.id.llEtComment;
      LinearLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.pageActionBar;
      PageActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all four lookups succeed. A root of
      // another type throws ClassCastException here.
      return new DynamicActivityDetailsBinding((LinearLayout) rootView, commentInput,
          includedBinding, commentInputLayout, actionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
