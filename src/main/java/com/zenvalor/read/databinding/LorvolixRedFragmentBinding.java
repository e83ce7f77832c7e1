/*
 * Wraps a view tree whose ConstraintLayout root holds a message text view and two switches. Both
 * inflate overloads end in bind, which finds each required child by id and either builds the
 * holder or throws, naming the first id it could not find. Callers then read the public final
 * fields or getRoot, and nothing is looked up again after construction.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

/**
 * Binds the views of R.layout.lorvolix_red_fragment; the root itself is exposed as both rootView
 * and layout, so the two fields always hold the same object.
 */
public final class LorvolixRedFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final ConstraintLayout layout;

  public LorvolixRedFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull Switch switch1, @NonNull Switch switch2, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.message = message;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorvolixRedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorvolixRedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout parameters for the root and the next line does the attaching; parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lorvolix_red_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorvolixRedFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the fixed order message, switch1, switch2; if message is found but switch1
      // is not, id still holds R.id.switch1 at the break, so the exception names switch1 even when
      // switch2 is also absent.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch2;
      Switch switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails here with
      // ClassCastException, after all three children were found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new LorvolixRedFragmentBinding((ConstraintLayout) rootView, message, switch1, switch2,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
