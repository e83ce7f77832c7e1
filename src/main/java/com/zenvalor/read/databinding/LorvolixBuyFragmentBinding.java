/*
 * Maps a lorvolix_buy_fragment view tree onto a button, a message TextView and its
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind checks the two ids in
 * order and reports only the first one that is missing.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

/**
 * View binding for lorvolix_buy_fragment. The root field and rootView refer to the same
 * ConstraintLayout.
 */
public final class LorvolixBuyFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout root;

  public LorvolixBuyFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView message, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorvolixBuyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorvolixBuyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the inflater only borrows parent for
    // layout parameters. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.lorvolix_buy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorvolixBuyFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the failure path after the labeled block can turn the last
    // attempted id into a readable resource name.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Unlike the activity bindings, the root is cast only after both lookups succeed. A missing
      // child is therefore reported before a wrong root type would raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LorvolixBuyFragmentBinding((ConstraintLayout) rootView, button, message, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
