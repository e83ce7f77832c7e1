/*
 * Gives typed access to the two images and two text views of item_search_horizontal, held in final
 * fields beside the LinearLayout root. Inflate creates the layout and delegates to bind. bind
 * finds each child by id and either constructs the binding or throws, naming the first absent id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class ItemSearchHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView listenImage;

  @NonNull
  public final ImageView horizontalImage;

  @NonNull
  public final TextView horizontalScore;

  @NonNull
  public final TextView horizontalTitle;

  public ItemSearchHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listenImage, @NonNull ImageView horizontalImage,
      @NonNull TextView horizontalScore, @NonNull TextView horizontalTitle) {
    this.rootView = rootView;
    this.listenImage = listenImage;
    this.horizontalImage = horizontalImage;
    this.horizontalScore = horizontalScore;
    this.horizontalTitle = horizontalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but false, so the root takes the parent's layout params without
   * being attached there. The later addView does the attaching and needs a non-null parent.
   */
  @NonNull
  public static ItemSearchHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHorizontalBinding bind(@NonNull View rootView) {
    // Field names differ from ids here: listenImage comes from R.id.listen_img and the other three
    // from the search_horizontal_ ids. Renaming a layout id therefore means editing the matching
    // line below.
    int id;
    missingId: {
      id = R.id.listen_img;
      ImageView listenImage = ViewBindings.findChildViewById(rootView, id);
      if (listenImage == null) {
        break missingId;
      }

      id = R.id.search_horizontal_img;
      ImageView horizontalImage = ViewBindings.findChildViewById(rootView, id);
      if (horizontalImage == null) {
        break missingId;
      }

      id = R.id.search_horizontal_score;
      TextView horizontalScore = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScore == null) {
        break missingId;
      }

      id = R.id.search_horizontal_title;
      TextView horizontalTitle = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTitle == null) {
        break missingId;
      }

      return new ItemSearchHorizontalBinding((LinearLayout) rootView, listenImage, horizontalImage,
          horizontalScore, horizontalTitle);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
