/*
 * Wraps the search_horizontal_layout view tree in typed, final fields. inflate builds the tree and
 * hands its root to bind. bind looks up five required children by id, casts the root to
 * LinearLayout and passes everything to the constructor. Each binding therefore refers to the
 * views of the one tree it was built from. If a required child cannot be found, bind throws
 * instead of returning a partial binding.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zenvalor.read.R;

public final class SearchHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView searchClassifyTv;

  @NonNull
  public final LinearLayout searchHorizontalLlt;

  @NonNull
  public final RecyclerView searchHorizontalRv;

  @NonNull
  public final ShapeTextView searchHorizontalStv;

  @NonNull
  public final RelativeLayout searchTagRlt;

  public SearchHorizontalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchClassifyTv, @NonNull LinearLayout searchHorizontalLlt,
      @NonNull RecyclerView searchHorizontalRv, @NonNull ShapeTextView searchHorizontalStv,
      @NonNull RelativeLayout searchTagRlt) {
    this.rootView = rootView;
    this.searchClassifyTv = searchClassifyTv;
    this.searchHorizontalLlt = searchHorizontalLlt;
    this.searchHorizontalRv = searchHorizontalRv;
    this.searchHorizontalStv = searchHorizontalStv;
    this.searchTagRlt = searchTagRlt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given: LayoutInflater still uses a
    // non-null parent to build matching layout params, and the tree is added only below when
    // asked. Passing attachToParent as true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.search_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHorizontalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup and the lookups run in a fixed order. If
      // both search_horizontal_llt and search_tag_rlt are absent, the break at
      // search_horizontal_llt leaves id holding that id, and search_tag_rlt is never checked or
      // reported.
      id = R.id.search_classify_tv;
      TextView searchClassifyTv = ViewBindings.findChildViewById(rootView, id);
      if (searchClassifyTv == null) {
        break missingId;
      }

      id = R.id.search_horizontal_llt;
      LinearLayout searchHorizontalLlt = ViewBindings.findChildViewById(rootView, id);
      if (searchHorizontalLlt == null) {
        break missingId;
      }

      id = R.id.search_horizontal_rv;
      RecyclerView searchHorizontalRv = ViewBindings.findChildViewById(rootView, id);
      if (searchHorizontalRv == null) {
        break missingId;
      }

      id = R.id.search_horizontal_stv;
      ShapeTextView searchHorizontalStv = ViewBindings.findChildViewById(rootView, id);
      if (searchHorizontalStv == null) {
        break missingId;
      }

      id = R.id.search_tag_rlt;
      RelativeLayout searchTagRlt = ViewBindings.findChildViewById(rootView, id);
      if (searchTagRlt == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even though
      // all five children were found.
      return new SearchHorizontalLayoutBinding((LinearLayout) rootView, searchClassifyTv,
          searchHorizontalLlt, searchHorizontalRv, searchHorizontalStv, searchTagRlt);
    }
    // getResourceName returns the full package:id/entry form, for example ending in
    // id/search_tag_rlt, which becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
