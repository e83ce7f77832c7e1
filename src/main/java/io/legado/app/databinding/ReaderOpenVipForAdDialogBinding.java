/*
 * Inflates the reader_open_vip_for_ad_dialog layout, whose root is a LinearLayout, and keeps final
 * typed references to five of its descendants so callers need no lookups of their own. Both
 * inflate overloads end in bind, which looks up each child ID in a fixed order and either builds
 * the instance through the private constructor or throws, naming the first ID it could not find.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.zenvalor.base.widget.view.MediumBoldTextView;

import io.legado.app.R;

public final class ReaderOpenVipForAdDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so binding a view with any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView freeAdTimeStv;

  @NonNull
  public final MediumBoldTextView openAdDes;

  @NonNull
  public final ShapeableImageView openVipClose;

  @NonNull
  public final ShapeButton openVipSbt;

  @NonNull
  public final TextView watchAdTv;

  private ReaderOpenVipForAdDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView freeAdTimeStv, @NonNull MediumBoldTextView openAdDes,
      @NonNull ShapeableImageView openVipClose, @NonNull ShapeButton openVipSbt,
      @NonNull TextView watchAdTv) {
    this.rootView = rootView;
    this.freeAdTimeStv = freeAdTimeStv;
    this.openAdDes = openAdDes;
    this.openVipClose = openVipClose;
    this.openVipSbt = openVipSbt;
    this.watchAdTv = watchAdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderOpenVipForAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no LayoutParams until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderOpenVipForAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build layout params for the root, while attaching is
    // left to the check below; a true flag with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.reader_open_vip_for_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderOpenVipForAdDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so a break leaves it naming the first missing view:
    // if open_ad_des is absent, the checks stop after free_ad_time_stv and the message names
    // open_ad_des.
    missingId: {
      id = R.id.free_ad_time_stv;
      // The generic result is cast to the declared type here, so a view of another class under
      // this ID throws ClassCastException instead of breaking out.
      ShapeTextView freeAdTimeStv = ViewBindings.findChildViewById(rootView, id);
      if (freeAdTimeStv == null) {
        break missingId;
      }

      id = R.id.open_ad_des;
      MediumBoldTextView openAdDes = ViewBindings.findChildViewById(rootView, id);
      if (openAdDes == null) {
        break missingId;
      }

      id = R.id.open_vip_close;
      ShapeableImageView openVipClose = ViewBindings.findChildViewById(rootView, id);
      if (openVipClose == null) {
        break missingId;
      }

      id = R.id.open_vip_sbt;
      ShapeButton openVipSbt = ViewBindings.findChildViewById(rootView, id);
      if (openVipSbt == null) {
        break missingId;
      }

      id = R.id.watch_ad_tv;
      TextView watchAdTv = ViewBindings.findChildViewById(rootView, id);
      if (watchAdTv == null) {
        break missingId;
      }

      return new ReaderOpenVipForAdDialogBinding((LinearLayout) rootView, freeAdTimeStv,
          openAdDes, openVipClose, openVipSbt, watchAdTv);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
