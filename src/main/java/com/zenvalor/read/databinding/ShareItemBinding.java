/*
 * Wraps the views of the share_item layout, a LinearLayout root holding a scalable image and a
 * text view, so callers get typed references instead of looking views up by id. Both inflate
 * overloads end in bind, which checks that each child exists before building the object, so a
 * returned binding never holds a null view.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.ScaleImageView;
import com.zenvalor.read.R;

public final class ShareItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScaleImageView shareImage;

  @NonNull
  public final AppCompatTextView shareText;

  public ShareItemBinding(@NonNull LinearLayout rootView, @NonNull ScaleImageView shareImage,
      @NonNull AppCompatTextView shareText) {
    this.rootView = rootView;
    this.shareImage = shareImage;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root while still letting parent supply
    // its layout params; attaching is done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.iv_share_image;
      ScaleImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.tv_share_text;
      AppCompatTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      return new ShareItemBinding((LinearLayout) rootView, shareImage, shareText);
    }
    // Only the first missing view is reported: if the image is found but the text is not, id still
    // holds R.id.tv_share_text at this point and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
