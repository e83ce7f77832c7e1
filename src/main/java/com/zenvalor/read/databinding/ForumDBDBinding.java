/*
 * Binds the forum_d_b_d layout, whose root is a CardView, to six required children: two layouts,
 * three text views and a divider view. Both inflate overloads delegate to bind after inflation.
 * bind returns a holder only when every lookup succeeds, and otherwise throws with the first
 * missing id's resource name. Fields are final and assigned once in the constructor, so a binding
 * never changes which views it refers to.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.SmartTextView;
import com.zenvalor.read.R;

public final class ForumDBDBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A RelativeLayout found under ll_ui_container; the declared type, not the id prefix, decides
   * which class bind expects.
   */
  @NonNull
  public final RelativeLayout uiContainer;

  @NonNull
  public final SmartTextView cancelText;

  /**
   * Unlike cancelText and titleText, this one is an AppCompatTextView, so the view at
   * tv_ui_confirm must be of that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final SmartTextView titleText;

  /**
   * Declared as a plain View, so a view of any class at v_ui_line satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  public ForumDBDBinding(@NonNull CardView rootView, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout uiContainer, @NonNull SmartTextView cancelText,
      @NonNull AppCompatTextView confirmText, @NonNull SmartTextView titleText,
      @NonNull View dividerLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.uiContainer = uiContainer;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDBDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDBDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply to the root without
    // adding it; the view is added only below, and only when asked.
    View root = inflater.inflate(R.layout.forum_d_b_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDBDBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The first lookup uses R.id.ll. If ll is missing, the chain stops at once and the message
      // names ll even when later ids are also absent.
      id = R.id.ll;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_ui_container;
      RelativeLayout uiContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiContainer == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      return new ForumDBDBinding((CardView) rootView, contentLayout, uiContainer, cancelText,
          confirmText, titleText, dividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
