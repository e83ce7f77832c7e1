/*
 * Wraps the inflated rank_item layout: a root LinearLayout plus seven child views that must all be
 * present. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * child by ID and either returns a binding with every field set or throws, naming the first ID it
 * could not find. The fields are final, so a binding stays tied to the single view tree it was
 * built from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

/**
 * ViewBinding for {@link com.zenvalor.read.R.layout.rank_item}.
 */
public final class RankItemBinding implements ViewBinding {
  /**
   * This is the layout root itself, and getRoot returns this same object, so attaching the item to
   * a list means using this field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView hotIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView bookNameText;

  @NonNull
  public final RoundTextView chooseButton;

  @NonNull
  public final TextView introText;

  @NonNull
  public final AppCompatTextView numText;

  @NonNull
  public final TextView typeText;

  public RankItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView hotIcon,
      @NonNull ImageView logoImage, @NonNull TextView bookNameText,
      @NonNull RoundTextView chooseButton, @NonNull TextView introText,
      @NonNull AppCompatTextView numText, @NonNull TextView typeText) {
    this.rootLayout = rootLayout;
    this.hotIcon = hotIcon;
    this.logoImage = logoImage;
    this.bookNameText = bookNameText;
    this.chooseButton = chooseButton;
    this.introText = introText;
    this.numText = numText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout root instead of the parent,
    // while parent still supplies the root's layout params. The root is added by hand only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. Any break out of this labeled block
    // therefore skips the return and leaves id holding the first missing ID, in lookup order.
    missingId: {
      id = R.id.ivHot;
      ImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView bookNameText = ViewBindings.findChildViewById(rootView, id);
      if (bookNameText == null) {
        break missingId;
      }

      id = R.id.tvChooseBtn;
      RoundTextView chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // rootView is cast without a check, so binding a root that is not a LinearLayout throws
      // ClassCastException.
      return new RankItemBinding((LinearLayout) rootView, hotIcon, logoImage, bookNameText,
          chooseButton, introText, numText, typeText);
    }
    // For example, if the tv_intro view is absent, id still equals R.id.tv_intro, and the message
    // ends with a name of the form package:id/tv_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
