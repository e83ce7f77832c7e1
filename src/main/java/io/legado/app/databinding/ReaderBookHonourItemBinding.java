/*
 * Gives typed access to the reader_book_honour_item layout: a RelativeLayout root with an
 * ImageView and two TextViews. Both inflate methods create the tree and hand it to bind, which can
 * also wrap a tree inflated elsewhere. bind looks up iv_reader_honour, tv_book_honour and
 * tv_book_honour_des in that order and builds the holder only when all three exist; otherwise it
 * throws naming the first absent id.
 */
package io.legado.app.databinding;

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

import io.legado.app.R;

public final class ReaderBookHonourItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReaderHonour;

  @NonNull
  public final TextView tvBookHonour;

  @NonNull
  public final TextView tvBookHonourDes;

  private ReaderBookHonourItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReaderHonour, @NonNull TextView tvBookHonour,
      @NonNull TextView tvBookHonourDes) {
    this.rootView = rootView;
    this.ivReaderHonour = ivReaderHonour;
    this.tvBookHonour = tvBookHonour;
    this.tvBookHonourDes = tvBookHonourDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderBookHonourItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBookHonourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.reader_book_honour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderBookHonourItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id names exactly the view
      // that failed.
      id = R.id.iv_reader_honour;
      ImageView ivReaderHonour = ViewBindings.findChildViewById(rootView, id);
      if (ivReaderHonour == null) {
        break missingId;
      }

      id = R.id.tv_book_honour;
      TextView tvBookHonour = ViewBindings.findChildViewById(rootView, id);
      if (tvBookHonour == null) {
        break missingId;
      }

      id = R.id.tv_book_honour_des;
      TextView tvBookHonourDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBookHonourDes == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException here, after all three children
      // were found.
      return new ReaderBookHonourItemBinding((RelativeLayout) rootView, ivReaderHonour,
          tvBookHonour, tvBookHonourDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
