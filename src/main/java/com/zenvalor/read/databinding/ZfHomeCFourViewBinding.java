/*
 * Holds one zf_home_c_four_view item under a LinearLayout root: a cover image, a read count, a
 * label, a description and a title. inflate builds the layout and hands the root to bind. bind
 * resolves the five children one by one and throws at the first absent id, so a holder that comes
 * back always has all fields set. Text views use three classes here, so each lookup also depends
 * on the view class in the layout matching the field type.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.read.R;

public final class ZfHomeCFourViewBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ShapeableImageView coverImage;

  /**
   * Comes from R.id.readcount, which is spelled differently from this field.
   */
  @NonNull public final AppCompatTextView readCount;

  @NonNull public final TextView tvBookLabel;

  @NonNull public final AppCompatTextView tvDescribe;

  /**
   * Typed as MediumBoldTextView; any other class under tv_title throws ClassCastException during
   * bind.
   */
  @NonNull public final MediumBoldTextView tvTitle;

  public ZfHomeCFourViewBinding(
      @NonNull LinearLayout rootView,
      @NonNull ShapeableImageView coverImage,
      @NonNull AppCompatTextView readCount,
      @NonNull TextView tvBookLabel,
      @NonNull AppCompatTextView tvDescribe,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.readCount = readCount;
    this.tvBookLabel = tvBookLabel;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfHomeCFourViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfHomeCFourViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and the manual add
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zf_home_c_four_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfHomeCFourViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and is reported by its resource name.
    int id;
    // The search order fixes which id is reported: if iv_cover is missing, nothing else is
    // searched and the message names iv_cover even if other children are also absent.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.readcount;
      AppCompatTextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.tv_book_label;
      TextView tvBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookLabel == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast directly, so a root that is not a LinearLayout throws ClassCastException.
      return new ZfHomeCFourViewBinding((LinearLayout) rootView, coverImage, readCount, tvBookLabel,
          tvDescribe, tvTitle);
    }
    // getResourceName turns the int id back into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
