/*
 * Binds the search_find_book layout: a RelativeLayout root with two plain Views, an ImageView, a
 * ShapeTextView and a TextView. Instances come from inflate or bind. bind resolves the five
 * children in declaration order and throws instead of returning a partial binding, so every field
 * is set once and is non-null.
 */
package com.zenvalor.read.databinding;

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

import com.hjq.shape.view.ShapeTextView;
import com.zenvalor.read.R;

public final class SearchFindBookBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * colorLineBottom and colorLineTop are plain Views, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View colorLineBottom;

  @NonNull
  public final View colorLineTop;

  @NonNull
  public final ImageView findImg;

  @NonNull
  public final ShapeTextView searchFindBt;

  @NonNull
  public final TextView searchFindTv;

  public SearchFindBookBinding(@NonNull RelativeLayout rootView,
      @NonNull View colorLineBottom, @NonNull View colorLineTop, @NonNull ImageView findImg,
      @NonNull ShapeTextView searchFindBt, @NonNull TextView searchFindTv) {
    this.rootView = rootView;
    this.colorLineBottom = colorLineBottom;
    this.colorLineTop = colorLineTop;
    this.findImg = findImg;
    this.searchFindBt = searchFindBt;
    this.searchFindTv = searchFindTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFindBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFindBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root becomes rootView. The parent only supplies layout params unless
    // attachToParent is true, in which case the root is added as the parent's last child.
    View root = inflater.inflate(R.layout.search_find_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFindBookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The bottom line view is searched before the top one, so if both are missing the message
      // names color_line_bottom.
      id = R.id.color_line_bottom;
      View colorLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (colorLineBottom == null) {
        break missingId;
      }

      id = R.id.color_line_top;
      View colorLineTop = ViewBindings.findChildViewById(rootView, id);
      if (colorLineTop == null) {
        break missingId;
      }

      id = R.id.find_img;
      ImageView findImg = ViewBindings.findChildViewById(rootView, id);
      if (findImg == null) {
        break missingId;
      }

      id = R.id.search_find_bt;
      ShapeTextView searchFindBt = ViewBindings.findChildViewById(rootView, id);
      if (searchFindBt == null) {
        break missingId;
      }

      id = R.id.search_find_tv;
      TextView searchFindTv = ViewBindings.findChildViewById(rootView, id);
      if (searchFindTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new SearchFindBookBinding((RelativeLayout) rootView, colorLineBottom, colorLineTop,
          findImg, searchFindBt, searchFindTv);
    }
    // A failed lookup lands here with id still set. For example, a missing search_find_tv yields a
    // message ending in the resource name for search_find_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
