/*
 * Binds the dialog_follow layout: a RelativeLayout root, a LinearLayout at ll, and TextViews at
 * tvDimss and tvUnfollow. The ll and tvUnfollow IDs and field names are the same as in
 * DialogCheckTheVersionBinding, and tvDimss is the extra child here. inflate delegates to bind,
 * which checks the three children in order and throws on the first missing one.
 */
package com.zenvalor.read.databinding;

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

import com.zenvalor.read.R;

public final class DialogFollowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dimssText;

  @NonNull
  public final TextView unfollowText;

  public DialogFollowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView dimssText, @NonNull TextView unfollowText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dimssText = dimssText;
    this.unfollowText = unfollowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the root is attached below when attachToParent
    // is true. The one-argument overload passes null with false.
    View root = inflater.inflate(R.layout.dialog_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only after ll was found. A missing tvDimss leaves id at R.id.tvDimss, so
      // tvUnfollow is not searched and the message names tvDimss.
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

      // The constructor takes its arguments in the same order as the lookups, and the cast needs a
      // RelativeLayout root.
      return new DialogFollowBinding((RelativeLayout) rootView, contentLayout, dimssText,
          unfollowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
