/*
 * Holds one zf_home_c_one_view item: a RelativeLayout root with a cover image, a label, a name
 * field and a score. inflate creates the layout and forwards the root to bind. bind looks up the
 * four children in order and returns the holder only when every one exists. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.base.widget.view.MediumBoldEditText;
import com.zenvalor.read.R;

public final class ZfHomeCOneViewBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  /**
   * Filled from R.id.ivBookCover, so the field name and id do not match.
   */
  @NonNull public final ShapeableImageView bookCoverImage;

  @NonNull public final TextView tvBookLabel;

  /**
   * The name is typed as MediumBoldEditText; a view of another class under tvBookName throws
   * ClassCastException during bind.
   */
  @NonNull public final MediumBoldEditText tvBookName;

  @NonNull public final TextView tvBookScore;

  public ZfHomeCOneViewBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView bookCoverImage,
      @NonNull TextView tvBookLabel,
      @NonNull MediumBoldEditText tvBookName,
      @NonNull TextView tvBookScore) {
    this.rootView = rootView;
    this.bookCoverImage = bookCoverImage;
    this.tvBookLabel = tvBookLabel;
    this.tvBookName = tvBookName;
    this.tvBookScore = tvBookScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfHomeCOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfHomeCOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching out of the inflater; parent only supplies layout params, and
    // attachToParent true needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.zf_home_c_one_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfHomeCOneViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and is reported by its resource name.
    int id;
    // For example, if ivBookCover and tv_book_label are found but tvBookName is not, the break
    // leaves id at R.id.tvBookName and tvBookScore is never searched.
    missingId: {
      id = R.id.ivBookCover;
      ShapeableImageView bookCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverImage == null) {
        break missingId;
      }

      id = R.id.tv_book_label;
      TextView tvBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookLabel == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      MediumBoldEditText tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookScore;
      TextView tvBookScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScore == null) {
        break missingId;
      }

      // Only the children are checked; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new ZfHomeCOneViewBinding((RelativeLayout) rootView, bookCoverImage, tvBookLabel,
          tvBookName, tvBookScore);
    }
    // The message uses the full package:type/name form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
