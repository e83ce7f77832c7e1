/*
 * Binds the layout_expand resource: a FrameLayout root plus three TextViews, an ImageView and a
 * LinearLayout found beneath it. The inflate overloads create the tree and defer to bind, which
 * checks each child in order and throws on the first missing ID. The root is exposed twice, as
 * rootView and as expandFrame.
 */
package com.zenvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.R;

public final class LayoutExpandBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LinearLayout expandLayout;

  /**
   * The same object as rootView; it is the layout root, not a separate child.
   */
  @NonNull
  public final FrameLayout expandFrame;

  @NonNull
  public final TextView expandText;

  public LayoutExpandBinding(@NonNull FrameLayout rootView, @NonNull TextView contentText,
      @NonNull TextView helperText, @NonNull ImageView expandIcon,
      @NonNull LinearLayout expandLayout, @NonNull FrameLayout expandFrame,
      @NonNull TextView expandText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.helperText = helperText;
    this.expandIcon = expandIcon;
    this.expandLayout = expandLayout;
    this.expandFrame = expandFrame;
    this.expandText = expandText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout's own root, which bind must receive.
    // Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.layout_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id left at the failing view's ID, and the
    // throw below turns that ID into a readable resource name.
    missingId: {
      id = R.id.expand_content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.expand_helper_tv;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.expand_iv;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.expand_ll;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, so it has no null check and never sets id.
      // A root that is not a FrameLayout throws ClassCastException here, after the first four
      // lookups have passed.
      FrameLayout expandFrame = (FrameLayout) rootView;

      id = R.id.expand_tv;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      return new LayoutExpandBinding((FrameLayout) rootView, contentText, helperText, expandIcon,
          expandLayout, expandFrame, expandText);
    }
    // Example: if only expand_tv is missing, id equals R.id.expand_tv and the message ends in the
    // package-qualified name id/expand_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
