/*
 * Wraps a lorvolix_cat_fragment view tree. inflate builds it and delegates to bind, which finds
 * the message TextView by id and casts the root to ConstraintLayout. With only one lookup, a
 * missing-view failure can only name the message id.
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
 * View binding for lorvolix_cat_fragment. root and rootView are the same ConstraintLayout.
 */
public final class LorvolixCatFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout root;

  public LorvolixCatFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.message = message;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorvolixCatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorvolixCatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, with parent used only for layout
    // parameters. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lorvolix_cat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorvolixCatFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a missing message is reported before a wrong root
      // type raises ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LorvolixCatFragmentBinding((ConstraintLayout) rootView, message, root);
    }
    // Resolves the numeric id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
