/*
 * Binds the item_dry_view layout, a LinearLayout holding a content LinearLayout and four text
 * views. bind looks up the children, reuses the root itself as rootLayout, and stops at the first
 * absent one. The inflate overloads only create the tree and delegate to bind.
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

public final class ItemDryViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView goid;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView rice;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Parameters come in lookup order, which differs from the field declaration order. Positional
   * callers must follow this signature: contentLayout, rootLayout, then goid, status, time, rice.
   */
  public ItemDryViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout rootLayout, @NonNull TextView goid, @NonNull TextView status,
      @NonNull TextView time, @NonNull TextView rice) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.goid = goid;
    this.status = status;
    this.time = time;
    this.rice = rice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dry_view, parent, false);
    // attachToParent true with a null parent fails here. The inflate above never attaches, so
    // attaching happens only through this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDryViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The view with id ll is held in the contentLayout field.
      id = R.id.ll;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // rootLayout and rootView refer to the same object. The cast needs no lookup and sets no id,
      // so the error path can only report one of the five looked-up ids.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvGoid;
      TextView goid = ViewBindings.findChildViewById(rootView, id);
      if (goid == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvrice;
      TextView rice = ViewBindings.findChildViewById(rootView, id);
      if (rice == null) {
        break missingId;
      }

      return new ItemDryViewBinding((LinearLayout) rootView, contentLayout, rootLayout, goid,
          status, time, rice);
    }
    // For a tree lacking tvTime, the first three lookups succeed and the break leaves id as
    // R.id.tvTime, so the NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
