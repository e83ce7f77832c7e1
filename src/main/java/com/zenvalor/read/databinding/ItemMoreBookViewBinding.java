/*
 * Binds the item_more_book_view layout, a LinearLayout root with a cover ImageView, two TextViews
 * and a MediumBoldTextView, each found by id. The root is stored twice, as rootView and as
 * container, which are the same view. bind resolves the cover, takes the root as container, then
 * resolves the three text views, stopping at the first missing one. Both inflate overloads feed
 * into bind.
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

import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.read.R;

public final class ItemMoreBookViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvBookContent;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final MediumBoldTextView tvBookName;

  /**
   * Arguments run cover, container, content, description, name. tvBookContent and tvBookDesc share
   * a type, so swapping them compiles but puts each text in the other's view.
   */
  public ItemMoreBookViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout container, @NonNull TextView tvBookContent, @NonNull TextView tvBookDesc,
      @NonNull MediumBoldTextView tvBookName) {
    this.rootView = rootView;
    this.container = container;
    this.ivCover = ivCover;
    this.tvBookContent = tvBookContent;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBookViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_book_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBookViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once ivCover has been found. If ivCover is missing, the
      // missing-view exception is thrown first.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvBookContent;
      TextView tvBookContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookContent == null) {
        break missingId;
      }

      id = R.id.tvBookDesc;
      TextView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      // The result is typed as MediumBoldTextView, so a view under tvBookName of another class
      // fails with ClassCastException on assignment rather than being reported missing.
      id = R.id.tvBookName;
      MediumBoldTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      return new ItemMoreBookViewBinding((LinearLayout) rootView, ivCover, container, tvBookContent,
          tvBookDesc, tvBookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
