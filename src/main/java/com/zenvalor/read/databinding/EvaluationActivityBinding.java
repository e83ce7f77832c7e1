/*
 * Binds a CustomLinearLayout root and ten required children: an EditText, a WrapRecyclerView, a
 * ShapeButton, a MediumBoldTextView, an ImageView, three RelativeLayouts and two TextViews. Both
 * inflate overloads pass the tree to bind. bind resolves each ID in declaration order, stops at
 * the first one that is absent and reports it by resource name. The constructor is reached only
 * when all ten lookups succeed, so every field of a built binding refers to a real view in that
 * tree.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.zenvalor.base.widget.layout.WrapRecyclerView;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.module.square.widget.CustomLinearLayout;
import com.zenvalor.read.R;

public final class EvaluationActivityBinding implements ViewBinding {
  @NonNull
  public final CustomLinearLayout rootView;

  /**
   * The field name starts with a capital letter because it mirrors the ID TvImageNumber exactly,
   * and bind looks it up under that ID.
   */
  @NonNull
  public final TextView TvImageNumber;

  @NonNull
  public final RelativeLayout backRL;

  @NonNull
  public final MediumBoldTextView center;

  @NonNull
  public final EditText etEvaluationContent;

  @NonNull
  public final WrapRecyclerView imageListRlv;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ShapeButton sbRightActionbar;

  @NonNull
  public final RelativeLayout titleNavigationBar;

  @NonNull
  public final RelativeLayout titleSub;

  @NonNull
  public final TextView tvNumber;

  /**
   * Assigns the references as given and performs no checks. bind is the path that guarantees all
   * of them are present.
   */
  public EvaluationActivityBinding(@NonNull CustomLinearLayout rootView,
      @NonNull TextView TvImageNumber, @NonNull RelativeLayout backRL,
      @NonNull MediumBoldTextView center, @NonNull EditText etEvaluationContent,
      @NonNull WrapRecyclerView imageListRlv, @NonNull ImageView left,
      @NonNull ShapeButton sbRightActionbar, @NonNull RelativeLayout titleNavigationBar,
      @NonNull RelativeLayout titleSub, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.TvImageNumber = TvImageNumber;
    this.backRL = backRL;
    this.center = center;
    this.etEvaluationContent = etEvaluationContent;
    this.imageListRlv = imageListRlv;
    this.left = left;
    this.sbRightActionbar = sbRightActionbar;
    this.titleNavigationBar = titleNavigationBar;
    this.titleSub = titleSub;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation but is not attached to. When
   * attachToParent is true, addView attaches the root afterwards, before bind runs.
   */
  @NonNull
  public static EvaluationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Lookups run in field order, and id always holds the ID currently being searched. For
    // example, if TvImageNumber, backRL and center resolve but etEvaluationContent is absent, id
    // is R.id.etEvaluationContent and the remaining six lookups are skipped.
    missingId: {
      id = R.id.TvImageNumber;
      TextView TvImageNumber = ViewBindings.findChildViewById(rootView, id);
      if (TvImageNumber == null) {
        break missingId;
      }

      id = R.id.backRL;
      RelativeLayout backRL = ViewBindings.findChildViewById(rootView, id);
      if (backRL == null) {
        break missingId;
      }

      id = R.id.center;
      MediumBoldTextView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.etEvaluationContent;
      // The typed local casts the found view, so a child with this ID that is not an EditText
      // throws ClassCastException here instead of the missing-view error.
      EditText etEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluationContent == null) {
        break missingId;
      }

      id = R.id.imageListRlv;
      WrapRecyclerView imageListRlv = ViewBindings.findChildViewById(rootView, id);
      if (imageListRlv == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.sb_right_actionbar;
      ShapeButton sbRightActionbar = ViewBindings.findChildViewById(rootView, id);
      if (sbRightActionbar == null) {
        break missingId;
      }

      id = R.id.title_navigation_bar;
      RelativeLayout titleNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (titleNavigationBar == null) {
        break missingId;
      }

      id = R.id.title_sub;
      RelativeLayout titleSub = ViewBindings.findChildViewById(rootView, id);
      if (titleSub == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast to CustomLinearLayout only after all ten children are found. A root of
      // another type fails here with ClassCastException.
      return new EvaluationActivityBinding((CustomLinearLayout) rootView, TvImageNumber, backRL,
          center, etEvaluationContent, imageListRlv, left, sbRightActionbar, titleNavigationBar,
          titleSub, tvNumber);
    }
    // The integer ID is resolved to its full resource name for the message. The failure surfaces
    // as a NullPointerException rather than a resource or state exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
