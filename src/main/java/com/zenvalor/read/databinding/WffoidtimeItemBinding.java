/*
 * Binds the wffoidtime_item layout, a LinearLayout root holding a rounded container, two text
 * views and five plain views, to final fields. inflate builds the tree and passes its root to
 * bind. bind finds each child by id in a fixed order, and the first one absent ends the search
 * with a NullPointerException naming it. The item therefore never gets a binding with a null
 * field.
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

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.read.R;

public final class WffoidtimeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout goidBackgroundLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final DrawableTextView topText;

  /**
   * Declared as plain View, so bind requires only that a view with this id exists, not any
   * particular subclass.
   */
  @NonNull
  public final View emptyLeftView;

  @NonNull
  public final View emptyRightView;

  @NonNull
  public final View posBg1View;

  @NonNull
  public final View posBg2View;

  @NonNull
  public final View spotView;

  /**
   * Accepts the references unchecked; bind is the path that ensures none is null.
   */
  public WffoidtimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout goidBackgroundLayout, @NonNull TextView bottomText,
      @NonNull DrawableTextView topText, @NonNull View emptyLeftView, @NonNull View emptyRightView,
      @NonNull View posBg1View, @NonNull View posBg2View, @NonNull View spotView) {
    this.rootView = rootView;
    this.goidBackgroundLayout = goidBackgroundLayout;
    this.bottomText = bottomText;
    this.topText = topText;
    this.emptyLeftView = emptyLeftView;
    this.emptyRightView = emptyRightView;
    this.posBg1View = posBg1View;
    this.posBg2View = posBg2View;
    this.spotView = spotView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WffoidtimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params; attaching happens through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static WffoidtimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wffoidtime_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WffoidtimeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the first absent view.
      // For example, if goidRlBg and tvBottomTextView are found but tvTopTextView is not, the
      // message names tvTopTextView and the five plain views are never searched.
      id = R.id.goidRlBg;
      RoundLinearLayout goidBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (goidBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.tvBottomTextView;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.tvTopTextView;
      DrawableTextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.viewEmptyLeft;
      View emptyLeftView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLeftView == null) {
        break missingId;
      }

      id = R.id.viewEmptyRight;
      View emptyRightView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRightView == null) {
        break missingId;
      }

      id = R.id.viewPosBg1;
      View posBg1View = ViewBindings.findChildViewById(rootView, id);
      if (posBg1View == null) {
        break missingId;
      }

      id = R.id.viewPosBg2;
      View posBg2View = ViewBindings.findChildViewById(rootView, id);
      if (posBg2View == null) {
        break missingId;
      }

      id = R.id.viewSpot;
      View spotView = ViewBindings.findChildViewById(rootView, id);
      if (spotView == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new WffoidtimeItemBinding((LinearLayout) rootView, goidBackgroundLayout, bottomText,
          topText, emptyLeftView, emptyRightView, posBg1View, posBg2View, spotView);
    }
    // Converts the last id tried into its resource name so that the exception states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
