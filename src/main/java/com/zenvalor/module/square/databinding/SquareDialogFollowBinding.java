/*
 * Wraps the square_dialog_follow layout so callers reach its RelativeLayout root and three
 * descendant views through final fields rather than repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind resolves each child by ID and either returns a
 * fully filled binding or throws, naming the first ID it could not find.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.module.square.R;

public final class SquareDialogFollowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dimssText;

  @NonNull
  public final TextView unfollowText;

  public SquareDialogFollowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView dimssText, @NonNull TextView unfollowText) {
    this.rootView = rootView;
    this.container = container;
    this.dimssText = dimssText;
    this.unfollowText = unfollowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareDialogFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareDialogFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. Attaching happens on
    // the next line, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.square_dialog_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareDialogFollowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.ll;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvDimss;
      TextView dimssText = ViewBindings.findChildViewById(rootView, id);
      if (dimssText == null) {
        break missingId;
      }

      id = R.id.tvUnfollow;
      TextView unfollowText = ViewBindings.findChildViewById(rootView, id);
      if (unfollowText == null) {
        break missingId;
      }

      return new SquareDialogFollowBinding((RelativeLayout) rootView, container, dimssText,
          unfollowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
