/*
 * Binds the collapsible_textview layout: a LinearLayout root holding two TextViews that are found
 * by id and kept as final fields. Both inflate overloads inflate the layout and hand the root to
 * bind, which does the two lookups once and fails with a NullPointerException naming the first
 * missing id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class CollapsibleTextviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descOpTv;

  /**
   * Filled from the view whose id is desc_tv, so the field name and the id differ; search the
   * layout for desc_tv, not desc.
   */
  @NonNull
  public final TextView desc;

  public CollapsibleTextviewBinding(@NonNull LinearLayout rootView, @NonNull TextView descOpTv,
      @NonNull TextView desc) {
    this.rootView = rootView;
    this.descOpTv = descOpTv;
    this.desc = desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsibleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the inflater never attaches, so bind always gets
    // the new root.
    View root = inflater.inflate(R.layout.collapsible_textview, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsibleTextviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out and is reported by id.
    int id;
    // desc_op_tv is checked first, so when both views are absent the message names desc_op_tv.
    missingId: {
      id = R.id.desc_op_tv;
      TextView descOpTv = ViewBindings.findChildViewById(rootView, id);
      if (descOpTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new CollapsibleTextviewBinding((LinearLayout) rootView, descOpTv, desc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
