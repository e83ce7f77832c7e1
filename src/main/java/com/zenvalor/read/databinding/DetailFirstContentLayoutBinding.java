/*
 * Gives typed access to the detail_first_content_layout views. inflate builds the tree from the
 * layout and calls bind. bind looks up five required descendants by id, in field order, before the
 * constructor stores them with the LinearLayout root. Any absent id stops binding with a
 * NullPointerException that names it.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.read.R;

public final class DetailFirstContentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView continueReadStv;

  @NonNull
  public final FrameLayout detailFirstContentFt;

  @NonNull
  public final MediumBoldTextView detailFirstTitleTv;

  @NonNull
  public final TextView firstContentTv;

  /**
   * Found through R.id.sfl_1, so the field name and the id differ in spelling.
   */
  @NonNull
  public final ShapeFrameLayout sfl1;

  public DetailFirstContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView continueReadStv, @NonNull FrameLayout detailFirstContentFt,
      @NonNull MediumBoldTextView detailFirstTitleTv, @NonNull TextView firstContentTv,
      @NonNull ShapeFrameLayout sfl1) {
    this.rootView = rootView;
    this.continueReadStv = continueReadStv;
    this.detailFirstContentFt = detailFirstContentFt;
    this.detailFirstTitleTv = detailFirstTitleTv;
    this.firstContentTv = firstContentTv;
    this.sfl1 = sfl1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFirstContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-generated LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFirstContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and attaching is a separate step. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.detail_first_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFirstContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup returned null, and id keeps that lookup's id for
    // the error.
    missingId: {
      id = R.id.continue_read_stv;
      ShapeTextView continueReadStv = ViewBindings.findChildViewById(rootView, id);
      if (continueReadStv == null) {
        break missingId;
      }

      id = R.id.detail_first_content_ft;
      FrameLayout detailFirstContentFt = ViewBindings.findChildViewById(rootView, id);
      if (detailFirstContentFt == null) {
        break missingId;
      }

      id = R.id.detail_first_title_tv;
      MediumBoldTextView detailFirstTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailFirstTitleTv == null) {
        break missingId;
      }

      id = R.id.first_content_tv;
      TextView firstContentTv = ViewBindings.findChildViewById(rootView, id);
      if (firstContentTv == null) {
        break missingId;
      }

      id = R.id.sfl_1;
      ShapeFrameLayout sfl1 = ViewBindings.findChildViewById(rootView, id);
      if (sfl1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // follows even though all lookups passed.
      return new DetailFirstContentLayoutBinding((LinearLayout) rootView, continueReadStv,
          detailFirstContentFt, detailFirstTitleTv, firstContentTv, sfl1);
    }
    // Example: if first_content_tv is missing, the fourth lookup breaks and the exception names
    // first_content_tv by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
