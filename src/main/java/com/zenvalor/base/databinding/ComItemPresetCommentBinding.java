/*
 * Binds the com_item_preset_comment layout, a LinearLayout root holding one required
 * RoundTextView, through the same inflate-then-bind path as the other bindings.
 */
package com.zenvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.R;
import com.zenvalor.base.widget.view.RoundTextView;

public final class ComItemPresetCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvContent;

  public ComItemPresetCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComItemPresetCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComItemPresetCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately, so the binding wraps the item root and never the parent.
    View root = inflater.inflate(R.layout.com_item_preset_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComItemPresetCommentBinding bind(@NonNull View rootView) {
    // With a single required child no labelled block is needed. The lookup result is checked
    // directly, and the message names R.id.tvContent by its resource name.
    int id = R.id.tvContent;
    RoundTextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast, not looked up, so a root of another type throws ClassCastException after
    // the child check passes.
    return new ComItemPresetCommentBinding((LinearLayout) rootView, tvContent);
  }
}
