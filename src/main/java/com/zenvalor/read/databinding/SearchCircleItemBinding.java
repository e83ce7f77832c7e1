/*
 * Binds the search_circle_item layout, whose RelativeLayout root is exposed twice, as rootView and
 * as itemLayout, alongside a ShapeTextView, a ShapeableImageView and a SignKeyWordTextView.
 * inflate builds the tree, and bind resolves the three children by id before the constructor
 * stores them.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.zenvalor.read.R;
import com.zenvalor.read.widget.SignKeyWordTextView;

public final class SearchCircleItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * itemLayout refers to the same object as rootView, so a change made through one field shows
   * through the other.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ShapeTextView liveBt;

  @NonNull
  public final ShapeableImageView searchCircleHead;

  @NonNull
  public final SignKeyWordTextView searchCircleName;

  public SearchCircleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ShapeTextView liveBt,
      @NonNull ShapeableImageView searchCircleHead,
      @NonNull SignKeyWordTextView searchCircleName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.liveBt = liveBt;
    this.searchCircleHead = searchCircleHead;
    this.searchCircleName = searchCircleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCircleItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // itemLayout is taken from the root by a cast instead of an id lookup, so it can never cause
      // a missing-view exception and is set before any child is checked.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // Only the three lookups below can fail, and id is first assigned here, so the reported id
      // is always one of live_bt, search_circle_head or search_circle_name.
      id = R.id.live_bt;
      ShapeTextView liveBt = ViewBindings.findChildViewById(rootView, id);
      if (liveBt == null) {
        break missingId;
      }

      id = R.id.search_circle_head;
      ShapeableImageView searchCircleHead = ViewBindings.findChildViewById(rootView, id);
      if (searchCircleHead == null) {
        break missingId;
      }

      id = R.id.search_circle_name;
      SignKeyWordTextView searchCircleName = ViewBindings.findChildViewById(rootView, id);
      if (searchCircleName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; both casts act on the same
      // view.
      return new SearchCircleItemBinding((RelativeLayout) rootView, itemLayout, liveBt,
          searchCircleHead, searchCircleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
