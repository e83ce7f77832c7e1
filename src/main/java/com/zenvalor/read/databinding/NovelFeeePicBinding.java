/*
 * Binds the views of the novel_feee_pic layout, whose root is a CustomReadAdView holding three
 * image views and three text views. The inflate overloads inflate the layout and pass the root to
 * bind; bind finds every child by ID and either returns a binding with every field set or throws
 * naming the first ID it could not find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.CustomReadAdView;
import com.zenvalor.read.R;

public final class NovelFeeePicBinding implements ViewBinding {
  /**
   * Outermost view, typed as CustomReadAdView because bind casts the given view to that class.
   */
  @NonNull
  public final CustomReadAdView rootView;

  @NonNull
  public final ImageView adTag;

  @NonNull
  public final TextView lBt;

  @NonNull
  public final ImageView nativeIconImage;

  @NonNull
  public final ImageView nativeMainImage;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  /**
   * Keeps the views exactly as passed; bind is the path that checks each one is present.
   */
  public NovelFeeePicBinding(@NonNull CustomReadAdView rootView, @NonNull ImageView adTag,
      @NonNull TextView lBt, @NonNull ImageView nativeIconImage, @NonNull ImageView nativeMainImage,
      @NonNull TextView nativeText, @NonNull TextView nativeTitle) {
    this.rootView = rootView;
    this.adTag = adTag;
    this.lBt = lBt;
    this.nativeIconImage = nativeIconImage;
    this.nativeMainImage = nativeMainImage;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
  }

  @Override
  @NonNull
  public CustomReadAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFeeePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFeeePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_feee_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFeeePicBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after any break it holds the ID of the view that was
    // absent, and the error message below can name it.
    missingId: {
      id = R.id.ad_tag;
      // The search covers descendants of rootView; a null result means the layout has no view with
      // this ID.
      ImageView adTag = ViewBindings.findChildViewById(rootView, id);
      if (adTag == null) {
        break missingId;
      }

      id = R.id.l_bt;
      TextView lBt = ViewBindings.findChildViewById(rootView, id);
      if (lBt == null) {
        break missingId;
      }

      id = R.id.native_icon_image;
      ImageView nativeIconImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconImage == null) {
        break missingId;
      }

      id = R.id.native_main_image;
      ImageView nativeMainImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeMainImage == null) {
        break missingId;
      }

      id = R.id.native_text;
      TextView nativeText = ViewBindings.findChildViewById(rootView, id);
      if (nativeText == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      // A root that is not a CustomReadAdView makes this cast throw a ClassCastException rather
      // than the missing-view exception.
      return new NovelFeeePicBinding((CustomReadAdView) rootView, adTag, lBt, nativeIconImage,
          nativeMainImage, nativeText, nativeTitle);
    }
    // getResourceName turns the stored numeric ID into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
