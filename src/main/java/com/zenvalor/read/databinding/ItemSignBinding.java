/*
 * Binds the item_sign layout: a LinearLayout root holding a SignProgressView, a TextView and an
 * ImageView. inflate builds the tree and passes it to bind. bind checks the three children in
 * order and either returns a binding that holds all three or throws, naming the first id it could
 * not find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;
import com.zenvalor.read.widget.SignProgressView;

public final class ItemSignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found through the id R.id.seekbar, not an id named after this field.
   */
  @NonNull
  public final SignProgressView seekBar;

  @NonNull
  public final TextView tvBottomTextView;

  /**
   * Declared as an ImageView, so callers must use image methods on it, not text methods.
   */
  @NonNull
  public final ImageView tvTopTextView;

  public ItemSignBinding(@NonNull LinearLayout rootView, @NonNull SignProgressView seekBar,
      @NonNull TextView tvBottomTextView, @NonNull ImageView tvTopTextView) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvBottomTextView = tvBottomTextView;
    this.tvTopTextView = tvTopTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a non-null parent is required, because the root is attached
    // with addView after inflation.
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The first lookup that returns null breaks out with id still set to that lookup, so the error
    // below names that view.
    missingId: {
      id = R.id.seekbar;
      SignProgressView seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvBottomTextView;
      TextView tvBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTextView == null) {
        break missingId;
      }

      id = R.id.tvTopTextView;
      ImageView tvTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTextView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a root of any other type throws ClassCastException only
      // after all three lookups succeed.
      return new ItemSignBinding((LinearLayout) rootView, seekBar, tvBottomTextView, tvTopTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
