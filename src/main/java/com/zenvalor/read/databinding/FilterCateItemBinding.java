/*
 * Wraps the filter_cate_item layout, whose root is a RoundRelativeLayout holding one TextView with
 * id nameTv. Callers either inflate the layout through inflate or hand an already inflated view to
 * bind. bind looks up the text view, throws if it is absent, and returns a holder whose getRoot
 * gives back the same root view.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.read.R;

public final class FilterCateItemBinding implements ViewBinding {
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final TextView nameView;

  /**
   * Points to the same object as rootView, because bind casts one view into both fields.
   */
  @NonNull
  public final RoundRelativeLayout root;

  public FilterCateItemBinding(@NonNull RoundRelativeLayout rootView, @NonNull TextView nameView,
      @NonNull RoundRelativeLayout root) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.root = root;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, which is the view bind needs. Passing attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.filter_cate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCateItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.nameTv;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // A root that is not a RoundRelativeLayout throws ClassCastException here, after the text
      // view lookup has already succeeded.
      RoundRelativeLayout root = (RoundRelativeLayout) rootView;

      return new FilterCateItemBinding((RoundRelativeLayout) rootView, nameView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
