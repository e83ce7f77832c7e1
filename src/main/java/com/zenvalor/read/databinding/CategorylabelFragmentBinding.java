/*
 * Binds the categorylabel_fragment layout, whose LinearLayout root holds two TagFlowLayout views,
 * a StatusLayout, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind,
 * which resolves the five children by id once and keeps them with the root in final fields. If a
 * child is missing, bind throws a NullPointerException naming the first id it could not find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.flowlayout.TagFlowLayout;
import com.zenvalor.read.R;

public final class CategorylabelFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout bookNumber;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final RecyclerView rlBooList;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TagFlowLayout serialStatus;

  public CategorylabelFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout bookNumber, @NonNull StatusLayout hlStatusHint,
      @NonNull RecyclerView rlBooList, @NonNull SmartRefreshLayout rlStatusRefresh,
      @NonNull TagFlowLayout serialStatus) {
    this.rootView = rootView;
    this.bookNumber = bookNumber;
    this.hlStatusHint = hlStatusHint;
    this.rlBooList = rlBooList;
    this.rlStatusRefresh = rlStatusRefresh;
    this.serialStatus = serialStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorylabelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorylabelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is left to the step below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.categorylabel_fragment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorylabelFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out and is reported by id.
    int id;
    // Lookups run in field order. If serialStatus is the only child missing, the first four
    // succeed, id ends as R.id.serialStatus, and the exception reports that name.
    missingId: {
      id = R.id.bookNumber;
      TagFlowLayout bookNumber = ViewBindings.findChildViewById(rootView, id);
      if (bookNumber == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.rl_booList;
      RecyclerView rlBooList = ViewBindings.findChildViewById(rootView, id);
      if (rlBooList == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.serialStatus;
      TagFlowLayout serialStatus = ViewBindings.findChildViewById(rootView, id);
      if (serialStatus == null) {
        break missingId;
      }

      // Reached only after all five children are found.
      return new CategorylabelFragmentBinding((LinearLayout) rootView, bookNumber, hlStatusHint,
          rlBooList, rlStatusRefresh, serialStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
