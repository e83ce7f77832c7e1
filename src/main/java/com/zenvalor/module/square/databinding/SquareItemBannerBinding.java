/*
 * Binds the square_item_banner layout to typed references for its root, two images and four text
 * views, checking that each required child exists. Both inflate overloads build the view tree from
 * the layout resource and hand it to bind. bind finds the children by id and either returns a
 * filled instance or throws, naming the first absent id. Each reference is final and set once in
 * the constructor, so the binding reflects the tree as it stood at bind time.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.module.square.R;

public final class SquareItemBannerBinding implements ViewBinding {
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivLeftImage;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RoundRelativeLayout itemLayout;

  @NonNull
  public final TextView tvThreeAuthor;

  @NonNull
  public final RoundTextView tvThreeBookType;

  @NonNull
  public final TextView tvThreeContent;

  @NonNull
  public final TextView tvThreeTitle;

  /**
   * Only stores the references it is given; it does no lookup and no run-time null check, so only
   * bind verifies that the views exist.
   */
  public SquareItemBannerBinding(@NonNull RoundRelativeLayout rootView, @NonNull ImageView ivBanner,
                                  @NonNull ImageView ivLeftImage, @NonNull RoundRelativeLayout itemLayout,
                                  @NonNull TextView tvThreeAuthor, @NonNull RoundTextView tvThreeBookType,
                                  @NonNull TextView tvThreeContent, @NonNull TextView tvThreeTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivLeftImage = ivLeftImage;
    this.itemLayout = itemLayout;
    this.tvThreeAuthor = tvThreeAuthor;
    this.tvThreeBookType = tvThreeBookType;
    this.tvThreeContent = tvThreeContent;
    this.tvThreeTitle = tvThreeTitle;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. The add happens explicitly below, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.square_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareItemBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The ivLeftImage field is found under the id ivLeftImageView, so a rename on either side
      // must keep this mapping.
      id = R.id.ivLeftImageView;
      ImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no id is set for it and it can never be
      // the reported missing view. A root of another class fails this cast with ClassCastException
      // before the text views are searched.
      RoundRelativeLayout itemLayout = (RoundRelativeLayout) rootView;

      id = R.id.tvThreeAuthor;
      TextView tvThreeAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeAuthor == null) {
        break missingId;
      }

      id = R.id.tvThreeBookType;
      RoundTextView tvThreeBookType = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeBookType == null) {
        break missingId;
      }

      id = R.id.tvThreeContent;
      TextView tvThreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeContent == null) {
        break missingId;
      }

      id = R.id.tvThreeTitle;
      TextView tvThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeTitle == null) {
        break missingId;
      }

      return new SquareItemBannerBinding((RoundRelativeLayout) rootView, ivBanner, ivLeftImage,
          itemLayout, tvThreeAuthor, tvThreeBookType, tvThreeContent, tvThreeTitle);
    }
    // Reached only through a break, with id holding the last id assigned. For example, if
    // tvThreeBookType is absent, id equals R.id.tvThreeBookType and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
