/*
 * Binds a ConstraintLayout root with two check boxes and a message text view, from a new inflation
 * or an existing view tree. Both inflate overloads end in bind, which looks up each child by id in
 * turn and either returns the filled holder or throws naming the first missing id. All fields are
 * final and set once in the constructor.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

/**
 * Binds R.layout.lorvolix_welfare_fragment: two check boxes and a message, with layout aliasing
 * rootView.
 */
public final class LorvolixWelfareFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout layout;

  public LorvolixWelfareFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull CheckBox checkBox2, @NonNull TextView message,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBox2 = checkBox2;
    this.message = message;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorvolixWelfareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorvolixWelfareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching is a separate addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lorvolix_welfare_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorvolixWelfareFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The search order is checkBox, checkBox2, message; for example, if checkBox is found but
      // checkBox2 and message are both missing, id is R.id.checkBox2 at the break and only that
      // name is reported.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // This cast comes after all lookups succeed, so a root of another type fails with
      // ClassCastException only once every child was found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new LorvolixWelfareFragmentBinding((ConstraintLayout) rootView, checkBox, checkBox2,
          message, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
