/*
 * Binds item_texts, a LinearLayout root holding one TextView and one ImageView, exposed as final
 * fields. Inflate builds the layout and calls bind, which looks up both children and throws,
 * naming the first id it cannot find.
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

public final class ItemTextsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView typeIcon;

  public ItemTextsBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.label = label;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added by addView, so parent must be non-null. The
   * inflater gets false and only borrows the parent's layout params.
   */
  @NonNull
  public static ItemTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextsBinding bind(@NonNull View rootView) {
    // Example: if only R.id.type is missing, labelTv is found, the break leaves id at R.id.type,
    // and the exception names that resource.
    int id;
    missingId: {
      id = R.id.labelTv;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a non-LinearLayout root that has both children fails
      // with ClassCastException.
      return new ItemTextsBinding((LinearLayout) rootView, label, typeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
