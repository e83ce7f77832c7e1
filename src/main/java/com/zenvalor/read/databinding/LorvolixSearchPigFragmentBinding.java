/*
 * Binds a ConstraintLayout root and its message text view, from a freshly inflated layout or from
 * an existing view. Both inflate overloads end in bind, which finds message by id and either
 * builds the holder or throws naming the missing id; the fields never change after construction.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

/**
 * Binds R.layout.lorvolix_search_pig_fragment; layout duplicates rootView as the same
 * ConstraintLayout.
 */
public final class LorvolixSearchPigFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout layout;

  public LorvolixSearchPigFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.message = message;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorvolixSearchPigFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorvolixSearchPigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.lorvolix_search_pig_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorvolixSearchPigFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single required child, the only id the exception can report is R.id.message, turned
      // into its full resource name by getResourceName.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that is not a ConstraintLayout but still contains
      // message fails with ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new LorvolixSearchPigFragmentBinding((ConstraintLayout) rootView, message, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
