/*
 * Maps the label_layout tree, rooted in a NestedScrollView, onto eight typed child fields. Both
 * inflate overloads end in bind. Bind resolves each child by id, stops at the first one it cannot
 * find, and only then casts the root and builds the binding. The result holds only view
 * references; it adds no behavior or state of its own.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.flowlayout.TagFlowLayout;
import com.zenvalor.base.widget.layout.NestedLinearLayout;
import com.zenvalor.read.R;

public final class LabelLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to NestedScrollView, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final NestedLinearLayout hotBookLlt;

  @NonNull
  public final TextView hotBookTv;

  @NonNull
  public final RecyclerView hotSearchRlv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout recentlySearchLl;

  @NonNull
  public final TagFlowLayout recentlySearchRlv;

  @NonNull
  public final RecyclerView recommandSearchRlv;

  /**
   * Assigns the eight children and the root without checks; use bind to get references that are
   * known to be present.
   */
  public LabelLayoutBinding(@NonNull NestedScrollView rootView, @NonNull ImageView deleteIv,
      @NonNull NestedLinearLayout hotBookLlt, @NonNull TextView hotBookTv,
      @NonNull RecyclerView hotSearchRlv, @NonNull ImageView ivArrow,
      @NonNull LinearLayout recentlySearchLl, @NonNull TagFlowLayout recentlySearchRlv,
      @NonNull RecyclerView recommandSearchRlv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.hotBookLlt = hotBookLlt;
    this.hotBookTv = hotBookTv;
    this.hotSearchRlv = hotSearchRlv;
    this.ivArrow = ivArrow;
    this.recentlySearchLl = recentlySearchLl;
    this.recentlySearchRlv = recentlySearchRlv;
    this.recommandSearchRlv = recommandSearchRlv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving the parent lets the root take layout params sized for
    // that parent without the inflater attaching it.
    View root = inflater.inflate(R.layout.label_layout, parent, false);
    // A true attachToParent with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup leaves id set to the missing view's id, so the report below names exactly
    // the first absent child in declaration order.
    missingId: {
      id = R.id.deleteIv;
      // findChildViewById looks only below rootView and yields null on a miss; a view of the wrong
      // class under this id fails the implicit cast with ClassCastException.
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.hot_book_llt;
      NestedLinearLayout hotBookLlt = ViewBindings.findChildViewById(rootView, id);
      if (hotBookLlt == null) {
        break missingId;
      }

      id = R.id.hot_book_tv;
      TextView hotBookTv = ViewBindings.findChildViewById(rootView, id);
      if (hotBookTv == null) {
        break missingId;
      }

      id = R.id.hot_search_rlv;
      RecyclerView hotSearchRlv = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchRlv == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recentlySearchLl;
      LinearLayout recentlySearchLl = ViewBindings.findChildViewById(rootView, id);
      if (recentlySearchLl == null) {
        break missingId;
      }

      id = R.id.recentlySearchRlv;
      TagFlowLayout recentlySearchRlv = ViewBindings.findChildViewById(rootView, id);
      if (recentlySearchRlv == null) {
        break missingId;
      }

      id = R.id.recommandSearchRlv;
      RecyclerView recommandSearchRlv = ViewBindings.findChildViewById(rootView, id);
      if (recommandSearchRlv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast happens last, after every child
      // check.
      return new LabelLayoutBinding((NestedScrollView) rootView, deleteIv, hotBookLlt, hotBookTv,
          hotSearchRlv, ivArrow, recentlySearchLl, recentlySearchRlv, recommandSearchRlv);
    }
    // Converts the numeric id into its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing view instead of a null return, so bind never hands
    // back a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
