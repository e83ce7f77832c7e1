/*
 * Maps the layout_hotlist_headview tree, rooted in a RelativeLayout, onto five required children:
 * a LinearLayout, two RecyclerViews, a ScaleRelativeLayout and a MagicIndicator. The inflate
 * overloads build the tree and delegate to bind. Bind resolves the children in declaration order,
 * throws on the first absent id, and casts the root only after all five are found.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.ScaleRelativeLayout;
import com.zenvalor.read.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutHotlistHeadviewBinding implements ViewBinding {
  /**
   * Bind casts the given view to RelativeLayout, so any other root type fails with
   * ClassCastException once the children have been found.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rlTabCompletelist;

  @NonNull
  public final RecyclerView rvBookList;

  @NonNull
  public final RecyclerView rvLabs;

  @NonNull
  public final ScaleRelativeLayout scaleLayoutCompleteList;

  @NonNull
  public final MagicIndicator tabStrip;

  /**
   * Stores the references unchecked; bind is the path that makes sure each one is present and
   * found under the same root.
   */
  public LayoutHotlistHeadviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rlTabCompletelist, @NonNull RecyclerView rvBookList,
      @NonNull RecyclerView rvLabs, @NonNull ScaleRelativeLayout scaleLayoutCompleteList,
      @NonNull MagicIndicator tabStrip) {
    this.rootView = rootView;
    this.rlTabCompletelist = rlTabCompletelist;
    this.rvBookList = rvBookList;
    this.rvLabs = rvLabs;
    this.scaleLayoutCompleteList = scaleLayoutCompleteList;
    this.tabStrip = tabStrip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotlistHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotlistHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; the inflater never attaches it
    // itself.
    View root = inflater.inflate(R.layout.layout_hotlist_headview, parent, false);
    // When attaching, the parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotlistHeadviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // If both rvLabs and tabStrip are absent, the loop stops at rvLabs, so only that id reaches
    // the exception.
    missingId: {
      id = R.id.rl_tab_completelist;
      // findChildViewById searches below rootView and returns null on a miss; the assignment casts
      // to the declared type, so a mismatched view throws ClassCastException.
      LinearLayout rlTabCompletelist = ViewBindings.findChildViewById(rootView, id);
      if (rlTabCompletelist == null) {
        break missingId;
      }

      id = R.id.rv_book_list;
      RecyclerView rvBookList = ViewBindings.findChildViewById(rootView, id);
      if (rvBookList == null) {
        break missingId;
      }

      id = R.id.rvLabs;
      RecyclerView rvLabs = ViewBindings.findChildViewById(rootView, id);
      if (rvLabs == null) {
        break missingId;
      }

      id = R.id.scaleLayoutCompleteList;
      ScaleRelativeLayout scaleLayoutCompleteList = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayoutCompleteList == null) {
        break missingId;
      }

      id = R.id.tabStrip;
      MagicIndicator tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      // Reached only when all five children exist.
      return new LayoutHotlistHeadviewBinding((RelativeLayout) rootView, rlTabCompletelist,
          rvBookList, rvLabs, scaleLayoutCompleteList, tabStrip);
    }
    // The numeric id becomes a package:type/entry resource name so the thrown message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
