/*
 * Gives typed access to the user_page_info_layout view tree. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves six child views by ID and returns a binding that
 * holds them together with the root LinearLayout. If any child is missing, bind throws instead and
 * names the first absent ID, so a returned binding never holds a null view.
 */
package com.zenvalor.read.databinding;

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
import com.hjq.shape.view.ShapeTextView;
import com.zenvalor.read.R;

/**
 * A view binding for the user_page_info_layout layout
 */
public final class UserPageInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShapeableImageView levelImage;

  @NonNull
  public final ShapeableImageView genderImage;

  @NonNull
  public final ShapeTextView authorText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeableImageView medalIcon;

  public UserPageInfoLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ShapeableImageView levelImage, @NonNull ShapeableImageView genderImage,
      @NonNull ShapeTextView authorText, @NonNull TextView levelText, @NonNull TextView nameText,
      @NonNull ShapeableImageView medalIcon) {
    this.rootLayout = rootLayout;
    this.levelImage = levelImage;
    this.genderImage = genderImage;
    this.authorText = authorText;
    this.levelText = levelText;
    this.nameText = nameText;
    this.medalIcon = medalIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UserPageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply the root's layout parameters
    // while still returning the layout's own root. Attaching is done separately by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_page_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPageInfoLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    // id is reassigned before each lookup, and lookups stop at the first failure. For example,
    // with level_img present but user_gender_img absent, the block exits with id equal to
    // user_gender_img, and the later views are never searched.
    missingId: {
      id = R.id.level_img;
      ShapeableImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.user_gender_img;
      ShapeableImageView genderImage = ViewBindings.findChildViewById(rootView, id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.user_head_author;
      ShapeTextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.user_head_level;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.user_head_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.user_medal_icon;
      ShapeableImageView medalIcon = ViewBindings.findChildViewById(rootView, id);
      if (medalIcon == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new UserPageInfoLayoutBinding((LinearLayout) rootView, levelImage, genderImage,
          authorText, levelText, nameText, medalIcon);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // <package>:id/user_gender_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
