/*
 * Binds the views of the pay_password_dialog layout: a ShapeLinearLayout root with a close image,
 * a PasswordView, a RecyclerView list and three SmartTextViews. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up each child by ID in turn and either returns a
 * binding with every field set or throws naming the first ID it did not find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.zenvalor.base.widget.view.PasswordView;
import com.zenvalor.base.widget.view.SmartTextView;
import com.zenvalor.read.R;

public final class PayPasswordDialogBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot and filled by casting the view given to bind.
   */
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Field names here do not follow the layout IDs (this one is read from iv_pay_close), so
   * renaming an ID means changing the matching constant in bind.
   */
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final RecyclerView payList;

  @NonNull
  public final SmartTextView moneyText;

  @NonNull
  public final SmartTextView subTitleText;

  @NonNull
  public final SmartTextView titleText;

  /**
   * Assigns the references unchecked; callers that need the presence checks go through bind.
   */
  public PayPasswordDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull PasswordView passwordView,
      @NonNull RecyclerView payList, @NonNull SmartTextView moneyText,
      @NonNull SmartTextView subTitleText, @NonNull SmartTextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.passwordView = passwordView;
    this.payList = payList;
    this.moneyText = moneyText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-specific layout params on the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches when asked and throws a
    // NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.pay_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so a break leaves id on the first view that was
    // not found; later views are not checked once one fails.
    missingId: {
      id = R.id.iv_pay_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.pw_pay_view;
      // Found among the descendants of rootView; a null result means no view in the tree carries
      // pw_pay_view.
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.rv_pay_list;
      RecyclerView payList = ViewBindings.findChildViewById(rootView, id);
      if (payList == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      SmartTextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_pay_sub_title;
      SmartTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      SmartTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws a ClassCastException when the given view is not a ShapeLinearLayout.
      return new PayPasswordDialogBinding((ShapeLinearLayout) rootView, closeImage, passwordView,
          payList, moneyText, subTitleText, titleText);
    }
    // Only reached after a break, and converts the recorded ID to its resource name so the message
    // reads like com.zenvalor.read:id/tv_pay_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
