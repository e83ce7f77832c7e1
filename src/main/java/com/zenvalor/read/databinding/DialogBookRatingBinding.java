/*
 * Binds the dialog_book_rating layout: a RoundRelativeLayout root with seven required children,
 * among them a RatingBar, an EditText with its RoundLinearLayout container, an ImageView and two
 * TextViews. inflate builds the view tree and delegates to bind, which fetches the children in a
 * fixed order and constructs the binding only once all seven are found. Every field is final and
 * assigned once in the constructor, so a binding refers to the views of a single root.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.base.widget.view.RatingBar;
import com.zenvalor.read.R;

public final class DialogBookRatingBinding implements ViewBinding {
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final EditText editCount;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RoundLinearLayout editLayout;

  @NonNull
  public final LinearLayout rabbLayout;

  @NonNull
  public final TextView sureText;

  public DialogBookRatingBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RatingBar ratingBar, @NonNull TextView describeText, @NonNull EditText editCount,
      @NonNull ImageView closeIcon, @NonNull RoundLinearLayout editLayout,
      @NonNull LinearLayout rabbLayout, @NonNull TextView sureText) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.describeText = describeText;
    this.editCount = editCount;
    this.closeIcon = closeIcon;
    this.editLayout = editLayout;
    this.rabbLayout = rabbLayout;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that the check below decides whether to add the view.
    // With a null parent, the root gets no layout parameters from a parent.
    View root = inflater.inflate(R.layout.dialog_book_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookRatingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The seven lookups run in this order and stop at the first miss. For example, if
      // attitudeStar and describe are found but editcount is not, id equals R.id.editcount at the
      // break, and ivClose and the rest are never searched. The message then carries that ID's
      // name in the package:type/entry form returned by getResourceName.
      id = R.id.attitudeStar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.editcount;
      EditText editCount = ViewBindings.findChildViewById(rootView, id);
      if (editCount == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.llEdittext;
      RoundLinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.rabb;
      LinearLayout rabbLayout = ViewBindings.findChildViewById(rootView, id);
      if (rabbLayout == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the layout root
      // to be a RoundRelativeLayout.
      return new DialogBookRatingBinding((RoundRelativeLayout) rootView, ratingBar, describeText,
          editCount, closeIcon, editLayout, rabbLayout, sureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
