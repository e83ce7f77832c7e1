/*
 * Binds a layout whose whole tree is a single ImageView, so no child lookups are needed and bind
 * never reports a missing id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvalor.read.R;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  public ImageItemBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView, instead of a failure on the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imageView is the root cast to ImageView, so both fields end up holding the same object. A
    // root that is not an ImageView throws ClassCastException.
    ImageView imageView = (ImageView) rootView;

    return new ImageItemBinding((ImageView) rootView, imageView);
  }
}
