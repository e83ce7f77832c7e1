/*
 * Gives typed access to the view_home_gold_award_layout tree: a LinearLayout root with two images,
 * a RelativeLayout container and a TextView. Both inflate overloads end in bind, which resolves
 * those four children by ID. The binding is built only when all four exist; otherwise bind throws
 * with the resource name of the first missing ID.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

/**
 * A view binding for the view_home_gold_award_layout layout
 */
public final class ViewHomeGoldAwardLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView gifBoxImage;

  @NonNull
  public final RelativeLayout welfareBox;

  @NonNull
  public final TextView activeStateText;

  public ViewHomeGoldAwardLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView closeImage, @NonNull ImageView gifBoxImage,
      @NonNull RelativeLayout welfareBox, @NonNull TextView activeStateText) {
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.gifBoxImage = gifBoxImage;
    this.welfareBox = welfareBox;
    this.activeStateText = activeStateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewHomeGoldAwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGoldAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false applies a non-null parent's layout parameters but returns
    // the layout's own root. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_home_gold_award_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGoldAwardLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    // For example, with ivClose and ivGifBox found but llWelfareBox absent, the exception names
    // llWelfareBox, and tvActiveState is never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivGifBox;
      ImageView gifBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (gifBoxImage == null) {
        break missingId;
      }

      id = R.id.llWelfareBox;
      // Each found view is cast to its declared type on assignment. A view of another type under
      // this ID throws ClassCastException rather than breaking out with a missing-view error.
      RelativeLayout welfareBox = ViewBindings.findChildViewById(rootView, id);
      if (welfareBox == null) {
        break missingId;
      }

      id = R.id.tvActiveState;
      TextView activeStateText = ViewBindings.findChildViewById(rootView, id);
      if (activeStateText == null) {
        break missingId;
      }

      return new ViewHomeGoldAwardLayoutBinding((LinearLayout) rootView, closeImage, gifBoxImage,
          welfareBox, activeStateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
