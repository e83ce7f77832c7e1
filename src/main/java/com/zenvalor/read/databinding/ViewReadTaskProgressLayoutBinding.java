/*
 * Gives typed access to the view_read_task_progress_layout tree, a RelativeLayout root holding a
 * ProgressBar and a TextView. Either inflate overload passes the inflated root to bind, which
 * finds both children by ID. bind returns a binding, or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

/**
 * A view binding for the view_read_task_progress_layout layout
 */
public final class ViewReadTaskProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView readTimeText;

  public ViewReadTaskProgressLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView readTimeText) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.readTimeText = readTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewReadTaskProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters are created for the root, so layout_ attributes on
    // the root element are dropped until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadTaskProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root while letting a non-null parent supply its
    // layout parameters. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_read_task_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadTaskProgressLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    missingId: {
      // readTaskProgress is searched first, so when both children are missing the exception names
      // readTaskProgress, not tvReadTime.
      id = R.id.readTaskProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvReadTime;
      TextView readTimeText = ViewBindings.findChildViewById(rootView, id);
      if (readTimeText == null) {
        break missingId;
      }

      return new ViewReadTaskProgressLayoutBinding((RelativeLayout) rootView, progressBar,
          readTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
