/*
 * Binds the message_item layout, a RelativeLayout row with content, time and type text views, an
 * icon image and a dot view. inflate hands the new root to bind. bind resolves all five children
 * in sequence and fails fast on the first one absent, so each field of a returned binding refers
 * to a found view.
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

import com.zenvalor.read.R;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View dot;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  public MessageItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull View dot, @NonNull ImageView iconIv, @NonNull TextView timeTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dot = dot;
    this.iconIv = iconIv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. When attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups go contentTv, dot, iconIv, timeTv, typeTV. If both dot and timeTv are missing, the
    // break happens at dot, so the message names dot and the later views are not searched.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The ID is spelled typeTV with an uppercase V while the field is typeTv. Resource IDs are
      // case-sensitive, so the layout must use this exact spelling.
      id = R.id.typeTV;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new MessageItemBinding((RelativeLayout) rootView, contentTv, dot, iconIv, timeTv,
          typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
