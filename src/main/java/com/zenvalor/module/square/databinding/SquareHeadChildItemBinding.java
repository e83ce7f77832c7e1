/*
 * Wraps the square_head_child_item layout, exposing its LinearLayout root and two descendant text
 * views. inflate creates the tree, and bind looks up both children by ID, throwing with the first
 * one it cannot find.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.module.square.R;

public final class SquareHeadChildItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView sayNumText;

  public SquareHeadChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView sayNumText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.sayNumText = sayNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareHeadChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareHeadChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. It must be non-null when
    // attachToParent is true, because the root is then added to it.
    View root = inflater.inflate(R.layout.square_head_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareHeadChildItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If tvContent is missing, the block ends at once, so tvSayNum is never searched and the
    // message names tvContent.
    missingId: {
      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvSayNum;
      TextView sayNumText = ViewBindings.findChildViewById(rootView, id);
      if (sayNumText == null) {
        break missingId;
      }

      // Casting the root happens last, so a missing child is reported before a wrong root type
      // would cause a ClassCastException.
      return new SquareHeadChildItemBinding((LinearLayout) rootView, contentText, sayNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
