/*
 * Binds the square_custom_bounty_dialog layout to typed fields: a RelativeLayout root with a
 * ShapeableImageView close button, an EditText, a ShapeButton and a MediumBoldTextView. Both
 * inflate overloads end in bind, which requires all four views. bind returns a complete binding or
 * throws a NullPointerException that carries the resource name of the first id not found.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeButton;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.module.square.R;

public final class SquareCustomBountyDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView closeButton;

  @NonNull
  public final EditText bountyEdit;

  @NonNull
  public final ShapeButton bountyConfirmButton;

  @NonNull
  public final MediumBoldTextView adDescription;

  public SquareCustomBountyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView closeButton, @NonNull EditText bountyEdit,
      @NonNull ShapeButton bountyConfirmButton, @NonNull MediumBoldTextView adDescription) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.bountyEdit = bountyEdit;
    this.bountyConfirmButton = bountyConfirmButton;
    this.adDescription = adDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareCustomBountyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareCustomBountyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the RelativeLayout that bind casts, not parent.
    View root = inflater.inflate(R.layout.square_custom_bounty_dialog, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareCustomBountyDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order bounty_close, custom_bounty_edit, custom_bounty_sbt, open_ad_des,
    // and the first miss stops the rest.
    missingId: {
      id = R.id.bounty_close;
      ShapeableImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.custom_bounty_edit;
      EditText bountyEdit = ViewBindings.findChildViewById(rootView, id);
      if (bountyEdit == null) {
        break missingId;
      }

      id = R.id.custom_bounty_sbt;
      ShapeButton bountyConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (bountyConfirmButton == null) {
        break missingId;
      }

      id = R.id.open_ad_des;
      MediumBoldTextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, or it throws ClassCastException.
      return new SquareCustomBountyDialogBinding((RelativeLayout) rootView, closeButton, bountyEdit,
          bountyConfirmButton, adDescription);
    }
    // Example: if custom_bounty_sbt is absent, bounty_close and custom_bounty_edit are found
    // first, id is left at custom_bounty_sbt and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
