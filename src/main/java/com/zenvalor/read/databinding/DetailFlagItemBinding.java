/*
 * Binds the detail_flag_item layout, a FrameLayout root holding one required ShapeTextView.
 * inflate builds the tree and calls bind, which finds that child by id and throws a
 * NullPointerException naming it when it is absent.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zenvalor.read.R;

public final class DetailFlagItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeTextView detailFlagStv;

  public DetailFlagItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView detailFlagStv) {
    this.rootView = rootView;
    this.detailFlagStv = detailFlagStv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFlagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent supplies only LayoutParams. addView runs only when
    // attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_flag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFlagItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a break here always means detail_flag_stv is missing, and the message
    // names that id.
    missingId: {
      id = R.id.detail_flag_stv;
      ShapeTextView detailFlagStv = ViewBindings.findChildViewById(rootView, id);
      if (detailFlagStv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DetailFlagItemBinding((FrameLayout) rootView, detailFlagStv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
