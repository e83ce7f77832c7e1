/*
 * Binds a ConstraintLayout root together with its message text view, from inflation or from an
 * existing view. The inflate overloads inflate the layout and hand the root to bind, which finds
 * message by id, casts the root, and builds the holder or throws naming the missing id.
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
 * Binds R.layout.lorvolix_wx_fragment; layout is the root ConstraintLayout again, not a separate
 * child.
 */
public final class LorvolixWxFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout layout;

  public LorvolixWxFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull ConstraintLayout layout) {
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
  public static LorvolixWxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorvolixWxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout parameters to the root, but inflate does not attach; the addView
    // below does that and needs parent non-null.
    View root = inflater.inflate(R.layout.lorvolix_wx_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorvolixWxFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message;
      // A null result means no view with this id was found, which sends control out of the block
      // to the exception.
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new LorvolixWxFragmentBinding((ConstraintLayout) rootView, message, layout);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view; this point is reached only through the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
