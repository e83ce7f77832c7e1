/*
 * Binds the collection_dialog_view layout: a LinearLayout root holding an ImageView, two
 * TextViews, a SmartTextView, an AppCompatTextView and a plain View. bind looks up the six
 * children by id once, in field order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first id not found. Both inflate overloads inflate the layout
 * and then go through bind, so an inflated binding is always complete.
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

import com.zenvalor.base.widget.view.SmartTextView;
import com.zenvalor.read.R;

public final class CollectionDialogViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  /**
   * desc and title are filled from ids tv_desc and tv_title, so these two fields drop the tv_
   * prefix that their ids carry.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  @NonNull
  public final SmartTextView tvUiCancel;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  /**
   * Bound from v_ui_line as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vUiLine;

  public CollectionDialogViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
      @NonNull TextView desc, @NonNull TextView title, @NonNull SmartTextView tvUiCancel,
      @NonNull AppCompatTextView tvUiConfirm, @NonNull View vUiLine) {
    this.rootView = rootView;
    this.cover = cover;
    this.desc = desc;
    this.title = title;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.vUiLine = vUiLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.collection_dialog_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionDialogViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out and is reported by id.
    int id;
    // For example, if tv_title is absent, cover and desc are found first, the jump leaves id as
    // R.id.tv_title, and the message names that resource.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View vUiLine = ViewBindings.findChildViewById(rootView, id);
      if (vUiLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new CollectionDialogViewBinding((LinearLayout) rootView, cover, desc, title,
          tvUiCancel, tvUiConfirm, vUiLine);
    }
    // getResourceName gives the full name of the missing id, so the message points to the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
