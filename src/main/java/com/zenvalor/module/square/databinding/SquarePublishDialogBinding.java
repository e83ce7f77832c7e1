/*
 * Binds the square_publish_dialog layout to typed fields. The layout is a FrameLayout holding a
 * close button, a date label and three shape layouts for book list, subject and trend. inflate
 * builds the tree and hands its root to bind. bind resolves the five children in order, reports
 * the first missing one by resource name, and otherwise calls the constructor. rootView and
 * rootFrame both end up referring to the same root view.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.zenvalor.module.square.R;

public final class SquarePublishDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout bookListLayout;

  @NonNull
  public final ShapeFrameLayout closeButton;

  @NonNull
  public final TextView date;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ShapeLinearLayout subjectLayout;

  @NonNull
  public final ShapeLinearLayout trendLayout;

  public SquarePublishDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout bookListLayout, @NonNull ShapeFrameLayout closeButton,
      @NonNull TextView date, @NonNull FrameLayout rootFrame,
      @NonNull ShapeLinearLayout subjectLayout, @NonNull ShapeLinearLayout trendLayout) {
    this.rootView = rootView;
    this.bookListLayout = bookListLayout;
    this.closeButton = closeButton;
    this.date = date;
    this.rootFrame = rootFrame;
    this.subjectLayout = subjectLayout;
    this.trendLayout = trendLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquarePublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquarePublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params without adding
    // it. Attaching happens below only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.square_publish_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquarePublishDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The ids carry a publish_ prefix and differ from the field names. publish_book_list_sllt
    // feeds bookListLayout, publish_close_bt feeds closeButton, and publish_date feeds date.
    // publish_subject_sllt and publish_trend_sllt feed subjectLayout and trendLayout.
    missingId: {
      id = R.id.publish_book_list_sllt;
      ShapeLinearLayout bookListLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookListLayout == null) {
        break missingId;
      }

      id = R.id.publish_close_bt;
      ShapeFrameLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.publish_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // This step has no lookup and leaves id unchanged, so it cannot trigger the missing-view
      // path. A root that is not a FrameLayout throws ClassCastException here, before
      // subjectLayout is checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.publish_subject_sllt;
      ShapeLinearLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.publish_trend_sllt;
      ShapeLinearLayout trendLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendLayout == null) {
        break missingId;
      }

      // rootView and rootFrame receive the same root, cast twice, so both fields reference one
      // FrameLayout.
      return new SquarePublishDialogBinding((FrameLayout) rootView, bookListLayout, closeButton,
          date, rootFrame, subjectLayout, trendLayout);
    }
    // For example, if publish_trend_sllt is absent, id still holds that id from its last
    // assignment. The message then names publish_trend_sllt in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
