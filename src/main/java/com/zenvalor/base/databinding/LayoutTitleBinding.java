/*
 * Binds the layout_title resource, giving typed access to its RelativeLayout root and ten views
 * beneath it: text views, icons and containers. Either inflate overload creates the tree detached,
 * passes it to bind, and attaches it to the parent afterwards when asked. bind looks up the
 * children in a fixed order and builds the binding once all are found; otherwise it throws, naming
 * the first missing ID. The root appears twice, as rootView and as navigationRoot.
 */
package com.zenvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.R;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.base.widget.view.RoundTextView;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout rightLayout;

  /**
   * Holds the root itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout navigationRoot;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final RelativeLayout subtitleLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final MediumBoldTextView rightText;

  @NonNull
  public final RoundTextView roundRightText;

  /**
   * Stores the references as given, with no checks; bind is the path that guarantees none is null.
   */
  public LayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backLayout,
      @NonNull TextView centerText, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull RelativeLayout rightLayout, @NonNull RelativeLayout navigationRoot,
      @NonNull RelativeLayout navigationBar, @NonNull RelativeLayout subtitleLayout,
      @NonNull TextView leftText, @NonNull MediumBoldTextView rightText,
      @NonNull RoundTextView roundRightText) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.centerText = centerText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rightLayout = rightLayout;
    this.navigationRoot = navigationRoot;
    this.navigationBar = navigationBar;
    this.subtitleLayout = subtitleLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.roundRightText = roundRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout's root rather than the parent. A non-null
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so that after a break the throw can name the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.backRL;
      // Lookups search beneath the root and run in this order, so when several views are absent
      // the error reports whichever comes first here; for example, backRL is reported before
      // center.
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.center;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_rl;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // Derived from the root by cast rather than lookup, so it cannot be missing and does not
      // change id. A root that is not a RelativeLayout fails here with ClassCastException instead
      // of the missing-view message.
      RelativeLayout navigationRoot = (RelativeLayout) rootView;

      id = R.id.title_navigation_bar;
      RelativeLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.title_sub;
      RelativeLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      // The declared type sets what the generic result is cast to. A view with this ID but of
      // another class therefore fails with ClassCastException rather than producing null.
      MediumBoldTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tvRoundRight;
      RoundTextView roundRightText = ViewBindings.findChildViewById(rootView, id);
      if (roundRightText == null) {
        break missingId;
      }

      return new LayoutTitleBinding((RelativeLayout) rootView, backLayout, centerText, leftIcon,
          rightIcon, rightLayout, navigationRoot, navigationBar, subtitleLayout, leftText,
          rightText, roundRightText);
    }
    // Turns the numeric ID into its resource name; for example, a missing tvRoundRight produces a
    // message ending in id/tvRoundRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
