/*
 * Binds the reader_cover_honour_item layout, whose RelativeLayout root holds a single child found
 * by id, iv_honour_photo. bind finds that ImageView or throws a NullPointerException naming its
 * id. When the view is found, bind stores the root twice, as rootView and as rlHonour.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class ReaderCoverHonourItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHonourPhoto;

  /**
   * Same object as rootView, since bind passes the root for both fields.
   */
  @NonNull
  public final RelativeLayout rlHonour;

  private ReaderCoverHonourItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHonourPhoto, @NonNull RelativeLayout rlHonour) {
    this.rootView = rootView;
    this.ivHonourPhoto = ivHonourPhoto;
    this.rlHonour = rlHonour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderCoverHonourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderCoverHonourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.reader_cover_honour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderCoverHonourItemBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.iv_honour_photo;
      ImageView ivHonourPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHonourPhoto == null) {
        break missingId;
      }

      // The root view is rlHonour itself, so it needs no id lookup and cannot be missing. A root
      // that is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout rlHonour = (RelativeLayout) rootView;

      return new ReaderCoverHonourItemBinding((RelativeLayout) rootView, ivHonourPhoto, rlHonour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
