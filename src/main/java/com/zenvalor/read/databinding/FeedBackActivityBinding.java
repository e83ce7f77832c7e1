/*
 * Binds the feedback form layout to typed fields so callers reach its views without repeated
 * lookups. The inflate overloads build the view tree from R.layout.feed_back_activity and pass it
 * to bind. bind looks up each of the fourteen child views by id and throws as soon as one is
 * absent. A successful bind returns an instance whose final fields stay fixed for its life, and
 * getRoot hands back the outer CustomLinearLayout.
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

import com.zenvalor.base.widget.layout.WrapRecyclerView;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.module.square.widget.CustomLinearLayout;
import com.zenvalor.read.R;

public final class FeedBackActivityBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind gets it by casting the view it is given, not by lookup, so
   * a root of another class fails with a ClassCastException.
   */
  @NonNull
  public final CustomLinearLayout rootView;

  @NonNull
  public final TextView TvImageNumber;

  @NonNull
  public final RelativeLayout backRL;

  @NonNull
  public final MediumBoldTextView center;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final WrapRecyclerView imageListRlv;

  @NonNull
  public final ImageView left;

  /**
   * Typed only as View, so the lookup in bind accepts whatever widget class carries the
   * read_dot_actionbar id.
   */
  @NonNull
  public final View readDotActionbar;

  @NonNull
  public final RoundTextView submitFeedback;

  @NonNull
  public final RelativeLayout titleNavigationBar;

  @NonNull
  public final RelativeLayout titleSub;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRightActionbar;

  /**
   * Stores the references without checking them; the NonNull annotations are not enforced at run
   * time, so only bind guarantees each view was found.
   */
  public FeedBackActivityBinding(@NonNull CustomLinearLayout rootView,
      @NonNull TextView TvImageNumber, @NonNull RelativeLayout backRL,
      @NonNull MediumBoldTextView center, @NonNull EditText etFeedback, @NonNull EditText etMobile,
      @NonNull WrapRecyclerView imageListRlv, @NonNull ImageView left,
      @NonNull View readDotActionbar, @NonNull RoundTextView submitFeedback,
      @NonNull RelativeLayout titleNavigationBar, @NonNull RelativeLayout titleSub,
      @NonNull TextView tvLeft, @NonNull TextView tvNumber, @NonNull TextView tvRightActionbar) {
    this.rootView = rootView;
    this.TvImageNumber = TvImageNumber;
    this.backRL = backRL;
    this.center = center;
    this.etFeedback = etFeedback;
    this.etMobile = etMobile;
    this.imageListRlv = imageListRlv;
    this.left = left;
    this.readDotActionbar = readDotActionbar;
    this.submitFeedback = submitFeedback;
    this.titleNavigationBar = titleNavigationBar;
    this.titleSub = titleSub;
    this.tvLeft = tvLeft;
    this.tvNumber = tvNumber;
    this.tvRightActionbar = tvRightActionbar;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied against any container
   * and the view stays detached.
   */
  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root, which bind
   * needs, rather than the parent; a non-null parent still supplies layout params, and
   * attachToParent true requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_back_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackActivityBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. Example:
    // if etMobile is absent, the first four lookups succeed, id is R.id.etMobile at the break, and
    // the message ends with its name in package:id/etMobile form.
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

      id = R.id.etFeedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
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

      id = R.id.read_dot_actionbar;
      View readDotActionbar = ViewBindings.findChildViewById(rootView, id);
      if (readDotActionbar == null) {
        break missingId;
      }

      id = R.id.submitFeedback;
      RoundTextView submitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedback == null) {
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

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_right_actionbar;
      TextView tvRightActionbar = ViewBindings.findChildViewById(rootView, id);
      if (tvRightActionbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the root cast comes after the
      // checks, so an absent child is reported before a wrong root type.
      return new FeedBackActivityBinding((CustomLinearLayout) rootView, TvImageNumber, backRL,
          center, etFeedback, etMobile, imageListRlv, left, readDotActionbar, submitFeedback,
          titleNavigationBar, titleSub, tvLeft, tvNumber, tvRightActionbar);
    }
    // Turns the numeric id back into its package:type/entry name so the exception names the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
