/*
 * Maps the layout_item_hotlist_like tree, whose root is an ExposureLinearLayout, onto typed
 * fields. The root appears twice, as rootView and as likeLayout. Bind casts the root first, then
 * looks up four required children by id in declaration order, and throws on the first one it
 * cannot find. Inflate builds the tree and delegates to bind.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;
import com.wp.exposure.view.ExposureLinearLayout;

public final class LayoutItemHotlistLikeBinding implements ViewBinding {
  /**
   * Always the same object as likeLayout, because bind passes the one root view to both
   * constructor parameters.
   */
  @NonNull
  public final ExposureLinearLayout rootView;

  @NonNull
  public final ExposureLinearLayout likeLayout;

  @NonNull
  public final RoundLinearLayout likeRoundView;

  @NonNull
  public final AppCompatTextView recommendLikeTitle;

  @NonNull
  public final RoundTextView tvBtEmptyView;

  @NonNull
  public final RoundTextView tvTopEmptyView;

  /**
   * Assigns references as given; bind supplies likeLayout as the root itself, not as a child found
   * by id.
   */
  public LayoutItemHotlistLikeBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull ExposureLinearLayout likeLayout, @NonNull RoundLinearLayout likeRoundView,
      @NonNull AppCompatTextView recommendLikeTitle, @NonNull RoundTextView tvBtEmptyView,
      @NonNull RoundTextView tvTopEmptyView) {
    this.rootView = rootView;
    this.likeLayout = likeLayout;
    this.likeRoundView = likeRoundView;
    this.recommendLikeTitle = recommendLikeTitle;
    this.tvBtEmptyView = tvBtEmptyView;
    this.tvTopEmptyView = tvTopEmptyView;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHotlistLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHotlistLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets the root's layout params; attaching is done separately.
    View root = inflater.inflate(R.layout.layout_item_hotlist_like, parent, false);
    // A true attachToParent with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHotlistLikeBinding bind(@NonNull View rootView) {
    // This cast runs before any id lookup, so a root that is not an ExposureLinearLayout throws
    // ClassCastException even when every child is present.
    ExposureLinearLayout likeLayout = (ExposureLinearLayout) rootView;

    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The first child that cannot be found ends the block with its id kept, so only that one is
    // reported even if later children are missing too.
    missingId: {
      id = R.id.likeRoundView;
      // findChildViewById returns null when no view below the root has this id; a view of a
      // different class under the id throws ClassCastException on assignment.
      RoundLinearLayout likeRoundView = ViewBindings.findChildViewById(rootView, id);
      if (likeRoundView == null) {
        break missingId;
      }

      id = R.id.recommendLikeTitle;
      AppCompatTextView recommendLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendLikeTitle == null) {
        break missingId;
      }

      id = R.id.tvBtEmptyView;
      RoundTextView tvBtEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvBtEmptyView == null) {
        break missingId;
      }

      id = R.id.tvTopEmptyView;
      RoundTextView tvTopEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvTopEmptyView == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as likeLayout from the first cast.
      return new LayoutItemHotlistLikeBinding((ExposureLinearLayout) rootView, likeLayout,
          likeRoundView, recommendLikeTitle, tvBtEmptyView, tvTopEmptyView);
    }
    // Turns the missing numeric id into its package:type/entry resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
