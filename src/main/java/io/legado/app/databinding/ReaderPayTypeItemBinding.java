/*
 * Inflates reader_pay_type_item, rooted at a RoundRelativeLayout, and exposes two
 * ShapeableImageViews, a TextView and the root itself as final fields. bind looks up the three
 * child IDs in order, throwing with the name of the first one missing, then uses the passed view
 * both as rootView and as readPayTypeLlt.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.base.widget.layout.RoundRelativeLayout;

import io.legado.app.R;

public final class ReaderPayTypeItemBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ShapeableImageView payTypeImage;

  @NonNull
  public final ShapeableImageView payTypeSelectIcon;

  @NonNull
  public final TextView payTypeTv;

  /**
   * The same object as rootView and getRoot(); bind does no lookup for it, so it can never cause a
   * missing-ID failure.
   */
  @NonNull
  public final RoundRelativeLayout readPayTypeLlt;

  private ReaderPayTypeItemBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ShapeableImageView payTypeImage, @NonNull ShapeableImageView payTypeSelectIcon,
      @NonNull TextView payTypeTv, @NonNull RoundRelativeLayout readPayTypeLlt) {
    this.rootView = rootView;
    this.payTypeImage = payTypeImage;
    this.payTypeSelectIcon = payTypeSelectIcon;
    this.payTypeTv = payTypeTv;
    this.readPayTypeLlt = readPayTypeLlt;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderPayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes produce no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderPayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true flag with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.reader_pay_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderPayTypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so a break reports the first missing view; if
    // pay_type_tv is absent after the two images are found, the message names pay_type_tv.
    missingId: {
      id = R.id.pay_type_image;
      ShapeableImageView payTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (payTypeImage == null) {
        break missingId;
      }

      id = R.id.pay_type_select_icon;
      ShapeableImageView payTypeSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (payTypeSelectIcon == null) {
        break missingId;
      }

      id = R.id.pay_type_tv;
      TextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, and the cast throws
      // ClassCastException if bind receives any other view type.
      RoundRelativeLayout readPayTypeLlt = (RoundRelativeLayout) rootView;

      return new ReaderPayTypeItemBinding((RoundRelativeLayout) rootView, payTypeImage,
          payTypeSelectIcon, payTypeTv, readPayTypeLlt);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
