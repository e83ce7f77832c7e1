/*
 * Binds the view_user_info_layout layout, a LinearLayout root holding image views, a
 * RoundTextView, a ShapeableImageView and a name text, to typed fields. The inflate overloads
 * inflate the layout and pass its root to bind, which resolves the seven children by id in order
 * and throws a NullPointerException naming the first one it cannot find. The root is stored twice,
 * as rootView and rootContainer.
 */
package com.zenvalor.base.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.base.R;
import com.zenvalor.base.widget.view.RoundTextView;

public final class ViewUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFloor;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserConversion;

  @NonNull
  public final ImageView ivUserVip;

  /**
   * Same object as rootView; bind passes the one cast root for both parameters.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RoundTextView tvAuthor;

  @NonNull
  public final ShapeableImageView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  public ViewUserInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFloor,
      @NonNull ImageView ivSex, @NonNull ImageView ivUserConversion,
      @NonNull ImageView ivUserVip, @NonNull LinearLayout rootContainer,
      @NonNull RoundTextView tvAuthor, @NonNull ShapeableImageView tvUserLevel,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivFloor = ivFloor;
    this.ivSex = ivSex;
    this.ivUserConversion = ivUserConversion;
    this.ivUserVip = ivUserVip;
    this.rootContainer = rootContainer;
    this.tvAuthor = tvAuthor;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent without attaching yields the layout root itself; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserInfoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the exception below can name whichever view was not
    // found.
    int id;
    missingId: {
      id = R.id.ivFloor;
      ImageView ivFloor = ViewBindings.findChildViewById(rootView, id);
      if (ivFloor == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivUserConversion;
      ImageView ivUserConversion = ViewBindings.findChildViewById(rootView, id);
      if (ivUserConversion == null) {
        break missingId;
      }

      id = R.id.ivUserVip;
      ImageView ivUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      // The root is cast midway through the lookups, so a root that is not a LinearLayout throws
      // ClassCastException after the four image views were found and before tvAuthor is searched.
      // The cast leaves id unchanged.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvAuthor;
      RoundTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      ShapeableImageView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ViewUserInfoLayoutBinding(rootView_, ivFloor, ivSex, ivUserConversion, ivUserVip,
          rootView_, tvAuthor, tvUserLevel, tvUserName);
    }
    // Resolves the last assigned id to its resource name; for example, if tvUserLevel is absent
    // while the four image views and tvAuthor exist, id is R.id.tvUserLevel at the break and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
